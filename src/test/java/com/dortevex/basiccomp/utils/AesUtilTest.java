/*
 * Checks that AesUtil round-trips text through lowercase hex ciphertext and that decrypt returns
 * any input it cannot decrypt unchanged.
 */
package com.dortevex.basiccomp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesUtilTest {

    @Test
    public void encryptThenDecryptGivesTheText() {
        String secret = AesUtil.encrypt("user@example.com");
        assertNotEquals("user@example.com", secret);
        // The ciphertext must be whole 16-byte blocks, written as 32 lowercase hex digits each.
        assertTrue(secret.matches("([0-9a-f]{32})+"));
        assertEquals("user@example.com", AesUtil.decrypt(secret));
    }

    @Test
    public void undecryptableTextComesBackAsGiven() {
        assertEquals("abc", AesUtil.decrypt("abc"));
        // The input is well-formed hex of one block length, but it is not output of encrypt.
        String notCipher = "00112233445566778899aabbccddeeff";
        assertEquals(notCipher, AesUtil.decrypt(notCipher));
    }
}
