/*
 * Plain record of an applied recommendation code, with its product code and an integer creation
 * time that defaults to zero.
 */
package com.dortevex.core.netscene.respond;

public class AppliedRecommend {
    public String code;
    public int create_time;
    public String product_code;

    {
        code = null;
        create_time = 0;
        product_code = null;
    }
}
