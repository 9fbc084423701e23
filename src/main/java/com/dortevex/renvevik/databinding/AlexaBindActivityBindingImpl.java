/*
 * Binds the HeaderInfo value of alexa_bind_activity into its included header and tracks pending
 * work in a bit mask. The constructor resolves the root LinearLayout, the header binding and two
 * id'd views once. setHeaderInfo and invalidateAll set bits and request a rebind, and header
 * change events set their own bit. executeBindings then takes and clears the mask under the object
 * lock. It forwards the value only when the headerInfo bit or the full-rebind bit is set.
 * Invalidation, pending checks, the lifecycle owner and binding runs all cascade into the
 * contained header binding.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;

public class AlexaBindActivityBindingImpl extends AlexaBindActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four binding slots. Slot 0 is the root, slot 1 is the included
    // common_header_layout, and slots 2 and 3 are the id'd views below. The constructor casts each
    // slot by this index.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_bind, 2);
    sViewsWithIds.put(R.id.tv_other_connect, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Dirty mask bits are 0x1 for a header change, 0x2 for headerInfo set and 0x4 for a full rebind.
   * The mask starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public AlexaBindActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AlexaBindActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (android.widget.Button) bindings[2]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Registers the header as a child binding, so this binding drives it.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass sends the current headerInfo to the header, even
    // while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any earlier bits, because 0x4 alone already forces every step
        // in executeBindings.
        mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if either this mask or the header binding still has any.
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
    // Only variable id 58 is recognised. Any other id returns false and leaves the binding
    // unchanged.
    if (58 == variableId) {
        setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        // Sets only the headerInfo bit, then notifies observers of property 58 before scheduling a
        // rebind.
        mDirtyFlags |= 0x2L;
    }
        notifyPropertyChanged(58);
        super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included header on the same lifecycle owner as this binding.
    this.headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local slot 0 is the header binding. Events for any other slot are ignored and return false.
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    // Only field id 0 from the header sets bit 0x1. Returning true tells the caller the change was
    // handled.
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
    // Copies and clears the mask under the lock. A setter running during this pass then sets fresh
    // bits for the next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

    // Mask 0x6 covers headerInfo (0x2) and full rebind (0x4). After setHeaderInfo alone, 0x2 & 0x6
    // = 0x2, so the header gets the value. After only a header change, 0x1 & 0x6 = 0, so the value
    // isn't resent.
    if ((dirtyFlags & 0x6L) != 0) {
        this.headerLayout.setHeaderInfo(headerInfo);
    }
    // Runs the header's own pending bindings on every pass, even when the value above was not
    // resent.
    executeBindingsOn(headerLayout);
  }
  /* flag mapping
      flag 0 (0x1L): headerLayout
      flag 1 (0x2L): headerInfo
    flag mapping end*/
}
