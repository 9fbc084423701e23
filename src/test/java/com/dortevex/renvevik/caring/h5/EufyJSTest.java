/*
 * Checks that EufyJS parses each JSON string a page sends and hands the parsed object to the
 * matching method of the EufyJSListener given to its constructor.
 */
package com.dortevex.renvevik.caring.h5;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EufyJSTest {

    /** The page's messages reach the listener the bridge was made with. */
    @Test
    public void parsedMessagesReachTheListener() {
        // Each callback appends to this list in call order, so the final string checks both the
        // content and the order.
        List<String> got = new ArrayList<>();
        EufyJS js = new EufyJS(new EufyJSListener() {
            @Override
            public void onNavBarStatusChange(JSONObject jobj) {
                got.add("nav " + jobj.optBoolean("hideNavbar"));
            }

            @Override
            public void onCollectData(JSONObject jobj) {
                got.add("collect " + jobj.optString("eventData"));
            }
        });
        js.collectData("{\"eventData\":\"tap\"}");
        js.navBarStatusChange("{\"hideNavbar\":true}");
        // collectData is called first and navBarStatusChange second, so the list reads collect tap
        // (from optString) and then nav true (from optBoolean).
        assertEquals("[collect tap, nav true]", got.toString());
    }
}
