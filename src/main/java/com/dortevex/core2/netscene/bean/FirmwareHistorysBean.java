package com.dortevex.core2.netscene.bean;

import java.util.List;

/**
 * Holds a message, a result code and the list of version entries. Field and accessor names keep
 * their underscores. Renaming them changes the bean property names that anything mapping by name
 * would see.
 */
public class FirmwareHistorysBean {

    private String message;
    private int res_code;
    /**
     * This stays null until set. Code reading it must handle null as well as an empty list.
     */
    private List<VersionHistoriesBean> version_histories;

    public String getMessage() {
        return message;
    }

    public int getRes_code() {
        return res_code;
    }

    public List<VersionHistoriesBean> getVersion_histories() {
        return version_histories;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    public void setVersion_histories(List<VersionHistoriesBean> version_histories) {
        this.version_histories = version_histories;
    }


    @Override
    public String toString() {
        return "FirmwareHistorysBean{" +
                "message='" + message + '\'' +
                ", res_code=" + res_code +
                ", version_histories=" + version_histories +
                '}';
    }

    /**
     * One entry per firmware version. ifExpand is not one of the version fields: it starts false
     * on every new entry and is changed only through its setter.
     */
    public static class VersionHistoriesBean {

        private String change_log;
        /**
         * create_time and update_time are int, so they hold at most 2147483647. A larger value
         * cannot be stored in them.
         */
        private int create_time;
        private String id;
        private boolean is_forced;
        private String md5;
        private String product_code;
        private String product_component;
        private String product_icon;
        private String product_name;
        /**
         * size is also an int, so it is capped at 2147483647.
         */
        private int size;
        private int update_time;
        private int upgrade_scheme;

        private String url;
        private String version;

        private boolean ifExpand = false;

        public String getChange_log() {
            return change_log;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getMd5() {
            return md5;
        }

        public String getProduct_code() {
            return product_code;
        }

        public String getProduct_component() {
            return product_component;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getSize() {
            return size;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUpgrade_scheme() {
            return upgrade_scheme;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Under JavaBeans naming, isIfExpand is the getter for the boolean property ifExpand.
         */
        public boolean isIfExpand() {
            return ifExpand;
        }

        /**
         * The doubled "is" is intended. isIs_forced is the boolean getter for the property
         * is_forced, so renaming either part breaks the pairing.
         */
        public boolean isIs_forced() {
            return is_forced;
        }

        public void setChange_log(String change_log) {
            this.change_log = change_log;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfExpand(boolean ifExpand) {
            this.ifExpand = ifExpand;
        }

        public void setIs_forced(boolean is_forced) {
            this.is_forced = is_forced;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public void setProduct_component(String product_component) {
            this.product_component = product_component;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUpgrade_scheme(int upgrade_scheme) {
            this.upgrade_scheme = upgrade_scheme;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }


        /**
         * Every field is listed here, including ifExpand.
         */
        @Override
        public String toString() {
            return "VersionHistoriesBean{" +
                    "change_log='" + change_log + '\'' +
                    ", create_time=" + create_time +
                    ", id='" + id + '\'' +
                    ", is_forced=" + is_forced +
                    ", md5='" + md5 + '\'' +
                    ", product_code='" + product_code + '\'' +
                    ", product_component='" + product_component + '\'' +
                    ", product_icon='" + product_icon + '\'' +
                    ", product_name='" + product_name + '\'' +
                    ", size=" + size +
                    ", update_time=" + update_time +
                    ", upgrade_scheme=" + upgrade_scheme +
                    ", url='" + url + '\'' +
                    ", version='" + version + '\'' +
                    ", ifExpand=" + ifExpand +
                    '}';
        }
    }
}
