/*
 * Holds one accessory's type, name and icon resource ids plus its own copy of the replacement
 * steps, filled in from abstract hooks at construction. writeToParcel writes icon, type, name and
 * steps in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.dortevex.renvevik.main.menu.caring.model.base;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.StepDate;

import java.util.LinkedList;
import java.util.List;

/**
 * Base for one maintenance accessory: its name, type, icon and replacement steps. It
 * can be passed through a Parcel.
 */
public abstract class BaseAccessories implements IAccessoriesUsedDes, Parcelable, Comparable<BaseAccessories> {

    protected int mIconRes = 0;

    protected int mType = 1;
    protected int mNameRes = R.string.maintenance_mode_side_brush;

    // Link for regions without the brand's own shop; 101 text, 102 video, 103 note steps.
    protected String mNotDtcUrl;
    protected int stepType = 101;

    protected List<StepDate> stepDates = new LinkedList<>();

    protected Resources mResources;

    /**
     * Calls the abstract hooks before subclass field initializers have run, so their
     * implementations cannot rely on subclass instance fields.
     */
    public BaseAccessories(IReplaceStep step) {
        mType = createAccessoriesType();
        mNameRes = createAccessoriesNameRes();

        mIconRes = initIconRes();

        // Copies the step's entries, so adding to or removing from this list leaves the step's own
        // list unchanged.
        stepDates.clear();
        stepDates.addAll(step.getSteps());

        mResources = Utils.getAppContext().getResources();
    }

    public int getIconRes() {
        return mIconRes;
    }

    public int getNameRes() {
        return mNameRes;
    }

    public String getNotDtcUrl() {
        return mNotDtcUrl;
    }

    public List<StepDate> getStepDates() {
        return stepDates;
    }

    public int getType() {
        return mType;
    }

    public abstract int createAccessoriesNameRes();

    public abstract int createAccessoriesType();

    protected abstract int initIconRes();

    /**
     * mNotDtcUrl, stepType and mResources are not written; the Parcel constructor leaves the first
     * two at their initial values and fetches mResources again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIconRes);
        dest.writeInt(mType);
        dest.writeInt(mNameRes);

        dest.writeTypedList(stepDates);
    }
    protected BaseAccessories(Parcel in) {
        mIconRes = in.readInt();
        mType = in.readInt();
        mNameRes = in.readInt();

        stepDates =in.createTypedArrayList(StepDate.CREATOR) ;

        mResources = Utils.getAppContext().getResources();
    }

    /**
     * Natural order by accessory type, e.g. for the urgent list.
     */
    @Override
    public int compareTo(BaseAccessories o) {
        // Sorts ascending by type, so type 2 comes before type 5, and equal types compare as 0.
        return Integer.compare(mType, o.mType);
    }
}
