/*
 * Request body naming a favorite by id and the device to apply it to.
 */
package com.dortevex.core.netscene.request;

public class ApplyFavoriteRequest {
    // 不为空
    public String id;
    // 不为空
    public String device_id;
}
