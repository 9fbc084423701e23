/*
 * Response holding a list of caring content items, plus the base message and result code.
 */
package com.dortevex.core.netscene.respond;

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
