/*
 * Binds the zoned layout. mapBindings fills seven slots, the included header binding receives the
 * HeaderInfo variable, and the other views are only exposed as fields. Dirty bits are 0x1 for a
 * header binding change, 0x2 for a new HeaderInfo and 0x4 for a full invalidation. executeBindings
 * clears them and passes HeaderInfo down only when 0x2 or 0x4 is set.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobovacActivityZonedBindingImpl extends RobovacActivityZonedBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root RelativeLayout holding the header include in slot 1. Slots 2 to 6 come
    // from ids: image_view fills zoneEditMap, zoned_add fills imageView, zoned_start fills
    // startView, and the two times views fill the checkbox and text.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"common_header_whit_tips_layout"}, new int[] {1}, new int[] {com.dortevex.renvevik.R.layout.common_header_whit_tips_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dortevex.renvevik.R.id.image_view, 2);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.zoned_add, 3);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.zoned_start, 4);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.zoned_times, 5);
    sViewsWithIds.put(com.dortevex.renvevik.R.id.zoned_times_tv, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is inside mask 0x6, so the first bind passes mHeaderInfo, which is null until set,
      // to the header.
      mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 48, the one setHeaderInfo notifies, is accepted.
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
    // The header binding is the only observed field, with id 0, which is why the superclass gets a
    // count of 1.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding HeaderLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 is outside mask 0x6, so this change only leads to the header running its own
        // bindings.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    // After setHeaderInfo the flags are 0x2, and 0x2 & 0x6 is nonzero, so the header receives the
    // new object.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerLayout.setHeaderInfo(headerInfo);
    }
    executeBindingsOn(headerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public RobovacActivityZonedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RobovacActivityZonedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding) bindings[1]
        , (com.dortevex.renvevik.robovac.ui.widget.path.ZoneEditMapView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    setContainedBinding(headerLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after headerLayout is assigned, since it invalidates that binding too.
    invalidateAll();
  }

}
