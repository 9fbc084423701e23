/*
 * Binds the not-disturb layout. Ten slots are mapped, the HeaderInfo variable goes to the included
 * header layout, and HeaderInfo.endText becomes the included title's text. mDirtyFlags holds 0x1
 * for a header binding change, 0x2 for an endText change, 0x4 for a new HeaderInfo and 0x8 for a
 * full invalidation. executeBindings snapshots and clears the bits, calls each child setter only
 * if its mask matches, then runs both children's bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobovacNotDisturbActivityBindingImpl extends RobovacNotDisturbActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root RelativeLayout, holding the header include in slot 2; slot 1 is a
    // LinearLayout holding the title include in slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {2}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
    sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {3}, new int[] {com.dortevex.renvevik.R.layout.common_title_tv});
    // Id views fill slots 4 to 9. The superclass gets away_mode_des (5) as titleView, away_mode_sv
    // (6) as modeSwitch and away_mode_icon (4) as modeIcon.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dortevex.renvevik.R.id.away_mode_icon, 4);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.away_mode_des, 5);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.away_mode_sv, 6);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.away_mode_start, 7);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.away_mode_end, 8);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.away_mode_repeat, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding titleBinding;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding stays pending while either include still has work.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is inside both 0xe and 0xc, so it forces both the title and header setters.
      mDirtyFlags = 0x8L;
    }
    headerLayout.invalidateAll();
    titleBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 48 is the one setHeaderInfo notifies; any other id returns false.
    if (48 == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
      case 1 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    // Only field id 0 from the header binding sets bit 0x1, which matches neither mask.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    // For example, an endText change gives flags of 0x2. 0x2 & 0xe is 2, so the title is rebound;
    // 0x2 & 0xc is 0, so the header keeps its HeaderInfo.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    // Setting bit 0x4 before requestRebind means the next pass updates both children.
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock keeps bits that arrive mid-pass for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.mHeaderInfo;
    java.lang.String headerInfoEndTextGet = null;
    if ((dirtyFlags & 0xeL) != 0) {
        // read headerInfo.endText
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;
        if (headerInfo != null) {
          headerInfoEndText = headerInfo.endText;
        }
        // Moves the listener for local field 1 to the current endText; a null HeaderInfo leaves
        // the title text null.
        updateRegistration(1, headerInfoEndText);

        if (headerInfoEndText != null) {
          // read headerInfo.endText.get()
          headerInfoEndTextGet = headerInfoEndText.get();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.headerLayout.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.titleBinding.setTitleText(headerInfoEndTextGet);
    }
    // Children run after their setters, so they render the fresh values in this same pass.
    executeBindingsOn(headerLayout);
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public RobovacNotDisturbActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RobovacNotDisturbActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: the header binding (0) and endText (1).
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        , (com.dortevex.renvevik.commonmodule.widget.DateWheelView) bindings[7]
        , (android.view.View) bindings[4]
        , (com.dortevex.renvevik.commonmodule.widget.RepeatSelectView) bindings[9]
        , (com.dortevex.renvevik.commonmodule.widget.DateWheelView) bindings[8]
        , (com.dortevex.renvevik.commonmodule.widget.SwitchView) bindings[6]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
        );
    setContainedBinding(headerLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.titleBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[3];
    setContainedBinding(titleBinding);
    setRootTag(root);
    // Called last so both included bindings exist before they are invalidated.
    invalidateAll();
  }

}
