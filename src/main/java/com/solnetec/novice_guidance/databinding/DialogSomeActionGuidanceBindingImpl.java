/*
 * Fills the guidance dialog's view fields, where the root view is a GuidanceBackgroundGroupView.
 * mapBindings walks the inflated tree into a seven-slot array using the id table, and the private
 * constructor passes the slots to the parent in its parameter order. The layout has no variables
 * or observed fields, so a rebind only clears a single dirty bit.
 */
package com.solnetec.novice_guidance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.mapping_guidance.widget.GuidanceBackgroundGroupView;

public class DialogSomeActionGuidanceBindingImpl extends DialogSomeActionGuidanceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Six ids take slots 1 to 6 and the root takes slot 0, which gives the count of 7 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_novice_guidance_step, 1);
    sViewsWithIds.put(R.id.lly_create_map_content, 2);
    sViewsWithIds.put(R.id.txt_guidance_tips, 3);
    sViewsWithIds.put(R.id.img_create_map_icon, 4);
    sViewsWithIds.put(R.id.txt_create_map_finish, 5);
    sViewsWithIds.put(R.id.txt_novice_guidance_step, 6);
  }

  public DialogSomeActionGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogSomeActionGuidanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the id table, not the parameter order: slot 4 (img_create_map_icon) is
    // passed first because imgCreateMapIcon is the first view parameter, and slot 0, the root, is
    // passed last.
    super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (GuidanceBackgroundGroupView) bindings[0]
    );
    // Removes the tag used to locate the root, after which setRootTag attaches this binding to it.
    this.viewGuidanceGroupview.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
