/*
 * Adds a usage counter to the sensor model, given at construction, reported as the used time
 * against a fixed total of 35, and changeable through setCount. The counter is parcelled after all
 * Sensor fields and restored in the same position.
 */
package com.dortevex.renvevik.main.menu.caring.model.sensor;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class SensorResetAble extends Sensor implements IResetAbleAccessories, Parcelable {
    private int count = 0;


    public SensorResetAble(int i, IReplaceStep iReplaceStep) {
        super(iReplaceStep);
        this.count = i;
    }

    @Override
    public int getTotalTime() {
        // Fixed total, so a count of 7 reports 7 used out of 35.
        return 35;
    }

    @Override
    public int getUsedTime() {
        return this.count;
    }

    public void setCount(int i) {
        this.count = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The order must match the Parcel constructor, which reads the Sensor fields first and
        // then this int.
        parcel.writeInt(this.count);
    }


    protected SensorResetAble(Parcel parcel) {
        super(parcel);
        this.count = parcel.readInt();
    }

    public static final Parcelable.Creator<SensorResetAble> CREATOR = new Parcelable.Creator<SensorResetAble>() {
        @Override
        public SensorResetAble createFromParcel(Parcel parcel) {
            return new SensorResetAble(parcel);
        }

        @Override
        public SensorResetAble[] newArray(int i) {
            return new SensorResetAble[i];
        }
    };
}
