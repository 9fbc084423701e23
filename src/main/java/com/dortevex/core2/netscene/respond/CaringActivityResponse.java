/*
 * Response holding a list of CaringActivityBean items together with the inherited message and
 * res_code, which toString prints.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.bean.CaringActivityBean;

import java.util.List;

public class CaringActivityResponse extends BaseRespond {
    public List<CaringActivityBean> list;

    @Override
    public String toString() {
        return "CaringContentResponse{" +
                "list=" + list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
