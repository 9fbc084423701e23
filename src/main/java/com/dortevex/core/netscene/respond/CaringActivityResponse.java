/*
 * Response holding a list of caring activities, plus the base message and result code.
 */
package com.dortevex.core.netscene.respond;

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
