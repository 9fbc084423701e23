/*
 * Request body for starting an upgrade, naming the device, product code, product component and
 * target version as strings, each null until set; toString quotes each value.
 */
package com.dortevex.core.netscene.respond;

public class UpgradeStartRequestBody {

    public String device_id = null;
    public String product_code = null;
    public String product_component = null;
    public String target_version = null;

    @Override
    public String toString() {
        return "UpgradeStartRequestBody{" +
                "device_id='" + device_id + '\'' +
                ", product_code='" + product_code + '\'' +
                ", product_component='" + product_component + '\'' +
                ", target_version='" + target_version + '\'' +
                '}';
    }


}
