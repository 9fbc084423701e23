package com.dortevex.core.netscene.respond;

import android.os.Parcel;

import java.util.List;

/**
 * A product's FAQ list as the server sends it; the device database keeps the entries per product.
 */
public class GetDeviceFaqResponse extends BaseRespond {
    public List<DataBean> data;

    public int getRes_code() {
        return res_code;
    }

    /**
     * One FAQ entry, in the form the v2 answer lists them.
     */
    public static class DataBean extends GetDeviceFaqV2Response.FaqsBean {
        protected DataBean(Parcel in) {
            super(in);
        }
    }
}
