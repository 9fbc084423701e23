/*
 * Highlights a row when its position equals the selected position: the name gets a different text
 * style and the selected state, and the underline becomes visible. Three dirty bits track the
 * inputs: 0x1 for the selected-position observable, 0x2 for the position, and 0x4 for a full
 * invalidation. setSelectedPosition registers the observable as local field 0, so a later set() on
 * it reaches onFieldChange and marks 0x1. setPosition marks 0x2. executeBindings snapshots and
 * clears the flags under the lock, then recomputes the comparison.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;

public class ItemProductTypeBindingImpl extends ItemProductTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped. The root, viewLine and tvName are found through the binding tags on their
    // views, which the constructor then clears.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemProductTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemProductTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 reserves one local field slot, index 0, for the observable selected position.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.viewLine.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies outside both input bits but inside the 0x7 mask that executeBindings tests, so
        // it forces a full update.
        mDirtyFlags = 0x4L;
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
    // The caller learns whether the id was one of this binding's two variables; for an unknown id,
    // false is returned and nothing is stored.
    boolean variableSet = true;
      if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setSelectedPosition(@Nullable ObservableInt SelectedPosition) {
    // Drops the listener on any previously registered observable at index 0 and listens to the new
    // one; passing null just unregisters.
    updateRegistration(0, SelectedPosition);
    this.mSelectedPosition = SelectedPosition;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectedPosition);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedPosition((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedPosition(ObservableInt SelectedPosition, int fieldId) {
    // ObservableInt.set reports its change as a whole-object change, so every value change takes
    // this path.
    if (fieldId == BR._all) {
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
    // Reading and zeroing the flags under the lock means a setter that runs during binding sets
    // fresh bits and triggers another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        Integer position = mPosition;
        ObservableInt selectedPosition = mSelectedPosition;
        boolean isSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // For example, position 3 with the observable holding 3 gives true and position 2
                // gives false. With both position and observable null, the comparison is 0 == 0,
                // which is true.
                isSelected = ViewDataBinding.safeUnbox(position) == (selectedPosition!=null?selectedPosition.get():0);
            if((dirtyFlags & 0x7L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Runs when either input changed or after invalidateAll. setTextStyle receives 1 for the
        // matching row and 0 otherwise.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.setTextStyle(tvName, isSelected ? 1 : 0);
            tvName.setSelected(isSelected);
            ViewAdapter.setVisible(viewLine, isSelected);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
