/*
 * Body holding a single voice pack name.
 */
package com.dortevex.core2.netscene.request;

public class VoicePackNameBody {

    public String name = null;

    public VoicePackNameBody(String nameParam) {
        this.name = nameParam;
    }
}
