package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

/**
 * list stays null until set. The accessors below expose the inherited message and res_code.
 */
public class GetDeviceHelpManualLanguageResponse extends BaseRespond {

    private List<LanguageBean> list;

    public List<LanguageBean> getList() {
        return list;
    }

    public void setList(List<LanguageBean> list) {
        this.list = list;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRes_code() {
        return res_code;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    /**
     * Non-static inner class, so each entry is tied to an enclosing response instance.
     */
    public class LanguageBean {
        private String language;
        /**
         * language_code sits alongside the display language and the manual url.
         */
        private String language_code;
        private String url;

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLanguage_code() {
            return language_code;
        }

        public void setLanguage_code(String language_code) {
            this.language_code = language_code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
