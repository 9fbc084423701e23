/*
 * Concrete binding for the voice item layout. It maps seven view ids to array slots 1 to 7, keeps
 * the root in slot 0, and hands the cast views to the base class. It has no variables and no
 * observed fields, so its dirty flags only record that a rebind was requested, and executeBindings
 * just clears them.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class DeviceWetdryVoiceItemNormalBindingImpl extends DeviceWetdryVoiceItemNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.voice_layout, 1);
    sViewsWithIds.put(R.id.voice_pre_view, 2);
    sViewsWithIds.put(R.id.voice_title_tv, 3);
    sViewsWithIds.put(R.id.voice_select_view, 4);
    sViewsWithIds.put(R.id.voice_select_roate_view, 5);
    sViewsWithIds.put(R.id.no_update_progress, 6);
    sViewsWithIds.put(R.id.splitLine, 7);
  }

  public DeviceWetdryVoiceItemNormalBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 is the root RelativeLayout and the id table fills slots 1 to 7. No
    // layouts are included, so sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeviceWetdryVoiceItemNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, which is also why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.dortevex.renvevik.ota.widget.CircleProgressBarView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rlLayout.setTag(null);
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
    // Returns true for every id and stores nothing, so no variable ever reaches the views.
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
      // Clearing the flags is the whole pass. hasPendingBindings then reports false until
      // invalidateAll sets 0x1 again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
