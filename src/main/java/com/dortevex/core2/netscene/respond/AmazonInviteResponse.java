/*
 * Models a server response as a tree. data holds a flag, an id, a type and a product code, a
 * content block whose pop_ups each list buttons, and links in url. message and res_code come from
 * BaseRespond and are printed by toString. The nested types are inner, non-static classes, so each
 * instance belongs to an enclosing AmazonInviteResponse.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

import java.util.List;

public class AmazonInviteResponse extends BaseRespond {

    public Data data;

    public class Data {

        /**
         * flag whether is necessary to invited Amazon
         */
        public boolean is_need;
        public ContentData content;
        public int id;
        /**
         * -- "amazon_invite": Amazon call invite
         * -- "device_rate": device rate call alert
         */
        public String type;
        public UrlData url;
        public String product_code;

        /**
         * type
         */
        public static final String TYPE_AMAZON_INVITE = "amazon_invite";
        /**
         * type is a String, so checks against these two constants must use equals rather than ==.
         */
        public static final String TYPE_RATE_X8 = "device_rate";

        @Override
        public String toString() {
            // product_code is left out of this string.
            return "Data{" +
                    "is_need=" + is_need +
                    ", content=" + content +
                    ", id=" + id +
                    ", type='" + type + '\'' +
                    ", url=" + url +
                    '}';
        }
    }

    /**
     * Groups a state, a count and the pop-up dialogs, each a PopUpData with its own list of
     * buttons.
     */
    public class ContentData {

        public String state;
        public int num;
        public List<PopUpData> pop_ups;

        @Override
        public String toString() {
            // num is an int but is printed inside quotes like the string fields.
            return "ContentData{" +
                    "state='" + state + '\'' +
                    ", num='" + num + '\'' +
                    ", pop_ups=" + pop_ups +
                    '}';
        }
    }

    public class PopUpData {

        public String state;
        public String title;
        public String content;
        public List<ButtonData> buttons;

        @Override
        public String toString() {
            return "PopUpData{" +
                    "state='" + state + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", buttons=" + buttons +
                    '}';
        }
    }

    /**
     * Pairs a button_name with a button_value for one entry in a pop-up's buttons list.
     */
    public class ButtonData {

        public String button_name;
        public String button_value;

        @Override
        public String toString() {
            return "ButtonData{" +
                    "button_name='" + button_name + '\'' +
                    ", button_value='" + button_value + '\'' +
                    '}';
        }
    }

    public class UrlData {

        public String app;
        public String web;

        @Override
        public String toString() {
            return "UrlData{" +
                    "app='" + app + '\'' +
                    ", web='" + web + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AmazonInviteResponse{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
