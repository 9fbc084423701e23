/*
 * Parcelable description of one way of adding a device: three resource ids, two route strings and
 * two links to further AddDeviceMode objects, so whole chains travel through a Parcel together.
 */
package com.dortevex.core.netscene.config.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddDeviceMode implements Parcelable {

  public int titleRes;
  public int drawableRes;
  public int guideRes;

  public AddDeviceMode howToReset;
  public String howToResetPath;
  public String nextPath;

  public AddDeviceMode nextAddDeviceMode;

  public AddDeviceMode() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here must match the Parcel constructor exactly. The nested modes are written
    // recursively and a null link ends the chain, so a chain that loops back to itself would never
    // finish writing.
    dest.writeInt(this.titleRes);
    dest.writeInt(this.drawableRes);
    dest.writeInt(this.guideRes);
    dest.writeParcelable(this.howToReset, flags);
    dest.writeString(this.howToResetPath);
    dest.writeString(this.nextPath);
    dest.writeParcelable(this.nextAddDeviceMode, flags);
  }

  protected AddDeviceMode(Parcel in) {
    this.titleRes = in.readInt();
    this.drawableRes = in.readInt();
    this.guideRes = in.readInt();
    // Uses this class's loader so the nested AddDeviceMode can be found when it is read back.
    this.howToReset = in.readParcelable(AddDeviceMode.class.getClassLoader());
    this.howToResetPath = in.readString();
    this.nextPath = in.readString();
    this.nextAddDeviceMode = in.readParcelable(AddDeviceMode.class.getClassLoader());
  }

  public static final Parcelable.Creator<AddDeviceMode> CREATOR = new Parcelable.Creator<AddDeviceMode>() {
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
