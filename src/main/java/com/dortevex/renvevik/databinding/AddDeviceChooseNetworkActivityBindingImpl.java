/*
 * Keeps a network-choice screen in step with a ChooseNetworkViewModel and a HeaderInfo. Each
 * setter or observable callback sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits, reads only the view-model observables whose bits are set,
 * re-registers them in their slots, and writes text, visibility and a click listener to the views.
 * HeaderInfo goes to the included header binding, whose own pending work runs at the end of each
 * pass. The action button uses one reused OnClickListenerImpl that is re-targeted to the current
 * view model.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.configure.viewmodel.ChooseNetworkViewModel;

public class AddDeviceChooseNetworkActivityBindingImpl extends AddDeviceChooseNetworkActivityBinding
    {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve view slots: the root in slot 0 includes common_header_layout, and that included
    // binding fills slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,new String[]{"common_header_layout"},new int[]{9},new int[]{R.layout.common_header_layout});
    // Views located by resource id go to slots 7, 8, 10 and 11; the constructor reads them from
    // there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 7);
    sViewsWithIds.put(R.id.no_device, 8);
    sViewsWithIds.put(R.id.edit_scrollview, 10);
    sViewsWithIds.put(R.id.list_ap, 11);
  }

  /**
   * Bits: 0x1 titleText, 0x2 button visibility, 0x4 list visibility, 0x8 subtitleText, 0x10
   * no-device visibility, 0x20 header binding, 0x40 loading visibility, 0x80 view model, 0x100
   * header info, 0x200 full invalidation. The initial -1 marks everything dirty until
   * invalidateAll narrows it to 0x200.
   */
  private long mDirtyFlags = -1;
  /**
   * Kept across passes, so the button keeps one listener object that only has its target replaced.
   */
  private OnClickListenerImpl mViewModelOnManualConfigClickAndroidViewViewOnClickListener;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final RelativeLayout mboundView5;

  public AddDeviceChooseNetworkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                                                    12, sIncludes, sViewsWithIds));
      }

  private AddDeviceChooseNetworkActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Seven local observable slots, matching cases 0 to 6 in onFieldChange. The arguments must
        // follow the base constructor's parameter order; for example, bindings[3] becomes
        // titleText and bindings[1] becomes subtitleText.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[1]
                );
            // Clears the tags that were used to locate these views during mapping.
            this.titleText.setTag(null);
            this.actionButton.setTag(null);
            this.editLayout.setTag(null);
            // Links the included header binding to this one as its containing binding.
            setContainedBinding(this.headerLayout);
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView4 = (LinearLayout) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (RelativeLayout) bindings[5];
            this.mboundView5.setTag(null);
            this.subtitleText.setTag(null);
            setRootTag(root);
            // Makes the first pass write every view.
            invalidateAll();
          }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header's pending work counts here because executeBindings runs it with
    // executeBindingsOn.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 512 is 0x200, a bit that every update mask in executeBindings includes, so the next pass
      // refreshes all views and the header info.
      mDirtyFlags = 512;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts id 48 for HeaderInfo and id 14 for the view model, and anything else returns false.
    // A value of the wrong type fails the cast.
    if (48 == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else if (14 == variableId) {
      setViewModel((com.dortevex.renvevik.configure.viewmodel.ChooseNetworkViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; for example, slot 1
    // holds networkErrorVisibility and slot 6 holds progressVisibility.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleText((ObservableField) object, fieldId);
      case 1 :
        return onChangeButtonVisibility((ObservableField) object, fieldId);
      case 2 :
        return onChangeListVisibility((ObservableInt) object, fieldId);
      case 3 :
        return onChangeSubtitleText((ObservableField) object, fieldId);
      case 4 :
        return onChangeNoDeviceVisibility((ObservableInt) object, fieldId);
      case 5 :
        return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
      case 6 :
        return onChangeLoadingVisibility((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleText(ObservableField titleText, int fieldId) {
    // Only fieldId 0, the whole-object change an observable reports when set, marks the view
    // dirty. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2 is picked up by the 0x282 mask, which re-reads networkErrorVisibility for the action
   * button.
   */
  private boolean onChangeButtonVisibility(ObservableField<Integer> buttonVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4 feeds the 0x284 mask, which updates editLayout's visibility.
   */
  private boolean onChangeListVisibility(ObservableInt listVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleText(ObservableField subtitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x10 feeds the 0x290 mask for the noDevice view.
   */
  private boolean onChangeNoDeviceVisibility(ObservableInt noDeviceVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x40 feeds the 0x2c0 mask for loadingView.
   */
  private boolean onChangeLoadingVisibility(ObservableField<Integer> loadingVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.dortevex.renvevik.configure.viewmodel.ChooseNetworkViewModel variable) {
    // 0x80 is in every view-model mask from 0x280 to 0x2c0, so each observable is re-read and
    // re-registered against the new model.
    this.mViewModel = variable;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo variable) {
    // 0x100 only falls within the 0x300 mask, so a new HeaderInfo touches only the header binding.
    this.mHeaderInfo = variable;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset happen under the lock, so a change during the pass sets a new bit and
    // schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField viewModelTitleText = null;
    ChooseNetworkViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelOnManualConfigClickAndroidViewViewOnClickListener = null;
    HeaderInfo headerInfo = mHeaderInfo;
    Object viewModelSubtitleTextGet = null;
    ObservableInt viewModelNoDeviceVisibility = null;
    ObservableInt viewModelListVisibility = null;
    Object viewModelTitleTextGet = null;
    ObservableField viewModelSubtitleText = null;
    ObservableField<Integer> viewModelLoadingVisibility = null;
    // Primitive results start at 0, which the views receive when the model or observable is null;
    // 0 is View.VISIBLE.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityGet = 0;
    ObservableField<Integer> viewModelButtonVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonVisibilityGet = 0;
    int viewModelListVisibilityGet = 0;
    int viewModelNoDeviceVisibilityGet = 0;

    // 0x2df is every bit except 0x20 and 0x100, meaning any change that needs a view-model read.
    if ((dirtyFlags & 0x2dfL) != 0) {


      // Example: after setViewModel, dirtyFlags is 0x80; 0x80 & 0x281 != 0, so titleText is
      // fetched and slot 0 is re-registered.
      if ((dirtyFlags & 0x281L) != 0) {

            if (viewModel != null) {
              // read viewModel.titleText
              viewModelTitleText = viewModel.titleText;
            }
            // Registering null when the model is null drops the listener from the previous
            // observable.
            updateRegistration(0, viewModelTitleText);

            if (viewModelTitleText != null) {
              // read viewModel.titleText.get()
              viewModelTitleTextGet = viewModelTitleText.get();
            }
      }
      if ((dirtyFlags & 0x282L) != 0) {

            if (viewModel != null) {
              // read viewModel.networkErrorVisibility
              viewModelButtonVisibility = viewModel.networkErrorVisibility;
            }
            // safeUnbox turns a missing Integer into 0 instead of throwing on unboxing.
            updateRegistration(1, viewModelButtonVisibility);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.networkErrorVisibility.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelButtonVisibilityGet = ViewDataBinding.safeUnbox(viewModelButtonVisibility != null ? viewModelButtonVisibility.get() : null);
      }
      if ((dirtyFlags & 0x284L) != 0) {

            if (viewModel != null) {
              // read viewModel.listVisibility
              viewModelListVisibility = viewModel.listVisibility;
            }
            updateRegistration(2, viewModelListVisibility);

            if (viewModelListVisibility != null) {
              // read viewModel.listVisibility.get()
              viewModelListVisibilityGet = viewModelListVisibility.get();
            }
      }
      if ((dirtyFlags & 0x288L) != 0) {

            if (viewModel != null) {
              // read viewModel.subtitleText
              viewModelSubtitleText = viewModel.subtitleText;
            }
            updateRegistration(3, viewModelSubtitleText);

            if (viewModelSubtitleText != null) {
              // read viewModel.subtitleText.get()
              viewModelSubtitleTextGet = viewModelSubtitleText.get();
            }
      }
      if ((dirtyFlags & 0x290L) != 0) {

            if (viewModel != null) {
              // read viewModel.emptyViewVisibility
              viewModelNoDeviceVisibility = viewModel.emptyViewVisibility;
            }
            updateRegistration(4, viewModelNoDeviceVisibility);

            if (viewModelNoDeviceVisibility != null) {
              // read viewModel.emptyViewVisibility.get()
              viewModelNoDeviceVisibilityGet = viewModelNoDeviceVisibility.get();
            }
      }
      // progressVisibility uses slot 6 because slot 5 is taken by the header binding.
      if ((dirtyFlags & 0x2c0L) != 0) {

            if (viewModel != null) {
              // read viewModel.progressVisibility
              viewModelLoadingVisibility = viewModel.progressVisibility;
            }
            updateRegistration(6, viewModelLoadingVisibility);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityGet = ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null ? viewModelLoadingVisibility.get() : null);
      }
      // The listener is created once and then only re-targeted. With a null model the local stays
      // null, so the button's listener is cleared below.
      if ((dirtyFlags & 0x280L) != 0) {


            if (viewModel != null) {
              // read viewModel::onManualConfigClick
              viewModelOnManualConfigClickAndroidViewViewOnClickListener = (((mViewModelOnManualConfigClickAndroidViewViewOnClickListener == null) ? (mViewModelOnManualConfigClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnManualConfigClickAndroidViewViewOnClickListener).setViewModel(viewModel));
            }
      }
    }
    if ((dirtyFlags & 0x281L) != 0) {

      // The raw ObservableField value is cast to CharSequence, so a value of any other type throws
      // here.
      TextViewBindingAdapter.setText(this.titleText, (CharSequence) viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x280L) != 0) {

      this.actionButton.setOnClickListener(viewModelOnManualConfigClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x282L) != 0) {

      // networkErrorVisibility decides whether the action button is shown.
      this.actionButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonVisibilityGet);
    }
    if ((dirtyFlags & 0x284L) != 0) {

      this.editLayout.setVisibility(viewModelListVisibilityGet);
    }
    // 0x300 means header info set or full invalidation.
    if ((dirtyFlags & 0x300L) != 0) {

      this.headerLayout.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0x2c0L) != 0) {

      this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityGet);
    }
    if ((dirtyFlags & 0x290L) != 0) {

      this.noDevice.setVisibility(viewModelNoDeviceVisibilityGet);
    }
    if ((dirtyFlags & 0x288L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, (CharSequence) viewModelSubtitleTextGet);
    }
    // Runs the header's own pending bindings after its HeaderInfo was set above.
    executeBindingsOn(headerLayout);
  }

  /**
   * Forwards clicks on the action button to the view model's onManualConfigClicked.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.dortevex.renvevik.configure.viewmodel.ChooseNetworkViewModel value;
    /**
     * Returns null for a null model, so the caller's assignment leaves no listener; otherwise it
     * returns this same instance.
     */
    public OnClickListenerImpl setViewModel(com.dortevex.renvevik.configure.viewmodel.ChooseNetworkViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The binding installs this listener only after a non-null model was set, so value holds
      // that model when a click arrives.
      this.value.onManualConfigClicked(arg0);
    }
  }
}
