/*
 * Request body with a device id and paging values.
 */
package com.dortevex.core2.netscene.request;

public class WetDryCleanRequestBody {
    public String device_id = null;//设备id
    /**
     * Boxed Long values, so page and size stay null until set, which is not the same as an
     * explicit 0.
     */
    public Long page;
    public Long size;

    public String getDevice_id() {
        return device_id;
    }

    public Long getPage() {
        return page;
    }

    public Long getSize() {
        return size;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setPage(Long page) {
        this.page = page;
    }

    public void setSize(Long size) {
        this.size = size;
    }
}
