/*
 * Connects the NPS review dialog's inflated view tree to the typed fields of
 * DialogNpsAmazonReviewBinding. The public constructor has ViewDataBinding.mapBindings collect
 * eleven views using the id-to-slot table below. The private constructor then passes slots 1 to 10
 * to the superclass and keeps slot 0, the root LinearLayout. The layout has no variables or
 * observed fields, so its only state is one dirty bit: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.solnetec.novice_guidance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.amazon_nps_review.widget.ScoreGroupView;

public class DialogNpsAmazonReviewBindingImpl extends DialogNpsAmazonReviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Each slot number must match the cast at that index in the private constructor: slot 1
    // becomes the close ImageView and slot 10 the ScoreGroupView.
    sViewsWithIds.put(R.id.btn_nps_amazon_close, 1);
    sViewsWithIds.put(R.id.btn_nps_score_commit, 2);
    sViewsWithIds.put(R.id.checkbox_nps_score_agree, 3);
    sViewsWithIds.put(R.id.edt_nps_score_review, 4);
    sViewsWithIds.put(R.id.img_nps_amazon_device_icon, 5);
    sViewsWithIds.put(R.id.txt_nps_amazon_checkbox_desc, 6);
    sViewsWithIds.put(R.id.txt_nps_amazon_device_desc, 7);
    sViewsWithIds.put(R.id.txt_nps_score_review_length_tips, 8);
    sViewsWithIds.put(R.id.txt_nps_score_review_tips, 9);
    sViewsWithIds.put(R.id.viewgroup_nps_scores, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reports pending work from construction until the first
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public DialogNpsAmazonReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0 plus the ten ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogNpsAmazonReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[2], (CheckBox) bindings[3], (EditText) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ScoreGroupView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is dropped once it has been mapped, and setRootTag then attaches this
    // binding to the root view.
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
