/*
 * Describes a device group: its id, product code, counts of devices that are on, off and offline,
 * and a list of per-device entries, and it can be sent through an Android Parcel. The counts and
 * the list are stored separately, so isOnline weighs num_offline against the list size while
 * isTurnOn reads only num_on. Parceling writes the fields in a fixed order and the protected
 * Parcel constructor reads them back in that same order, with nested entries rebuilt through their
 * own CREATOR.
 */
package com.dortevex.core.netscene.respond;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupStatus implements Parcelable {

    private String group_id;
    private int num_off;
    private int num_offline;
    private int num_on;
    private String product_code;
    private List<ItemDetailsBean> item_details;

    public String getGroup_id() {
        return group_id;
    }

    public int getNum_off() {
        return num_off;
    }

    public int getNum_offline() {
        return num_offline;
    }

    public int getNum_on() {
        return num_on;
    }

    public String getProduct_code() {
        return product_code;
    }

    public List<ItemDetailsBean> getItem_details() {
        return item_details;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setNum_off(int num_off) {
        this.num_off = num_off;
    }

    public void setNum_offline(int num_offline) {
        this.num_offline = num_offline;
    }

    public void setNum_on(int num_on) {
        this.num_on = num_on;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setItem_details(List<ItemDetailsBean> item_details) {
        this.item_details = item_details;
    }

    /**
     * A group counts as online when fewer devices are offline than there are entries; e.g.
     * num_offline 2 with 3 entries gives true, 3 with 3 gives false, and with no list (size 0) any
     * num_offline of zero or more gives false.
     */
    public boolean isOnline() {
        return getNum_offline() < deviceSize();
    }

    /**
     * Uses only the num_on count, not the is_on flags in item_details; a count of one is enough
     * for true.
     */
    public boolean isTurnOn() {
        return getNum_on() > 0;
    }

    /**
     * Null-safe count of entries; a missing list counts as zero devices instead of throwing.
     */
    public int deviceSize() {
        return item_details == null ? 0 : item_details.size();
    }

    /**
     * Per-device state inside a group, parceled as two strings around two flags stored as bytes.
     */
    public static class ItemDetailsBean implements Parcelable {

        private String device_id;
        private boolean is_on;
        private boolean is_online;
        private String item_id;

        public String getDevice_id() {
            return device_id;
        }

        public boolean isIs_on() {
            return is_on;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setIs_on(boolean is_on) {
            this.is_on = is_on;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.device_id);
            // Booleans go into the Parcel as one byte each, 1 for true and 0 for false; the
            // constructor reads any non-zero byte back as true.
            dest.writeByte(this.is_on ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_online ? (byte) 1 : (byte) 0);
            dest.writeString(this.item_id);
        }

        /**
         * Must read in exactly the order writeToParcel writes: device_id, is_on, is_online,
         * item_id; swapping two reads would mix up their values.
         */
        protected ItemDetailsBean(Parcel in) {
            this.device_id = in.readString();
            this.is_on = in.readByte() != 0;
            this.is_online = in.readByte() != 0;
            this.item_id = in.readString();
        }

        public static final Creator<ItemDetailsBean> CREATOR = new Creator<ItemDetailsBean>() {
            @Override
            public ItemDetailsBean createFromParcel(Parcel source) {
                return new ItemDetailsBean(source);
            }

            @Override
            public ItemDetailsBean[] newArray(int size) {
                return new ItemDetailsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.group_id);
        dest.writeInt(this.num_off);
        dest.writeInt(this.num_offline);
        dest.writeInt(this.num_on);
        dest.writeString(this.product_code);
        // writeTypedList writes a null list as a marker, and createTypedArrayList in the
        // constructor then returns null; otherwise each entry is rebuilt with
        // ItemDetailsBean.CREATOR.
        dest.writeTypedList(this.item_details);
    }

    /**
     * Reads in the same order writeToParcel wrote: id, the three counts, product_code, then the
     * list; a new field must go at the same spot in both methods.
     */
    protected GroupStatus(Parcel in) {
        this.group_id = in.readString();
        this.num_off = in.readInt();
        this.num_offline = in.readInt();
        this.num_on = in.readInt();
        this.product_code = in.readString();
        this.item_details = in.createTypedArrayList(ItemDetailsBean.CREATOR);
    }

    /**
     * Lets Android rebuild GroupStatus objects and arrays from a Parcel when they are passed
     * between components.
     */
    public static final Creator<GroupStatus> CREATOR = new Creator<GroupStatus>() {
        @Override
        public GroupStatus createFromParcel(Parcel source) {
            return new GroupStatus(source);
        }

        @Override
        public GroupStatus[] newArray(int size) {
            return new GroupStatus[size];
        }
    };
}
