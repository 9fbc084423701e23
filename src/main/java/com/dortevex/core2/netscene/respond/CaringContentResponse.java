/*
 * Response holding a list of CaringContent items next to the inherited message and res_code, all
 * three printed by toString.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.bean.CaringContent;

import java.util.List;

public class CaringContentResponse extends BaseRespond {
    public List<CaringContent> list;

    @Override
    public String toString() {
        return "CaringContentResponse{" +
                "list=" + list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
