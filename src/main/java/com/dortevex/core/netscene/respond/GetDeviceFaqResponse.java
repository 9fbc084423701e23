package com.dortevex.core.netscene.respond;

import java.util.List;

/**
 * A product's FAQ list as the server sends it; the device database keeps the entries per product.
 */
public class GetDeviceFaqResponse extends BaseRespond {
    public List<DataBean> data;

    public int getRes_code() {
        return res_code;
    }

    public static class DataBean {
    }
}
