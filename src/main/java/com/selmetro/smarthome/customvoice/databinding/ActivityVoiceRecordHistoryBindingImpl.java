/*
 * Binds the voice record history screen's layout to typed fields: a create button, an included
 * common header and a list. The public constructor has mapBindings walk the inflated tree into a
 * four-slot array, with the root at index 0 and each id in sViewsWithIds at the index it is mapped
 * to. The private constructor then hands those slots to the parent type. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding;
import com.selmetro.smarthome.customvoice.R;

public class ActivityVoiceRecordHistoryBindingImpl extends ActivityVoiceRecordHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // These slot numbers must match the casts in the private constructor: 1 is the button, 2 the
    // header's root view and 3 the list.
    sViewsWithIds.put(R.id.create_bt, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1 and schedules the
   * first rebind.
   */
  private long mDirtyFlags = -1L;

  public ActivityVoiceRecordHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityVoiceRecordHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The header view is wrapped in its own binding only when mapBindings found it, so a missing
    // header leaves the field null instead of passing null to bind.
    super(bindingComponent, root, 0, (Button) bindings[1], (bindings[2] != null) ? CommonHeaderViewbindingLayoutBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every id is refused, because this layout takes no variables.
    variableSet = false;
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
}
