/*
 * Binding with no variables for a ConstraintLayout screen. It finds ten views and hands them to
 * the base constructor. Its flags are set to 1 by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings is true only between those two calls.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.AccessoriesProgressLayout;

public class AccessoriesDetailFragmentBindingImpl extends AccessoriesDetailFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot the private constructor casts. Slot 0 is the root, and the nine ids
    // fill slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.single_button, 1);
    sViewsWithIds.put(R.id.start_button, 2);
    sViewsWithIds.put(R.id.end_button, 3);
    sViewsWithIds.put(R.id.accessories_warning, 4);
    sViewsWithIds.put(R.id.accessories_warning_text, 5);
    sViewsWithIds.put(R.id.accessories_warning_icon, 6);
    sViewsWithIds.put(R.id.btn_space, 7);
    sViewsWithIds.put(R.id.step_recyclerview, 8);
    sViewsWithIds.put(R.id.accessories_progress_layout, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AccessoriesDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots hold the root plus the nine ids. There are no included layouts, so sIncludes is
    // null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
        sViewsWithIds));
  }

  private AccessoriesDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nothing is observed, so the local field count is 0 and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (AccessoriesProgressLayout) bindings[9]
        , (RelativeLayout) bindings[4]
        , (View) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[7]
        , (Button) bindings[3]
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (RecyclerView) bindings[8]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once the views are mapped. setRootTag then stores this binding on
    // the root, so the binding can be reached from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();// invalidate all pending bindings
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value counts as pending, and 1 serves as the single bit.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable exists here. The id and the value are not read, and every id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to bind. A pass only clears the flags, so hasPendingBindings returns false
    // afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
