/*
 * Receives JSON objects parsed from web page messages by the bridge.
 */
package com.dortevex.renvevik.caring.h5;

import org.json.JSONObject;

interface EufyJSListener {
    void onNavBarStatusChange(JSONObject jobj);
    void onCollectData(JSONObject jobj);
}
