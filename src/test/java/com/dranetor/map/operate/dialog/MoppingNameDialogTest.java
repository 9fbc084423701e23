/*
 * Shows MoppingNameDialog over a bare Activity with "Home" as the starting name and a limit of 60,
 * sets a name that is 64 bytes in UTF-8, and checks that the field keeps only whole characters up
 * to the limit.
 */
package com.dranetor.map.operate.dialog;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.map.operate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** The map name sheet keeps a typed name within its byte limit. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class MoppingNameDialogTest {

    @Test
    public void aNameOfEmojiOverTheLimitIsCutAtAWholeEmoji() throws Exception {
        TestApp.start();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The 60 is the byte limit that the test's arithmetic below relies on.
        MoppingNameDialog sheet = new MoppingNameDialog(page, "Home", false, 60);
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();

        // 16 emoji of 4 bytes each: 64 bytes, over the 60-byte limit
        String smile = new String(Character.toChars(0x1F600));
        // U+1F600 lies outside the BMP, so each one is two Java chars and four UTF-8 bytes: 16 of
        // them are 32 chars and 64 bytes.
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            name.append(smile);
        }
        EditText field = sheet.findViewById(R.id.edt_name);
        // setText alone is enough to trigger the limit; no typing is simulated.
        field.setText(name.toString());

        String kept = field.getText().toString();
        assertEquals(60, kept.getBytes(StandardCharsets.UTF_8).length);
        // Cutting at 60 bytes keeps 15 emoji, which are 30 chars; a cut inside an emoji would
        // leave half a surrogate pair, so the first 30 chars are the expected text.
        assertEquals(name.substring(0, 30), kept);
    }
}
