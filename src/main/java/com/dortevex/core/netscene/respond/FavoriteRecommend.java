/*
 * One recommended favorite, tying an action option and a list of pictures to a code, display name
 * and product code.
 */
package com.dortevex.core.netscene.respond;

import java.util.ArrayList;

public class FavoriteRecommend {
    public FavoriteActionOption action = null;
    public String code = null;
    public long create_time = 0;
    public String display_name = null;
    public ArrayList<FavoritePicture> pictures = null;
    public String product_code = null;
}
