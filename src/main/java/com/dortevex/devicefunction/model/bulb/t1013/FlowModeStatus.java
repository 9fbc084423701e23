/*
 * Holds the state of a bulb's flow mode: brightness, switch time, two counters and four colour
 * points. clone copies the scalars and duplicates each ColorPoint rather than sharing it. The
 * object travels through a Parcel, where writeToParcel and the Parcel constructor must keep the
 * same field order. The increment methods advance the counters in place and return the new value.
 */
package com.dortevex.devicefunction.model.bulb.t1013;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.core.netscene.respond.ColorPoint;

public class FlowModeStatus implements Parcelable {
    private volatile int lum;
    private volatile int switchTime;
    private volatile int curState;
    private volatile int liveTimeStep;
    /**
     * Any point may be null if set so or if null was parcelled; clone checks each one before
     * copying.
     */
    private volatile ColorPoint pointA, pointB, pointC, pointD;

    /**
     * Defaults: brightness 100, switch time 3000, both counters at 1, and four preset colour
     * points.
     */
    public FlowModeStatus() {
        lum = 100;
        curState = 1;
        liveTimeStep = 1;
        switchTime = 3000;
        pointA = new ColorPoint(255, 0, 0);
        pointB = new ColorPoint(255, 255, 0);
        pointC = new ColorPoint(0, 255, 0);
        pointD = new ColorPoint(0, 0, 255);
    }

    @Override
    public FlowModeStatus clone() {
        FlowModeStatus tmp = new FlowModeStatus();
        tmp.setLum(getLum());
        tmp.setSwitchTime(getSwitchTime());
        tmp.setCurState(getCurState());
        tmp.setLiveTimeStep(getLiveTimeStep());
        if (this.getPointA() != null) {
            tmp.setPointA(this.getPointA().clone());
        }
        if (this.getPointB() != null) {
            tmp.setPointB(this.getPointB().clone());
        }
        if (this.getPointC() != null) {
            tmp.setPointC(this.getPointC().clone());
        }
        if (this.getPointD() != null) {
            tmp.setPointD(this.getPointD().clone());
        }
        return tmp;
    }

    public int getCurState() {
        return curState;
    }

    public int getLiveTimeStep() {
        return liveTimeStep;
    }

    public int getLum() {
        return lum;
    }

    public ColorPoint getPointA() {
        return pointA;
    }

    public ColorPoint getPointB() {
        return pointB;
    }

    public ColorPoint getPointC() {
        return pointC;
    }

    public ColorPoint getPointD() {
        return pointD;
    }

    public int getSwitchTime() {
        return switchTime;
    }

    /**
     * Pre-increments and returns the new value, e.g. curState 1 becomes 2 and 2 is returned.
     */
    public int incrementCurState() {
        return ++curState;
    }

    /**
     * Works like incrementCurState, but on liveTimeStep.
     */
    public int incrementLiveTimeStep() {
        return ++liveTimeStep;
    }

    public void setCurState(int curState) {
        this.curState = curState;
    }

    public void setLiveTimeStep(int liveTimeStep) {
        this.liveTimeStep = liveTimeStep;
    }

    public void setLum(int lum) {
        this.lum = lum;
    }

    public void setPointA(ColorPoint pointA) {
        this.pointA = pointA;
    }

    public void setPointB(ColorPoint pointB) {
        this.pointB = pointB;
    }

    public void setPointC(ColorPoint pointC) {
        this.pointC = pointC;
    }

    public void setPointD(ColorPoint pointD) {
        this.pointD = pointD;
    }

    @Override
    public String toString() {
        return "FlowModeStatus{" +
                "mLum=" + lum +
                ", mSwitchTime=" + switchTime +
                ", mCurState=" + curState +
                ", mLiveTimeStep=" + liveTimeStep +
                ", mPointA=" + pointA +
                ", mPointB=" + pointB +
                ", mPointC=" + pointC +
                ", mPointD=" + pointD +
                '}';
    }

    public void setSwitchTime(int switchTime) {
        this.switchTime = switchTime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lum);
        dest.writeInt(this.switchTime);
        dest.writeInt(this.curState);
        dest.writeInt(this.liveTimeStep);
        dest.writeParcelable(this.pointA, flags);
        dest.writeParcelable(this.pointB, flags);
        dest.writeParcelable(this.pointC, flags);
        dest.writeParcelable(this.pointD, flags);
    }

    protected FlowModeStatus(Parcel in) {
        this.lum = in.readInt();
        this.switchTime = in.readInt();
        this.curState = in.readInt();
        this.liveTimeStep = in.readInt();
        // ColorPoint's class loader is passed so the points can be rebuilt from the parcel.
        this.pointA = in.readParcelable(ColorPoint.class.getClassLoader());
        this.pointB = in.readParcelable(ColorPoint.class.getClassLoader());
        this.pointC = in.readParcelable(ColorPoint.class.getClassLoader());
        this.pointD = in.readParcelable(ColorPoint.class.getClassLoader());
    }

    public static final Parcelable.Creator<FlowModeStatus> CREATOR = new Parcelable.Creator<FlowModeStatus>() {
        @Override
        public FlowModeStatus createFromParcel(Parcel source) {
            return new FlowModeStatus(source);
        }

        @Override
        public FlowModeStatus[] newArray(int size) {
            return new FlowModeStatus[size];
        }
    };
}
