/*
 * Extends the accessory info with a usage counter made of a total time from the record, a used
 * time supplied later through updateUsedTime, and a reset status. Its descriptions drop the
 * parent's content-type formatting and use one integer argument, the remaining time from
 * getLeftTime.
 */
package com.dortevex.renvevik.main.menu.accessory.model.info;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.weldelia.model.AccessoryInfoByJson;
import com.dortevex.renvevik.main.menu.accessory.base.INewResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class NewAccessoriesResettableInfo extends NewAccessoriesInfo implements INewResetAbleAccessories {
    /**
     * mTotalTime and resetStatus are set by parseAccessoryInfo while the parent constructor runs,
     * before subclass field initializers would run, so giving these fields initializers would
     * overwrite the parsed values.
     */
    protected int mUsedTime;
    protected int mTotalTime;
    protected int mLeftTime;
    protected int resetStatus;

    public static final Parcelable.Creator<NewAccessoriesResettableInfo> CREATOR = new Parcelable.Creator<NewAccessoriesResettableInfo>() {
        public NewAccessoriesResettableInfo createFromParcel(Parcel source) {
            return new NewAccessoriesResettableInfo(source);
        }

        public NewAccessoriesResettableInfo[] newArray(int size) {
            return new NewAccessoriesResettableInfo[size];
        }
    };

    public NewAccessoriesResettableInfo(AccessoryInfoByJson accessoryInfo, IReplaceStep replaceStep) {
        super(accessoryInfo, replaceStep);
    }

    /**
     * Negative totals and used times count as 0, and used time is capped at the total. So total
     * 300 with used 120 gives 180, and used 400 gives 0. The result is also stored in mLeftTime,
     * which is written to the parcel.
     */
    public int getLeftTime() {
        int totalTime = Math.max(mTotalTime, 0);
        int usedTime = Math.max(mUsedTime, 0);
        mLeftTime = totalTime - (usedTime > totalTime ? totalTime : usedTime);
        return mLeftTime;
    }

    /**
     * Formats the count content with the remaining time as its only argument and ignores
     * countContentType.
     */
    @Override
    public String getMainDes(Context context) {
        if (context != null && countContent != 0) {
            Resources resources = context.getResources();
            return resources.getString(countContent,getLeftTime());
        }
        return "";
    }

    public int getResetStatus() {
        return resetStatus;
    }

    public int getTotalTime() {
        return mTotalTime;
    }

    @Override
    public String getUsedDes(Context context) {
        if(context == null || cardContent == 0)
            return "";
        Resources resources = context.getResources();
        return resources.getString(cardContent,getLeftTime());
    }

    public int getUsedTime() {
        return mUsedTime;
    }

    /**
     * super also returns early for null; this second check stops the float fields from being read.
     * count_time and reset_btn_status are truncated to int, e.g. 2.7 becomes 2.
     */
    protected void parseAccessoryInfo(AccessoryInfoByJson accessoryInfo) {
        super.parseAccessoryInfo(accessoryInfo);
        if (accessoryInfo == null)
            return;
        float count_time = accessoryInfo.getCount_time();
        mTotalTime = (int) count_time;

        float reset_btn_status = accessoryInfo.getReset_btn_status();
        resetStatus = (int) reset_btn_status;
    }

    /**
     * Only fills in a total that was never set or was parsed as 0; a nonzero total is kept.
     */
    public void updateTotalTime(int resetTime) {
        if (mTotalTime == 0)
            this.mTotalTime = resetTime;
    }

    public void updateUsedTime(int time) {
        this.mUsedTime = time;
    }

    /**
     * Writes after the parent's fields, in the order the Parcel constructor reads them back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mUsedTime);
        dest.writeInt(this.mTotalTime);
        dest.writeInt(this.mLeftTime);
        dest.writeInt(this.resetStatus);
    }

    protected NewAccessoriesResettableInfo(Parcel in) {
        super(in);
        this.mUsedTime = in.readInt();
        this.mTotalTime = in.readInt();
        this.mLeftTime = in.readInt();
        this.resetStatus = in.readInt();
    }

    public int describeContents() {
        return 0;
    }
}
