/*
 * Models the sharing list reply as nested static classes. The top level holds a result code, a
 * message and two lists. Each my_device_list entry pairs a DeviceInfoBean with its share_list of
 * receivers, and each shared_to_me_list entry pairs a DeviceInfoBean with one DeviceShareBean.
 * Both directions reuse DeviceInfoBean, so a device has the same shape whichever side it is on.
 * All of it is plain getters and setters with no checks.
 */
package com.selmetro.smarthome.model;

import java.util.List;

/**
 * The cloud's sharing list: the user's devices with whom each is shared, and the devices shared
 * to the user.
 */
public class DeviceShareList {

    /**
     * res_code and message are stored exactly as received; this class does not interpret either.
     */
    private int res_code;
    private String message;
    /**
     * Both lists start null rather than empty, so an unset list must be null-checked before
     * iterating.
     */
    private List<MyDeviceListBean> my_device_list;
    private List<SharedToMeListBean> shared_to_me_list;

    public int getRes_code() {
        return res_code;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MyDeviceListBean> getMy_device_list() {
        return my_device_list;
    }

    public void setMy_device_list(List<MyDeviceListBean> my_device_list) {
        this.my_device_list = my_device_list;
    }

    public List<SharedToMeListBean> getShared_to_me_list() {
        return shared_to_me_list;
    }

    public void setShared_to_me_list(List<SharedToMeListBean> shared_to_me_list) {
        this.shared_to_me_list = shared_to_me_list;
    }

    /**
     * One of the user's devices and the people it is shared with.
     */
    public static class MyDeviceListBean {

        private DeviceInfoBean device_info;
        /**
         * Holds one entry per receiver, and each entry keeps only the receiver's name. The list is
         * null until set.
         */
        private List<ShareListBean> share_list;

        public DeviceInfoBean getDevice_info() {
            return device_info;
        }

        public void setDevice_info(DeviceInfoBean device_info) {
            this.device_info = device_info;
        }

        public List<ShareListBean> getShare_list() {
            return share_list;
        }

        public void setShare_list(List<ShareListBean> share_list) {
            this.share_list = share_list;
        }

        /**
         * One person the device is shared with.
         */
        public static class ShareListBean {
            private String receiver_name;

            public String getReceiver_name() {
                return receiver_name;
            }

            public void setReceiver_name(String receiver_name) {
                this.receiver_name = receiver_name;
            }
        }
    }

    /**
     * A device shared to the user and the share itself (owner, status, receiver).
     */
    public static class SharedToMeListBean {

        private DeviceInfoBean device_info;
        /**
         * Holds exactly one share per entry, unlike MyDeviceListBean, which holds a list.
         */
        private DeviceShareBean device_share;

        public DeviceInfoBean getDevice_info() {
            return device_info;
        }

        public void setDevice_info(DeviceInfoBean device_info) {
            this.device_info = device_info;
        }

        public DeviceShareBean getDevice_share() {
            return device_share;
        }

        public void setDevice_share(DeviceShareBean device_share) {
            this.device_share = device_share;
        }

        /**
         * The share: who owns the device, its status (0 waiting, 1 accepted) and the receiver.
         */
        public static class DeviceShareBean {

            private String owner_name;
            /**
             * An int that starts at 0, so a share whose status was never set reads as 0 rather
             * than as a missing value.
             */
            private int status;
            private String receiver;

            public String getOwner_name() {
                return owner_name;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }
        }
    }
}
