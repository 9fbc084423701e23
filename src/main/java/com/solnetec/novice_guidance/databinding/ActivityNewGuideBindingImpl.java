/*
 * Binds the new guide layout. The pager and the indicator row are found by id, and a click
 * variable is accepted. No expression in this class reads click, so setClick only stores it, marks
 * 0x1, notifies BR.click and requests a rebind. executeBindings just clears the flags.
 */
package com.solnetec.novice_guidance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.solnetec.novice_guidance.BR;
import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.device_usage_guidance.activity.NewGuideActivity;

public class ActivityNewGuideBindingImpl extends ActivityNewGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.guide_viewpager, 1);
    sViewsWithIds.put(R.id.indicator_ll, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 means click was replaced, and 0x2 means full invalidation. Neither one changes a
   * view.
   */
  private long mDirtyFlags = -1L;

  public ActivityNewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the pager at index 1 and the indicator row at index 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityNewGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (ViewPager2) bindings[1], (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id makes this return false, which tells the caller the variable does not belong to
    // this layout.
    if (BR.click == variableId) {
      setClick((NewGuideActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable NewGuideActivity.ClickProxy click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views here. Clearing the flags only makes hasPendingBindings false
      // until the next setClick or invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
