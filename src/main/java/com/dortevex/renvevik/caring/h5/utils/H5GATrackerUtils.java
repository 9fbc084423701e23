/*
 * Sends web page analytics to GATrackerTools. trackJsonData turns a flat JSON object from the page
 * into a key/value map and sends it as an event. The two use-time methods read a WebView's
 * back/forward history and report a page, the trail of pages before it and a start time. The trail
 * is a JSON array that starts with the caller's entry page and then lists history URLs, skipping
 * an item when the next one has the same URL, so consecutive repeats count once.
 * sendTopPageUseTime reports the current item; sendSecondPageUseTime reports the item one step
 * before it.
 */
package com.dortevex.renvevik.caring.h5.utils;

import android.text.TextUtils;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.gcm.GATrackerTools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class H5GATrackerUtils {

    /**
     * Copies only top-level keys; nested objects and arrays stay as org.json values in the map.
     * Returns null for empty input or any parse failure.
     */
    public static Map<String, Object> parseJsonToMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            Map<String, Object> result = new HashMap<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.get(key);

                result.put(key, value);
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("H5GATrackerUtils", "getMapForJson error");
            return null;
        }
    }

    public static void trackJsonData(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        Map<String, Object> result = parseJsonToMap(json);

        GATrackerTools.getInstance().sendEventMap(result);
    }

    public static void sendSecondPageUseTime(WebBackForwardList list, String entryPage, long startTime) {
        // Needs at least two history items and a current index of at least 1, because the reported
        // page is the one before the current item.
        if (list == null  || list.getSize() < 2 || list.getCurrentIndex() < 1) {
           return;
        }

        LogUtil.error("H5GATrackerUtils","sendSecondH5ActivityUseTime() backForwardList = ", String.valueOf(list.getSize()), ", entryPage = ", entryPage, ", startTime = ", String.valueOf(startTime));
        Gson mGson = new Gson();

        List<String> historyList = new LinkedList<>();
        historyList.add(entryPage);

        int currentIndex = list.getCurrentIndex();
        // Steps back one entry, so the loop below covers only the items before the reported page.
        currentIndex--;
        String topPage = list.getItemAtIndex(currentIndex).getUrl();

        if (list.getSize() > currentIndex) {
            // Example: URLs [a, a, b, c] with current index 3 report page b at index 2. The pairs
            // (a,a) and (a,b) are checked, so the trail is [entry, a].
            for (int x = 0; x < currentIndex; x++) {
                WebHistoryItem historyItem = list.getItemAtIndex(x);
                WebHistoryItem nextItem = list.getItemAtIndex(x + 1);
                if (!TextUtils.equals(historyItem.getUrl(), nextItem.getUrl())) {
                    historyList.add(historyItem.getUrl());
                }
            }
        }

        LogUtil.error("H5GATrackerUtils","historyList = ", mGson.toJson(historyList));

        GATrackerTools.getInstance().trackActivityUseTime(topPage, mGson.toJson(historyList), startTime);
    }

    /**
     * Reports the current history item. A list with a single item sends a trail holding only the
     * entry page, because the loop runs zero times.
     */
    public static void sendTopPageUseTime(WebBackForwardList list, String entryPage, long startTime) {
        if (list == null || list.getSize() < 1) {
            return;
        }

        LogUtil.error("H5GATrackerUtils","sendTopH5ActivityUseTime() backForwardList = ", String.valueOf(list.getSize()), ", entryPage = ", entryPage, ", startTime = ", String.valueOf(startTime));
        Gson mGson = new Gson();

        String topPage = list.getCurrentItem().getUrl();

        int currentIndex = list.getCurrentIndex();

        List<String> historyList = new LinkedList<>();

        historyList.add(entryPage);

        // Each step compares item x with item x+1, so the current item is checked but never added.
        // Example: [a, b, b] at index 2 gives top page b and trail [entry, a], since the b before
        // the current item equals it.
        if (list.getSize() > currentIndex) {
            for (int x = 0; x < currentIndex; x++) {
                WebHistoryItem historyItem = list.getItemAtIndex(x);
                WebHistoryItem nextItem = list.getItemAtIndex(x + 1);
                LogUtil.error("H5GATrackerUtils", "historyItem = ", historyItem.getUrl(), ", nextItem = ", nextItem.getUrl());
                if (!TextUtils.equals(historyItem.getUrl(), nextItem.getUrl())) {
                    historyList.add(historyItem.getUrl());
                }
            }
        }

        LogUtil.error("H5GATrackerUtils","historyList = ", mGson.toJson(historyList));
        GATrackerTools.getInstance().trackActivityUseTime(topPage, mGson.toJson(historyList), startTime);
    }
}
