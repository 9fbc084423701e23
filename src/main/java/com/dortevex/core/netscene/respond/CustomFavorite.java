/*
 * Plain favorite record with public fields, an applied flag, a long creation time and one action.
 */
package com.dortevex.core.netscene.respond;

public class CustomFavorite {
    public String id;
    public String name;
    public String creator;
    public String creator_name;
    public boolean is_applied;
    public long create_time;

    public FavoriteActionOption action;
    public String device_id;
}
