/*
 * Request body for adding a favorite for a device; action starts as an empty FavoriteActionOption
 * for the caller to fill.
 */
package com.dortevex.core.netscene.request;

import com.dortevex.core.netscene.respond.FavoriteActionOption;

public class AddFavoriteRequest {
    public FavoriteActionOption action = new FavoriteActionOption();
    // 必填
    public String name;
    // 必填
    public String device_id;
}
