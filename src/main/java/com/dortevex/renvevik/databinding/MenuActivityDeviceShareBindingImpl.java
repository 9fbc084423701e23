/*
 * Keeps the device-share layout in step with a HeaderInfo and a DeviceShareViewModel. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose masks
 * match. It listens to three ObservableFields, feeds the header info and its end text to two
 * included layouts, and runs their bindings last.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareViewModel;

public class MenuActivityDeviceShareBindingImpl extends MenuActivityDeviceShareBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout is split into 11 slots: bound views at 0–7, the common_header_layout include at 8
    // (inside the root, index 0), the common_title_tv include at 9 (inside slot 1) and the scroll
    // view at 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {8}, new int[] {R.layout.common_header_layout});
    sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {9}, new int[] {R.layout.common_title_tv});
    sViewsWithIds = new SparseIntArray();
    // edit_scrollview carries no expression, so it is found by id, and slot 10 is passed to the
    // base class as titleScrollView.
    sViewsWithIds.put(R.id.edit_scrollview, 10);
  }
  // views
  @Nullable
  private final CommonHeaderLayoutBinding mContainingBinding;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final CommonTitleTvBinding mContainingBinding0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView7;

  public MenuActivityDeviceShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MenuActivityDeviceShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 reserves local field ids 0–2 for the observables registered in executeBindings; slots 3, 6
    // and 10 become shareList, guestList and titleScrollView.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[10]
        );
    this.shareList.setTag(null);
    this.guestList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mContainingBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[8];
    setContainedBinding(this.mContainingBinding);
    this.mContainingBinding0 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[9];
    setContainedBinding(this.mContainingBinding0);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only the invalidate-all bit 0x20 from the flag table below. Every mask in executeBindings
   * contains that bit, so all branches run on the next pass, which makes dropping previously set
   * bits harmless. Both includes are invalidated too, and requestRebind schedules the pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    mContainingBinding.invalidateAll();
    mContainingBinding0.invalidateAll();
    requestRebind();
  }

  /**
   * Checks its own bits under the lock, since setters and observer callbacks write them, then
   * treats pending work in either include as pending here.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mContainingBinding.hasPendingBindings()) {
        return true;
    }
    if (mContainingBinding0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a variable id to its typed setter, 48 to setHeaderInfo and 95 to
   * setDeviceShareViewModel. Any other id changes nothing and returns false, and a value of the
   * wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else if (95 == variableId) {
      setDeviceShareViewModel((com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * localFieldId is the slot given to updateRegistration in executeBindings: 0 is
   * myDeviceEmptyVisibility, 1 is headerInfo.endText, 2 is sharedToMeEmptyVisibility. Returning
   * true asks for a rebind, and unknown ids return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDeviceShareViewModelMyDeviceEmptyVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeHeaderInfoEndText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeDeviceShareViewModelSharedToMeEmptyVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceShareViewModelMyDeviceEmptyVisibility(androidx.databinding.ObservableField<java.lang.Integer> DeviceShareViewModelMyDeviceEmptyVisibility, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 lies only in mask 0x31, so a new value refreshes shareList and the three text
          // views and nothing else.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 lies in 0x2a but not in 0x28, so a changed end text updates the title include without
   * re-sending headerInfo to the header include.
   */
  private boolean onChangeHeaderInfoEndText(androidx.databinding.ObservableField<java.lang.String> HeaderInfoEndText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceShareViewModelSharedToMeEmptyVisibility(androidx.databinding.ObservableField<java.lang.Integer> DeviceShareViewModelSharedToMeEmptyVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: bit 0x8 matches masks 0x2a and 0x28, so the next pass rereads endText, re-registers
   * slot 1 and hands the header to its include. 0x8 & 0x31 and 0x8 & 0x34 are both 0, so every
   * visibility is left untouched.
   */
  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  /**
   * Bit 0x10 lies in both 0x31 and 0x34, so a new view model re-registers both visibility fields
   * and refreshes both list sections.
   */
  @Override
  public void setDeviceShareViewModel(@Nullable com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareViewModel DeviceShareViewModel) {
    this.mDeviceShareViewModel = DeviceShareViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock: a change that arrives during this pass sets a fresh
        // bit for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int sharedToMeEmptyVisibilityGetValue = 0;
    HeaderInfo headerInfo = mHeaderInfo;
    androidx.databinding.ObservableField<java.lang.Integer> deviceShareViewModelMyDeviceEmptyVisibility = null;
    androidx.databinding.ObservableField<java.lang.Integer> deviceShareViewModelSharedToMeEmptyVisibility = null;
    int deviceShareViewModelMyDeviceEmptyVisibilityGetValue = 0;
    androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;
    java.lang.String headerInfoEndTextGetValue = null;
    int shareListVisibility = 0;
    int myDeviceTextVisibility = 0;
    int guestListVisibility = 0;
    DeviceShareViewModel deviceShareViewModel = mDeviceShareViewModel;

    if ((dirtyFlags & 0x2aL) != 0) {

            if (headerInfo != null) {
                // read headerInfo.endText
                headerInfoEndText = headerInfo.endText;
            }
            // Attaches the slot-1 listener to the current endText. When headerInfo or endText is
            // null, null is passed and any earlier listener on that slot is removed, so a replaced
            // header stops triggering rebinds.
            updateRegistration(1, headerInfoEndText);


            if (headerInfoEndText != null) {
                // read headerInfo.endText.get()
                headerInfoEndTextGetValue = headerInfoEndText.get();
            }
    }
    if ((dirtyFlags & 0x31L) != 0) {

            if (deviceShareViewModel != null) {
                // read deviceShareViewModel.myDeviceEmptyVisibility
                deviceShareViewModelMyDeviceEmptyVisibility = deviceShareViewModel.myDeviceEmptyVisibility;
            }
            updateRegistration(0, deviceShareViewModelMyDeviceEmptyVisibility);


            // read safeUnbox(deviceShareViewModel.myDeviceEmptyVisibility.get())
            deviceShareViewModelMyDeviceEmptyVisibilityGetValue = safeUnbox(deviceShareViewModelMyDeviceEmptyVisibility != null ? deviceShareViewModelMyDeviceEmptyVisibility.get() : null);
            // safeUnbox turns a missing field or a null value into 0, which is View.VISIBLE, so
            // with no view model shareList is hidden and mboundView4 is shown.
            boolean myDeviceEmptyGone = deviceShareViewModelMyDeviceEmptyVisibilityGetValue == View.GONE;
            boolean myDeviceEmptyInvisible = deviceShareViewModelMyDeviceEmptyVisibilityGetValue == View.INVISIBLE;
            if (myDeviceEmptyGone) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (myDeviceEmptyInvisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Worked values: GONE (8) shows shareList and hides mboundView4. INVISIBLE (4) hides
            // shareList and makes mboundView2 and mboundView5 INVISIBLE. VISIBLE (0) hides
            // shareList and shows all three text views.
            shareListVisibility = myDeviceEmptyGone ? View.VISIBLE : View.GONE;
            myDeviceTextVisibility = myDeviceEmptyInvisible ? View.INVISIBLE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x34L) != 0) {

            if (deviceShareViewModel != null) {
                // read deviceShareViewModel.sharedToMeEmptyVisibility
                deviceShareViewModelSharedToMeEmptyVisibility = deviceShareViewModel.sharedToMeEmptyVisibility;
            }
            updateRegistration(2, deviceShareViewModelSharedToMeEmptyVisibility);


            // read safeUnbox(deviceShareViewModel.sharedToMeEmptyVisibility.get())
            sharedToMeEmptyVisibilityGetValue = safeUnbox(deviceShareViewModelSharedToMeEmptyVisibility != null ? deviceShareViewModelSharedToMeEmptyVisibility.get() : null);
            boolean sharedToMeEmptyGone = sharedToMeEmptyVisibilityGetValue == View.GONE;
            if (sharedToMeEmptyGone) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // guestList is shown only when the field is GONE. VISIBLE or INVISIBLE give guestList
            // GONE, while mboundView7 takes the raw value.
            guestListVisibility = sharedToMeEmptyGone ? View.VISIBLE : View.GONE;
    }
    // Views are written only when their mask matched, so the 0 defaults left by skipped branches
    // are never applied.
    if ((dirtyFlags & 0x31L) != 0) {
        this.shareList.setVisibility(shareListVisibility);
        this.mboundView2.setVisibility(myDeviceTextVisibility);
        this.mboundView4.setVisibility(deviceShareViewModelMyDeviceEmptyVisibilityGetValue);
        this.mboundView5.setVisibility(myDeviceTextVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.guestList.setVisibility(guestListVisibility);
        this.mboundView7.setVisibility(sharedToMeEmptyVisibilityGetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.mContainingBinding.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        // Sends the end text's current value, or null when headerInfo or endText is null.
        this.mContainingBinding0.setTitleText(headerInfoEndTextGetValue);
    }
    // Includes run after receiving their new values, so those values appear in this same pass.
    executeBindingsOn(mContainingBinding);
    executeBindingsOn(mContainingBinding0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deviceShareViewModel.myDeviceEmptyVisibility
      flag 1 (0x2L): headerInfo.endText
      flag 2 (0x4L): deviceShareViewModel.sharedToMeEmptyVisibility
      flag 3 (0x8L): headerInfo
      flag 4 (0x10L): deviceShareViewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): myDeviceEmptyVisibility == View.INVISIBLE is false
      flag 7 (0x80L): myDeviceEmptyVisibility == View.INVISIBLE is true
      flag 8 (0x100L): sharedToMeEmptyVisibility == View.GONE is false
      flag 9 (0x200L): sharedToMeEmptyVisibility == View.GONE is true
      flag 10 (0x400L): myDeviceEmptyVisibility == View.GONE is false
      flag 11 (0x800L): myDeviceEmptyVisibility == View.GONE is true
    flag mapping end*/
}
