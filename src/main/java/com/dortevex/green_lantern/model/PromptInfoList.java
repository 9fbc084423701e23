/*
 * Models prompt groups as parsed from the JSON asset: each group has an id and a list of prompt
 * entries, and PromptManager keys its map by that id. Field names follow the JSON keys, because
 * Gson fills fields by name. The nested PromptInfo carries one prompt's texts, media, guide and
 * flags. It is Parcelable so a single prompt can be passed between Android components, while the
 * group class itself is not.
 */
package com.dortevex.green_lantern.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PromptInfoList {

    /**
     * 提示分组的id，如toast、tips
     * */
    private String info_id;

    /**
     * 保存全部提示内容
     * */
    private List<PromptInfo> info_list;

    public String getInfo_id() {
        return info_id;
    }

    /**
     * Returns the stored list without copying; it is null when the JSON group has no info_list
     * key.
     */
    public List<PromptInfo> getInfo_list() {
        return info_list;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public void setInfo_list(List<PromptInfo> info_list) {
        this.info_list = info_list;
    }

    @Override
    public String toString() {
        return "PromptInfoList{" +
                "info_id='" + info_id + '\'' +
                ", info_list=" + info_list +
                '}';
    }

    /**
     * Builds a group directly in code, without going through JSON.
     */
    public PromptInfoList(String info_id, List<PromptInfo> info_list) {
        this.info_id = info_id;
        this.info_list = info_list;
    }

    /**
     * Gson can create groups from JSON through this no-argument constructor.
     */
    public PromptInfoList() {
    }

    /**
     * One prompt entry. Its code is held as a string, exactly as read from the JSON, and every
     * field is written to and read from a Parcel so the entry can travel in intents or bundles.
     */
    public static class PromptInfo implements Parcelable {

        /**
         * 提示码id
         * */
        private String code;

        /**
         * 气泡提示
         * */
        private String bubble_title;

        /**
         * 弹窗标题
         * */
        private String page_title;

        /**
         * 解决方案
         * */
        private String solution;

        /**
         * 动画文件名
         * */
        private String media;

        /**
         * 动画链接
         * */
        private String media_link;

        /**
         * 是否可以排障
         * */
        private boolean can_troubleshoot;

        /**
         * 引导内容
         * */
        private String guide;

        /**
         * 引导类型
         */
        private String guide_type;

        /**
         * 是否可以直接关闭提示，默认为false，即不能关闭
         */
        private boolean closeable;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBubble_title() {
            return bubble_title;
        }

        public void setBubble_title(String bubble_title) {
            this.bubble_title = bubble_title;
        }

        public String getPage_title() {
            return page_title;
        }

        public void setPage_title(String page_title) {
            this.page_title = page_title;
        }

        public String getSolution() {
            return solution;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public String getMedia() {
            return media;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public String getMedia_link() {
            return media_link;
        }

        public void setMedia_link(String media_link) {
            this.media_link = media_link;
        }

        public boolean isCan_troubleshoot() {
            return can_troubleshoot;
        }

        public void setCan_troubleshoot(boolean can_troubleshoot) {
            this.can_troubleshoot = can_troubleshoot;
        }

        public String getGuide() {
            return guide;
        }

        public void setGuide(String guide) {
            this.guide = guide;
        }

        public String getGuide_type() {
            return guide_type;
        }

        public void setGuide_type(String guide_type) {
            this.guide_type = guide_type;
        }

        public boolean isCloseable() {
            return closeable;
        }

        public void setCloseable(boolean closeable) {
            this.closeable = closeable;
        }

        @Override
        public String toString() {
            return "PromptInfo{" +
                    "code='" + code + '\'' +
                    ", bubble_title='" + bubble_title + '\'' +
                    ", page_title='" + page_title + '\'' +
                    ", solution='" + solution + '\'' +
                    ", media='" + media + '\'' +
                    ", media_link='" + media_link + '\'' +
                    ", can_troubleshoot=" + can_troubleshoot +
                    ", guide='" + guide + '\'' +
                    ", guide_type='" + guide_type + '\'' +
                    ", closeable=" + closeable +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Eight strings and two boolean bytes go out in field order. The Parcel constructor must
         * read them in the same order, so a new field has to be added to both at the same
         * position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.bubble_title);
            dest.writeString(this.page_title);
            dest.writeString(this.solution);
            dest.writeString(this.media);
            dest.writeString(this.media_link);
            dest.writeByte((byte) (this.can_troubleshoot ? 1 : 0));
            dest.writeString(this.guide);
            dest.writeString(this.guide_type);
            dest.writeByte((byte) (this.closeable ? 1 : 0));
        }

        /**
         * Sets every field, so entries built here do not rely on any defaults.
         */
        public PromptInfo(String code, String bubble_title, String page_title, String solution, String media, String media_link, boolean can_troubleshoot, String guide, String guide_type, boolean closeable) {
            this.code = code;
            this.bubble_title = bubble_title;
            this.page_title = page_title;
            this.solution = solution;
            this.media = media;
            this.media_link = media_link;
            this.can_troubleshoot = can_troubleshoot;
            this.guide = guide;
            this.guide_type = guide_type;
            this.closeable = closeable;
        }

        /**
         * With this constructor present, Gson creates entries through it. Fields absent from the
         * JSON keep Java defaults: null strings and false flags, which means not closeable and no
         * troubleshooting.
         */
        public PromptInfo() {
        }

        protected PromptInfo(Parcel in) {
            this.code = in.readString();
            this.bubble_title = in.readString();
            this.page_title = in.readString();
            this.solution = in.readString();
            this.media = in.readString();
            this.media_link = in.readString();
            // A non-zero byte reads as true, matching the 1/0 written by writeToParcel.
            this.can_troubleshoot = in.readByte() != 0;
            this.guide = in.readString();
            this.guide_type = in.readString();
            this.closeable = in.readByte() != 0;
        }

        /**
         * Lets Android recreate a PromptInfo from a Parcel through the protected constructor and
         * allocate typed arrays.
         */
        public static final Creator<PromptInfo> CREATOR = new Creator<PromptInfo>() {
            @Override
            public PromptInfo createFromParcel(Parcel source) {
                return new PromptInfo(source);
            }

            @Override
            public PromptInfo[] newArray(int size) {
                return new PromptInfo[size];
            }
        };
    }
}
