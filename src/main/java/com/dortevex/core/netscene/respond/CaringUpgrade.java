/*
 * Serializable record of one upgrade item with public, directly written fields; both prices are
 * strings rather than numbers, and status values are declared as constants below.
 */
package com.dortevex.core.netscene.respond;

import java.io.Serializable;

public class CaringUpgrade implements Serializable {
    private static final long serialVersionUID = -771538816344585887L;

    public String cover;
    public String description_cover;
    public String discounted_price;
    public int id;
    public String name;
    public String origin_price;
    public String product_code;
    public String product_detail;
    public String product_detail_cover;
    public String shop_url;
    public int status;

    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = 2;
}
