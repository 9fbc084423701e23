/*
 * Groups a colour light option with a plain light option; both start null until assigned.
 */
package com.dortevex.core.netscene.respond;

public class FavoriteActionOption {
    public ColorLightOption color_light_option = null;
    public LightOption light_option = null;
}
