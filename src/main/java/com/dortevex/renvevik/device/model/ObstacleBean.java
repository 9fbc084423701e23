/*
 * Carries one obstacle's type, outline points, tag, photo id, accuracy and map id between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, and CREATOR rebuilds instances from a parcel.
 */
package com.dortevex.renvevik.device.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ObstacleBean implements Parcelable{

    public int type;
    public List<PointF> pointFList;
    public String tag;
    public String photo_id;
    public int accuracy;

    /**
     * -1 is the value until a map id is assigned, and it survives a parcel round trip like any
     * other value.
     */
    public int mapId = -1;

    @Override
    public String toString() {
        return "ObstacleBean{" +
                "type=" + type +
                ", pointFList=" + pointFList +
                ", tag='" + tag + '\'' +
                ", photo_id='" + photo_id + '\'' +
                ", accuracy=" + accuracy +
                ", mapId=" + mapId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // Pairs with createTypedArrayList(PointF.CREATOR) on the read side, and a null list comes
        // back as null.
        dest.writeTypedList(this.pointFList);
        dest.writeString(this.tag);
        dest.writeString(this.photo_id);
        dest.writeInt(this.accuracy);
        dest.writeInt(this.mapId);
    }

    public ObstacleBean() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, so a new field goes at the
     * same position in both.
     */
    protected ObstacleBean(Parcel in) {
        this.type = in.readInt();
        this.pointFList = in.createTypedArrayList(PointF.CREATOR);
        this.tag = in.readString();
        this.photo_id = in.readString();
        this.accuracy = in.readInt();
        this.mapId = in.readInt();
    }

    public static final Parcelable.Creator<ObstacleBean> CREATOR = new Parcelable.Creator<ObstacleBean>() {
        @Override
        public ObstacleBean createFromParcel(Parcel source) {
            return new ObstacleBean(source);
        }

        @Override
        public ObstacleBean[] newArray(int size) {
            return new ObstacleBean[size];
        }
    };
}
