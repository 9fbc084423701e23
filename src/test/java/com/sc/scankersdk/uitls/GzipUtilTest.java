package com.sc.scankersdk.uitls;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Bytes that are not zlib data do not come back as if they were the unpacked data.
 */
public class GzipUtilTest {

    @Test
    public void bytesThatAreNotZlibDataGiveNull() {
        byte[] notZlib = "a map that was never deflated".getBytes();
        assertNull(GzipUtil.Companion.uncompress(notZlib));
    }
}
