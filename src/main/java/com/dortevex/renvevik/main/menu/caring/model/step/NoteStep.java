/*
 * Models a step that carries only a text resource, writing that value to a Parcel after the
 * StepDate fields and reading it back in the same order.
 */
package com.dortevex.renvevik.main.menu.caring.model.step;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 带注释的步骤信息
 */
public class NoteStep extends StepDate {

    public int noteContentRes; // 描述文案资源ID

    public NoteStep(int noteContentRes) {
        super(0, 0, 0);
        // Sets the type to 103 only after the base constructor has run with zeros for all three
        // values.
        type = 103;
        this.noteContentRes = noteContentRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after the base write, matching the read order in the Parcel constructor.
        dest.writeInt(this.noteContentRes);
    }

    protected NoteStep(Parcel in) {
        super(in);
        this.noteContentRes = in.readInt();
    }

    public static final Parcelable.Creator<NoteStep> CREATOR = new Parcelable.Creator<NoteStep>() {
        @Override
        public NoteStep createFromParcel(Parcel source) {
            return new NoteStep(source);
        }

        @Override
        public NoteStep[] newArray(int size) {
            return new NoteStep[size];
        }
    };
}
