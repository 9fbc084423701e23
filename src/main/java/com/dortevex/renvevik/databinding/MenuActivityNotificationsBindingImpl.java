/*
 * Passes a single HeaderInfo into the included header layout. It observes no fields of its own, so
 * only setHeaderInfo and invalidateAll set dirty bits. executeBindings forwards the header when
 * bit 0x1 or 0x2 is set and always runs the include's bindings afterward.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class MenuActivityNotificationsBindingImpl extends MenuActivityNotificationsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root LinearLayout at 0, the header include at 1, and, by id, the swipe
    // layout at 2, the SmartRefreshLayout at 3 and the recycler view at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.edit_recycler_view, 4);
  }
  // views
  @Nullable
  private final CommonHeaderLayoutBinding mContainingBinding;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MenuActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MenuActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is registered for change callbacks, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (com.dortevex.renvevik.commonmodule.widget.TitleRecyclerView) bindings[4]
        , (com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.SmartRefreshLayout) bindings[3]
        , (com.dortevex.renvevik.device.view.VerticalSwipeRefreshLayout) bindings[2]
        );
    this.mContainingBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1];
    setContainedBinding(this.mContainingBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 is the invalidate-all bit and mask 0x3 covers it, so the next pass re-sends headerInfo
   * even if it never changed.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    mContainingBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work in the header include counts as pending for this binding.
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
    return false;
  }

  /**
   * Only id 48 maps to a setter; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * No observable fields are tracked, so reported changes never mark this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        // The bit is set before notifying and requesting a rebind, so the scheduled pass sees it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock keeps changes made during this pass for the next one.
        mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    if ((dirtyFlags & 0x3L) != 0) {
        this.mContainingBinding.setHeaderInfo(headerInfo);
    }
    // Runs on every pass, whether or not the header was re-sent.
    executeBindingsOn(mContainingBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
