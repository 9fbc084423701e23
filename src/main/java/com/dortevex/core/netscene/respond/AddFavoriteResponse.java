/*
 * Response to adding a favorite, carrying the stored favorite alongside the base message and
 * result code.
 */
package com.dortevex.core.netscene.respond;

public class AddFavoriteResponse extends BaseRespond {

    public CustomFavorite custom_favorite;
}
