/*
 * Binds a single HeaderInfo variable into the included header layout. setHeaderInfo and changes
 * reported by the include set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits, passes the header info on when bit 0x2 or 0x4 is set, and then runs the
 * include's own bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class MenuActivityHowToEnableWidgetBindingImpl extends MenuActivityHowToEnableWidgetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root RelativeLayout at 0, the common_header_layout include at 1, and three
    // views found by id at 2–4. The constructor passes slot 2 as the TitleScrollView, slot 3 (id
    // content) as the LinearLayout and slot 0 as contentLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_scrollview, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.sv_gif, 4);
  }

  public MenuActivityHowToEnableWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MenuActivityHowToEnableWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves local field id 0, which onFieldChange treats as the header include.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[2]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        );
    this.contentLayout.setTag(null);
    setContainedBinding(this.headerBinding);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x4 is the invalidate-all bit and lies in mask 0x6, so the next pass re-sends headerInfo; the
   * include is invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only id 48 is accepted; any other id returns false without changing state.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderBinding((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 lies outside mask 0x6, so a full change of the include only schedules a pass that runs
   * the include's own bindings.
   */
  private boolean onChangeHeaderBinding(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 lies in mask 0x6, so the next pass hands the new value to the header include.
   */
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
        // Clearing under the lock keeps changes made during this pass for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    if ((dirtyFlags & 0x6L) != 0) {
        this.headerBinding.setHeaderInfo(headerInfo);
    }
    // Runs on every pass, even when no bit in 0x6 was set.
    executeBindingsOn(headerBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerBinding
      flag 1 (0x2L): headerInfo
      flag 2 (0x4L): null
    flag mapping end*/
}
