/*
 * Response body listing the voice pack languages. Each entry in language_list describes one
 * language.
 */
package com.dortevex.core2.netscene.bean;

import com.dortevex.core.netscene.respond.BaseRespond;

import java.util.List;

public class VoicePackLangRespond extends BaseRespond{
    /**
     * Stays null until a list is assigned.
     */
    public List<LangBean> language_list = null;

    public static class LangBean{
        public String code;
        /**
         * Starts false. This class only holds the flag and never sets it.
         */
        public boolean isSelect = false;
        public String name;
        public String version;
        public int voice_id;

        @Override
        public String toString() {
            // Prints only code and name. The other fields are left out.
            return "LangBean{" +
                    "code=" + code +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "VoicePackLangRespond{" +
                "language_list=" + language_list +
                '}';
    }
}
