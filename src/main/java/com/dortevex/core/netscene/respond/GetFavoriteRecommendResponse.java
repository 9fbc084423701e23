/*
 * Response pairing the applied recommendation with a list of FavoriteRecommend entries.
 */
package com.dortevex.core.netscene.respond;

import java.util.ArrayList;

public class GetFavoriteRecommendResponse extends BaseRespond {
    public AppliedRecommend applied_recommend = null;
    public ArrayList<FavoriteRecommend> recommends = null;
}
