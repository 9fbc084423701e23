/*
 * Server response holding the list of supported languages, each a LangBean with code, name,
 * version, voice id and a local selection flag.
 */
package com.dortevex.core.netscene.bean;

import com.dortevex.core.netscene.respond.BaseRespond;

import java.util.List;

/**
 * 获取支持语言列表
 *
 */
public class VoicePackLangRespond extends BaseRespond {
    /**
     * Stays null unless the response supplies a list, so callers must check before iterating.
     */
    public List<LangBean> language_list = null;

    @Override
    public String toString() {
        return "VoicePackLangRespond{" +
                "language_list=" + language_list +
                '}';
    }

    /**
     * Static nested class, so entries can be created without an enclosing response.
     */
    public static class LangBean {
        //语种代码
        public String code;
        //语种名称
        public String name;
        //语音包版本号
        public String version;
        //语音包id
        public int voice_id ;
        //是否选中
        public boolean isSelect = false;

        /**
         * Prints only code and name; version, voice_id and isSelect are left out.
         */
        @Override
        public String toString() {
            return "LangBean{" +
                    "code=" + code +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
