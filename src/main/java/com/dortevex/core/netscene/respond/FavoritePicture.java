/*
 * Pairs a picture code with its url; both fields start null.
 */
package com.dortevex.core.netscene.respond;

public class FavoritePicture {
    public String code = null;
    public String url = null;
}
