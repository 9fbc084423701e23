/*
 * Concrete activity_nps_h5 binding whose only bound data is HeaderInfo, which it forwards into the
 * included header binding. Changes are recorded as bits in mDirtyFlags: 0x1 for a header change,
 * 0x2 for a new headerInfo, and 0x4 for full invalidation. They are applied later in
 * executeBindings, which clears the mask under the lock, forwards headerInfo if bit 0x2 or 0x4 was
 * set, and then always executes the header's pending bindings. The web view, progress bar and
 * guide view are found once at construction; the binding pass never changes them.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ActivityNpsH5BindingImpl extends ActivityNpsH5Binding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, header include 1, then guide view 2, progress bar 3 and web view 4 from
    // the id table below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideView, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.webview, 4);
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces the mask with 0x4.
   */
  private long mDirtyFlags = -1L;


  public ActivityNpsH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the 5-slot array from the include and id
    // tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNpsH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 watched local field, the header. The root at slot 0 goes straight into webContentLlyt, so
    // no separate root field is kept.
    super(bindingComponent, root, 1
        
        , (android.view.View) bindings[2]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.webkit.WebView) bindings[4]
        );
    // Registers the header as a child binding, so its changes reach onFieldChange as local id 0.
    setContainedBinding(this.headerLayout);
    // Clears the tag that was used to locate the root view.
    this.webContentLlyt.setTag(null);
    // Records this binding on the root view, so a later bind call on that view can find it.
    setRootTag(root);
    // Forces a first pass, which pushes the initial null headerInfo into the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Plain assignment: pending 0x1 or 0x2 bits are replaced, since 0x4 alone makes the
            // next pass forward headerInfo.
            mDirtyFlags = 0x4L;
    }
    // The header is invalidated too, so every one of its own fields is rebound.
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero local mask answers true without asking the header.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only id 58 maps to headerInfo; any other id returns false and leaves state unchanged.
        if (58 == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
        else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo) {
    // Stored before bit 0x2 is set, so the pass triggered below reads this value.
    this.mHeaderInfo = headerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property-change listeners on this binding before the rebind is scheduled.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header receives the same owner as this binding.
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    // Only field id 0 marks bit 0x1 and returns true; any other field id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing the mask together under the lock keeps a concurrent
    // setter's bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

    // For example, a mask of 0x4 after construction gives 0x4 & 0x6 = 0x4 and forwards headerInfo,
    // while a mask of 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {
        headerLayout.setHeaderInfo(headerInfo);
    }
    // Always executed, so a header-only change (bit 0x1) is still applied.
    executeBindingsOn(headerLayout);
  }
}
