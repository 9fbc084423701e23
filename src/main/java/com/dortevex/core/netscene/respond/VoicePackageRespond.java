/*
 * Reply listing voice packages in three lists: a general list, a personalized list and the user's
 * own recordings, each null until filled. It also carries the inherited message and res_code.
 */
package com.dortevex.core.netscene.respond;

import com.dortevex.core.netscene.bean.VoicePackage;

import java.util.List;

public class VoicePackageRespond extends BaseRespond {

    public List<VoicePackage> list = null;
    public List<VoicePackage> personalized_list = null;
    // The user's own recorded packs.
    public List<VoicePackage> customer_list = null;

    @Override
    public String toString() {
        return "VoicePackageRespond{" +
                "list=" + list +
                ", personalized_list='" + personalized_list + '\'' +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
