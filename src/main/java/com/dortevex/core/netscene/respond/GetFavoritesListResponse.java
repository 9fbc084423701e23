/*
 * Response holding the applied recommendation, a custom favorite list and an UpdateMsg.
 */
package com.dortevex.core.netscene.respond;

import java.util.List;

public class GetFavoritesListResponse extends BaseRespond {
    public AppliedRecommend applied_recommend;
    public List<CustomFavorite> custom_favorites;
    public UpdateMsg update_message;
}
