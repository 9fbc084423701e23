/*
 * Checks that JsonUtil.toJson escapes a string field so that org.json reads back exactly the same
 * text, embedded quotes and newline included.
 */
package com.dortevex.basiccomp.utils;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    public static class Note {
        public String text;
    }

    @Test
    public void toJsonKeepsQuotesAndNewlinesInAStringField() throws Exception {
        Note note = new Note();
        note.text = "Say \"hi\"\nthen leave";
        // This is a round trip through org.json: an unescaped quote or a raw newline in the output
        // would either break the parse or change the text read back.
        assertEquals(note.text, new JSONObject(JsonUtil.toJson(note)).getString("text"));
    }
}
