/*
 * Binds one row of the record history list, a row with nine views with ids, to typed fields. The
 * public constructor asks mapBindings for a ten-slot array, with the root at 0 and each id from
 * sViewsWithIds at its mapped index. The private constructor casts the slots in the order the
 * parent constructor expects. The row has no variables or observed fields, so invalidateAll
 * schedules a rebind whose executeBindings only clears the dirty flag.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.selmetro.smarthome.customvoice.R;
import com.selmetro.smarthome.customvoice.view.CircleGradientBgImageView;
import com.selmetro.smarthome.customvoice.view.CircleProgressBar;

public class ListItemVoiceRecordHistoryBindingImpl extends ListItemVoiceRecordHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Indexes 1 to 9 here fix the order of the casts below: play check box, play frame, swipe menu
    // layout, delete image, background, progress bar, description text, arrow and play background.
    sViewsWithIds.put(R.id.check_play, 1);
    sViewsWithIds.put(R.id.fl_play, 2);
    sViewsWithIds.put(R.id.item_swipemenu_layout, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
    sViewsWithIds.put(R.id.linear_bg, 5);
    sViewsWithIds.put(R.id.progress_play, 6);
    sViewsWithIds.put(R.id.tv_desc, 7);
    sViewsWithIds.put(R.id.view_arrow, 8);
    sViewsWithIds.put(R.id.view_play_bg, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ListItemVoiceRecordHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots hold the root at index 0 plus the nine ids above; a count smaller than the highest
    // index plus one would leave no room for the last view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListItemVoiceRecordHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view type declared in the layout for that id, or construction
    // fails with a ClassCastException.
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (FrameLayout) bindings[2], (SwipeMenuLayout) bindings[3], (CircleGradientBgImageView) bindings[4], (LinearLayout) bindings[5], (CircleProgressBar) bindings[6], (TextView) bindings[7], (View) bindings[8], (View) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding with a rebind pending, so hasPendingBindings is true until
    // executeBindings runs.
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
