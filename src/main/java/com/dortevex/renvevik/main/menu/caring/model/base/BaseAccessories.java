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
 * Base for one maintenance accessory: its title, category, usage count and replacement steps. It
 * can be passed through a Parcel.
 */
public abstract class BaseAccessories implements IAccessoriesUsedDes, Parcelable {

    protected int usedCount = 0;

    protected int category = 1;
    protected int titleResId = R.string.maintenance_mode_side_brush;

    protected List<StepDate> stepDates = new LinkedList<>();

    protected Resources resources;

    public BaseAccessories(IReplaceStep step) {
        // These provider methods are called from the superclass constructor, before subclass field
        // initializers have run. Implementations must not rely on subclass instance fields.
        category = provideCategory();
        titleResId = provideTitleResId();

        usedCount = provideUsedCount();

        stepDates.clear();
        // The steps are copied into this object's own list, so later changes to the source list's
        // structure do not affect it.
        stepDates.addAll(step.getSteps());

        resources = Utils.getAppContext().getResources();
    }

    public int getUsedCount() {
        return usedCount;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public List<StepDate> getStepDates() {
        return stepDates;
    }

    public int getCategory() {
        return category;
    }

    public abstract int provideTitleResId();

    public abstract int provideCategory();

    protected abstract int provideUsedCount();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in BaseAccessories(Parcel). Subclasses append
        // their own fields after these.
        dest.writeInt(usedCount);
        dest.writeInt(category);
        dest.writeInt(titleResId);

        dest.writeTypedList(stepDates);
    }
    protected BaseAccessories(Parcel in) {
        usedCount = in.readInt();
        category = in.readInt();
        titleResId = in.readInt();

        // Unparcelling replaces the LinkedList with the list created from the parcel.
        stepDates =in.createTypedArrayList(StepDate.CREATOR) ;

        // Resources are not parcelled. They are fetched again from the app context.
        resources = Utils.getAppContext().getResources();
    }
}
