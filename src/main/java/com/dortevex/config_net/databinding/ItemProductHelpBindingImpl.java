/*
 * Builds the help item binding by locating four id-tagged views plus the root in an inflated tree
 * and passing them to the parent's fields. The root ConstraintLayout is kept in a private field
 * because the parent declares none for it. No variables are declared. The single dirty bit set by
 * invalidateAll only marks a pending rebind, and executeBindings clears it without touching any
 * view.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;

public class ItemProductHelpBindingImpl extends ItemProductHelpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots are image 1, point container 2, title 3 and description 4. Size 5 in mapBindings
    // leaves slot 0 for the root.
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.ll_point, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_describe, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemProductHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemProductHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvDescribe takes bindings[4] and tvTitle takes bindings[3], following the parent's parameter
    // order, not the slot order. Swapping these indexes would swap the two fields.
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and keeps nothing, since the layout declares no variables.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
