/*
 * Keeps a device-configuration screen in step with a ConfigureDeviceModel. Setting the model, or a
 * change in any of its observables, flips a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, re-reads and re-registers only the affected
 * observables in slots 0 to 7, and then writes text and visibility to the views. On a new model or
 * full invalidation it also passes the model to the included pre-config binding. That nested
 * binding's pending work runs at the end of each pass, and invalidateAll resets both bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.configure.viewmodel.ConfigureDeviceModel;

public class AddDeviceConfigDeviceActivityBindingImpl extends AddDeviceConfigDeviceActivityBinding
    {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine view slots: the RelativeLayout in slot 6 includes add_device_configure_pre_config, and
    // that binding fills slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(6,new String[]{"add_device_configure_pre_config"},new int[]{7},new int[]{R.layout.add_device_configure_pre_config});
    // The view with id header_layout goes to slot 8 and is passed to the base constructor as
    // contentLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 8);
  }

  /**
   * Bits: 0x1 titleText, 0x2 progressVisibility, 0x4 subtitleText, 0x8 iconVisibility, 0x10
   * hintVisibility, 0x20 pre-config binding, 0x40 hintText, 0x80 configStep, 0x100 view model,
   * 0x200 full invalidation. The initial -1 marks all of them dirty until invalidateAll.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final RelativeLayout mboundView6;

  public AddDeviceConfigDeviceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                                                    9, sIncludes, sViewsWithIds));
      }

  private AddDeviceConfigDeviceActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // Eight observable slots, matching cases 0 to 7 in onFieldChange. The arguments follow the
        // base constructor's order, so bindings[0] (the root) becomes bottomLayout and bindings[1]
        // becomes statusIcon.
        super(bindingComponent, root, 8
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (AddDeviceConfigurePreConfigBinding) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                );
            this.hintText.setTag(null);
            this.subtitleText.setTag(null);
            this.statusIcon.setTag(null);
            this.mboundView4 = (TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView6 = (RelativeLayout) bindings[6];
            this.mboundView6.setTag(null);
            // Links the nested pre-config binding to this one as its containing binding.
            setContainedBinding(this.preConfigLayout);
            this.ssidRightArrow.setTag(null);
            this.bottomLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
          }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (preConfigLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is in every mask in executeBindings, so the next pass rewrites all views and sends
      // the model to the nested binding again.
      mDirtyFlags = 512;
    }
    preConfigLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 13 is recognised; any other id returns false.
    if (13 == variableId) {
      setViewModel((com.dortevex.renvevik.configure.viewmodel.ConfigureDeviceModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration in executeBindings, and slot 5 is the nested
    // pre-config binding.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleText((ObservableField) object, fieldId);
      case 1 :
        return onChangeProgressVisibility((ObservableInt) object, fieldId);
      case 2 :
        return onChangeSubtitleText((ObservableField) object, fieldId);
      case 3 :
        return onChangeIconVisibility((ObservableInt) object, fieldId);
      case 4 :
        return onChangeHintVisibility((ObservableInt) object, fieldId);
      case 5 :
        return onChangePreConfigLayout((AddDeviceConfigurePreConfigBinding) object, fieldId);
      case 6 :
        return onChangeHintText((ObservableField) object, fieldId);
      case 7 :
        return onChangeConfigStep((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleText(ObservableField titleText, int fieldId) {
    // Only fieldId 0, the whole-object change, marks the title dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressVisibility(ObservableInt progressVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleText(ObservableField subtitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIconVisibility(ObservableInt iconVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHintVisibility(ObservableInt hintVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePreConfigLayout(AddDeviceConfigurePreConfigBinding PreConfigLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHintText(ObservableField hintText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x80 sends a configStep change through the 0x380 mask to statusIcon's visibility.
   */
  private boolean onChangeConfigStep(ObservableInt configStep, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.dortevex.renvevik.configure.viewmodel.ConfigureDeviceModel variable) {
    // 0x100 is in every mask, so all observables are re-read and re-registered against the new
    // model, and the nested binding receives the model too.
    this.mViewModel = variable;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset under the lock, so changes made during the pass schedule another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField viewModelTitleText = null;
    ObservableField viewModelHintText = null;
    ObservableInt viewModelIconVisibility = null;
    ConfigureDeviceModel viewModel = mViewModel;
    Object viewModelHintTextGet = null;
    ObservableField viewModelSubtitleText = null;
    Object viewModelSubtitleTextGet = null;
    ObservableInt viewModelProgressVisibility = null;
    int viewModelIconVisibilityGet = 0;
    ObservableInt viewModelHintVisibility = null;
    ObservableInt viewModelConfigStep = null;
    int viewModelProgressVisibilityGet = 0;
    int viewModelHintVisibilityGet = 0;
    int viewModelConfigStepGet = 0;
    Object viewModelTitleTextGet = null;

    // 0x3df covers every bit except 0x20, the nested-binding flag.
    if ((dirtyFlags & 0x3dfL) != 0) {


      // Example: a titleText change sets 0x1; 0x1 & 0x301 != 0, so only this block and the title
      // write below run, and the other registrations stay as they are.
      if ((dirtyFlags & 0x301L) != 0) {

            if (viewModel != null) {
              // read viewModel.titleText
              viewModelTitleText = viewModel.titleText;
            }
            updateRegistration(0, viewModelTitleText);

            if (viewModelTitleText != null) {
              // read viewModel.titleText.get()
              viewModelTitleTextGet = viewModelTitleText.get();
            }
      }
      if ((dirtyFlags & 0x302L) != 0) {

            if (viewModel != null) {
              // read viewModel.progressVisibility
              viewModelProgressVisibility = viewModel.progressVisibility;
            }
            // Passing null unregisters slot 1 from the old model's observable.
            updateRegistration(1, viewModelProgressVisibility);

            if (viewModelProgressVisibility != null) {
              // read viewModel.progressVisibility.get()
              viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
            }
      }
      if ((dirtyFlags & 0x304L) != 0) {

            if (viewModel != null) {
              // read viewModel.subtitleText
              viewModelSubtitleText = viewModel.subtitleText;
            }
            updateRegistration(2, viewModelSubtitleText);

            if (viewModelSubtitleText != null) {
              // read viewModel.subtitleText.get()
              viewModelSubtitleTextGet = viewModelSubtitleText.get();
            }
      }
      if ((dirtyFlags & 0x308L) != 0) {

            if (viewModel != null) {
              // read viewModel.iconVisibility
              viewModelIconVisibility = viewModel.iconVisibility;
            }
            updateRegistration(3, viewModelIconVisibility);

            if (viewModelIconVisibility != null) {
              // read viewModel.iconVisibility.get()
              viewModelIconVisibilityGet = viewModelIconVisibility.get();
            }
      }
      if ((dirtyFlags & 0x310L) != 0) {

            if (viewModel != null) {
              // read viewModel.hintVisibility
              viewModelHintVisibility = viewModel.hintVisibility;
            }
            updateRegistration(4, viewModelHintVisibility);

            if (viewModelHintVisibility != null) {
              // read viewModel.hintVisibility.get()
              viewModelHintVisibilityGet = viewModelHintVisibility.get();
            }
      }
      if ((dirtyFlags & 0x340L) != 0) {

            if (viewModel != null) {
              // read viewModel.hintText
              viewModelHintText = viewModel.hintText;
            }
            updateRegistration(6, viewModelHintText);

            if (viewModelHintText != null) {
              // read viewModel.hintText.get()
              viewModelHintTextGet = viewModelHintText.get();
            }
      }
      if ((dirtyFlags & 0x380L) != 0) {

            if (viewModel != null) {
              // read viewModel.configStep
              viewModelConfigStep = viewModel.configStep;
            }
            // configStep's int value is used directly as statusIcon's visibility below.
            updateRegistration(7, viewModelConfigStep);

            if (viewModelConfigStep != null) {
              // read viewModel.configStep.get()
              viewModelConfigStepGet = viewModelConfigStep.get();
            }
      }
    }
    // The hint value is cast to CharSequence, so a value of another type throws here.
    if ((dirtyFlags & 0x340L) != 0) {

      TextViewBindingAdapter.setText(this.hintText, (CharSequence) viewModelHintTextGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

      this.hintText.setVisibility(viewModelHintVisibilityGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, (CharSequence) viewModelSubtitleTextGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      // statusIcon follows configStep, while iconVisibility drives ssidRightArrow further down.
      this.statusIcon.setVisibility(viewModelConfigStepGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      // mboundView4 shows titleText, and its visibility comes from progressVisibility.
      TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      this.mboundView4.setVisibility(viewModelProgressVisibilityGet);
    }
    // 0x300 means a new model or full invalidation; changes to individual observables do not
    // resend the model.
    if ((dirtyFlags & 0x300L) != 0) {

      this.preConfigLayout.setModel(viewModel);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      this.ssidRightArrow.setVisibility(viewModelIconVisibilityGet);
    }
    // Runs the nested binding's pending work after it has received the model.
    executeBindingsOn(preConfigLayout);
  }
}
