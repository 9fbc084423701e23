/*
 * Response carrying invite data: a Data block with a type, an is_need flag, content and app/web
 * URLs. The content holds a state, a count and a list of pop-ups, and each pop-up has a title,
 * text and a list of buttons. All nested classes are non-static inner classes, so creating one in
 * code needs an enclosing AmazonInviteResponse instance. Each toString prints its own fields and
 * its nested parts, so the whole tree logs from the top.
 */
package com.dortevex.core.netscene.respond;

import java.util.List;

public class AmazonInviteResponse extends BaseRespond {

    public Data data;

    @Override
    public String toString() {
        return "AmazonInviteResponse{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }

    /**
     * type is compared against TYPE_AMAZON_INVITE. The meaning of is_need and id comes from the
     * server, not from this class.
     */
    public class Data {
        public static final String TYPE_AMAZON_INVITE = "amazon_invite";

        public boolean is_need;
        public ContentData content;
        public int id;
        public String type;
        public UrlData url;

        @Override
        public String toString() {
            return "Data{" +
                    "is_need=" + is_need +
                    ", content=" + content +
                    ", id=" + id +
                    ", type='" + type + '\'' +
                    ", url=" + url +
                    '}';
        }
    }

    public class ContentData {

        public String state;
        public int num;
        /**
         * Each pop-up has its own state, title, content and buttons.
         */
        public List<PopUpData> pop_ups;

        @Override
        public String toString() {
            return "ContentData{" +
                    "state='" + state + '\'' +
                    ", num='" + num + '\'' +
                    ", pop_ups=" + pop_ups +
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

    public class PopUpData {

        public String state;
        public String title;
        public String content;
        /**
         * A button has a display name and a value string. This class gives no fixed set of values.
         */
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
}
