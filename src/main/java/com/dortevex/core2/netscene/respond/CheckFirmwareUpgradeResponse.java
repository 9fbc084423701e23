package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

/**
 * Reply to a firmware check: the current versions plus the packages on offer. needUpdate is a
 * plain field with a setter, so it holds whatever was set or read in. It is not worked out from
 * update_packages.
 */
public class CheckFirmwareUpgradeResponse extends BaseRespond {
    private String current_mcu_version;
    private String current_version;
    private boolean needUpdate;
    private List<UpdatePackagesBean> update_packages;

    public String getCurrent_mcu_version() {
        return current_mcu_version;
    }

    public void setCurrent_mcu_version(String current_mcu_version) {
        this.current_mcu_version = current_mcu_version;
    }

    public String getCurrent_version() {
        return current_version;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public List<UpdatePackagesBean> getUpdate_packages() {
        return update_packages;
    }

    public void setUpdate_packages(List<UpdatePackagesBean> update_packages) {
        this.update_packages = update_packages;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * message and res_code come from BaseRespond. They are listed here so a logged reply also
     * shows its outcome.
     */
    @Override
    public String toString() {
        return "CheckFirmwareUpgradeResponse{" +
                "current_mcu_version='" + current_mcu_version + '\'' +
                ", current_version='" + current_version + '\'' +
                ", message='" + message + '\'' +
                ", needUpdate=" + needUpdate +
                ", res_code=" + res_code +
                ", update_packages=" + update_packages +
                '}';
    }

    /**
     * One firmware package. isUpdate and isUpdateSuccess start false and change only through their
     * setters. toString leaves both of them out.
     */
    public static class UpdatePackagesBean {
        private String change_log;
        /**
         * create_time, size and update_time are int, so values above Integer.MAX_VALUE cannot be
         * held.
         */
        private int create_time;
        private String id;
        /**
         * Read via isIs_forced(), because the getter name follows the field name, which already
         * starts with "is".
         */
        private boolean is_forced;
        private String md5;
        private String product_code;
        private String product_component;
        private String product_icon;
        private String product_name;
        private int size;
        private int update_time;
        private int upgrade_scheme;
        private String url;
        private String version;
        private boolean isUpdate = false;
        private boolean isUpdateSuccess = false;

        public String getChange_log() {
            return change_log;
        }

        public void setChange_log(String change_log) {
            this.change_log = change_log;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIs_forced() {
            return is_forced;
        }

        public void setIs_forced(boolean is_forced) {
            this.is_forced = is_forced;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_component() {
            return product_component;
        }

        public void setProduct_component(String product_component) {
            this.product_component = product_component;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getUpgrade_scheme() {
            return upgrade_scheme;
        }

        public void setUpgrade_scheme(int upgrade_scheme) {
            this.upgrade_scheme = upgrade_scheme;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        /**
         * Writes isUpdate. The setter drops the "is" prefix while the field keeps it.
         */
        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        public boolean isUpdateSuccess() {
            return isUpdateSuccess;
        }

        public void setUpdateSuccess(boolean updateSuccess) {
            isUpdateSuccess = updateSuccess;
        }

        @Override
        public String toString() {
            return "UpdatePackagesBean{" +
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
                    '}';
        }
    }
}
