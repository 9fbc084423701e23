/*
 * Response carrying a list of Advertisement objects from the core2 package; toString prints the
 * list through each element's own toString, then message and res_code.
 */
package com.dortevex.core.netscene.respond;

import com.dortevex.core2.netscene.respond.Advertisement;

import java.util.List;

public class GetAdvertResponse extends BaseRespond{
    public List<Advertisement> advertisements;

    @Override
    public String toString() {
        return "GetAdvertResponse{" +
                "advertisements=" + advertisements +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
