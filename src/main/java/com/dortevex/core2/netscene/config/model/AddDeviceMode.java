/*
 * A Parcelable description of one screen in an add-device flow: resource ids for the title,
 * picture and reset-help steps, optional web paths, and links to a help mode and to a next mode.
 * Parcel data carries no field names, so writeToParcel and the Parcel constructor must list the
 * fields in the same order. CREATOR is what Android uses to rebuild an instance. The two
 * self-typed links form a chain that is written and read recursively through writeParcelable and
 * readParcelable.
 */
package com.dortevex.core2.netscene.config.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddDeviceMode implements Parcelable {
    public int titleRes; //标题
    public int drawableRes; //图片
    public int guideRes; //是否有帮助页面引导
    public AddDeviceMode howToReset; //帮助文档模式
    public String howToResetPath; //帮助文档路径，如果存在，则优先根据此路径打开web页面

    public String nextPath; //下一页对应路径，如果下一页需要web页面，则优先路由的此路径
    public AddDeviceMode nextAddDeviceMode; //下一页

    public int howToResetStep1TextRes; //如何设置步骤1文本
    public int howToResetStep2TextRes; //如何设置步骤2文本
    public int howToResetStep3TextRes; //如何设置步骤3文本
    public int howToResetStep2IconRes; //如何设置步骤2图标

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.titleRes);
        dest.writeInt(this.drawableRes);
        dest.writeInt(this.guideRes);
        // A null help mode or next mode is written as a null marker and read back as null, so
        // either link may be left unset.
        dest.writeParcelable(this.howToReset, flags);
        dest.writeString(this.howToResetPath);
        dest.writeString(this.nextPath);
        dest.writeParcelable(this.nextAddDeviceMode, flags);
        dest.writeInt(this.howToResetStep1TextRes);
        dest.writeInt(this.howToResetStep2TextRes);
        dest.writeInt(this.howToResetStep3TextRes);
        dest.writeInt(this.howToResetStep2IconRes);
    }

    public AddDeviceMode() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A new field must go at the same position in
     * both, or every later value shifts.
     */
    protected AddDeviceMode(Parcel in) {
        this.titleRes = in.readInt();
        this.drawableRes = in.readInt();
        this.guideRes = in.readInt();
        // The class loader of this class is passed so that the nested AddDeviceMode can be found
        // while unparcelling.
        this.howToReset = in.readParcelable(AddDeviceMode.class.getClassLoader());
        this.howToResetPath = in.readString();
        this.nextPath = in.readString();
        this.nextAddDeviceMode = in.readParcelable(AddDeviceMode.class.getClassLoader());
        this.howToResetStep1TextRes = in.readInt();
        this.howToResetStep2TextRes = in.readInt();
        this.howToResetStep3TextRes = in.readInt();
        this.howToResetStep2IconRes = in.readInt();
    }

    public static final Creator<AddDeviceMode> CREATOR = new Creator<AddDeviceMode>() {
        @Override
        public AddDeviceMode createFromParcel(Parcel source) {
            return new AddDeviceMode(source);
        }

        @Override
        public AddDeviceMode[] newArray(int size) {
            return new AddDeviceMode[size];
        }
    };
}
