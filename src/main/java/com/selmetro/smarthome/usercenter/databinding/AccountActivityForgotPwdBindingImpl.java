/*
 * Binds the forgot-password layout to its view model and header info. The constructor maps eight
 * slots, registers the header include and marks everything dirty. executeBindings then sets the
 * close icon's visibility from the view model's observable int, hands the email TextWatcher to a
 * static helper, puts a cached click listener on the submit button, and passes headerInfo to the
 * header include. Bits: 0x1 close-icon value, 0x2 header include, 0x4 headerInfo, 0x8 viewModel,
 * 0x10 invalidate all.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.commonmodule.R;

public class AccountActivityForgotPwdBindingImpl extends AccountActivityForgotPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 4 holds the header include. Slots 1, 2 and 3 are the email input, close icon and submit
    // button, which the layout finds by tag rather than id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {4}, new int[] {R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 7 are located by id.
    sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_scrollview, 5);
    sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_layout, 6);
    sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.email_error_tv, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Kept across rebinds so a new view model reuses one listener object instead of allocating
   * another.
   */
  @Nullable
  private OnClickListenerImpl mViewModelOnSubmitAndroidViewViewOnClickListener;

  public AccountActivityForgotPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AccountActivityForgotPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: 0 is viewModel.mCloseIconVisible and 1 is the header include.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[6]
      , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (com.galnolor.erroredit.ErrorEditText) bindings[1]
      , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4]
      , (android.widget.Button) bindings[3]
      );
    // Clears the marker tags on views found by tag, so a later mapping does not pick them up
    // again.
    this.emailClose.setTag(null);
    this.emailEt.setTag(null);
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls in every mask (0x19, 0x18, 0x14), so the first pass runs every branch.
        mDirtyFlags = 0x10L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.headerInfo == variableId) {
      setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 lies in 0x19 and 0x18, so a new view model re-reads the close-icon value, the
        // watcher and the listener.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 holds the ObservableInt last registered in executeBindings.
        return onChangeViewModelMCloseIconVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMCloseIconVisible(androidx.databinding.ObservableInt ViewModelMCloseIconVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 is in none of the masks executeBindings tests. The include's own changes are
        // applied by executeBindingsOn.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set during binding wait for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
    com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel viewModel = mViewModel;
    // Defaults to 0, which equals View.VISIBLE. With a null view model or null field, the close
    // icon is therefore shown.
    int viewModelMCloseIconVisibleGet = 0;
    androidx.databinding.ObservableInt viewModelMCloseIconVisible = null;
    android.text.TextWatcher viewModelEmailTextWatcher = null;
    OnClickListenerImpl viewModelOnSubmitAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x19L) != 0) {



        // read viewModel.mCloseIconVisible
        viewModelMCloseIconVisible = (viewModel != null) ? viewModel.mCloseIconVisible : null;
        // Follows the current view model's field, or unregisters when there is none, so an old
        // view model's changes stop marking this binding dirty.
        updateRegistration(0, viewModelMCloseIconVisible);


        if (viewModelMCloseIconVisible != null) {
            // read viewModel.mCloseIconVisible.get()
            viewModelMCloseIconVisibleGet = viewModelMCloseIconVisible.get();
        }
    }
    // 0x18 is 0x8 for viewModel plus 0x10 for all. A close-icon change alone (0x1) skips this
    // branch.
    if ((dirtyFlags & 0x18L) != 0) {


            if (viewModel != null) {
                // read viewModel.emailTextWatcher
                viewModelEmailTextWatcher = viewModel.emailTextWatcher;

                // reuse the cached listener instance
                OnClickListenerImpl onSubmitListener = this.mViewModelOnSubmitAndroidViewViewOnClickListener;
                if(onSubmitListener == null) {
                    onSubmitListener = new OnClickListenerImpl();
                    this.mViewModelOnSubmitAndroidViewViewOnClickListener = onSubmitListener;
                }
                // setValue repoints the shared listener at the current view model and returns it.
                // With a null view model the branch is skipped, so the button's listener stays
                // null.
                viewModelOnSubmitAndroidViewViewOnClickListener = onSubmitListener.setValue(viewModel);
            }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.emailClose.setVisibility(viewModelMCloseIconVisibleGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Delegates attaching the watcher to a static method on another view model class. A null
        // view model passes a null watcher.
        com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.emailEt, viewModelEmailTextWatcher);
        this.submitBtn.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
    }
    // 0x14 is 0x4 for headerInfo plus 0x10 for all.
    if ((dirtyFlags & 0x14L) != 0) {

        this.headerLayout.setHeaderInfo(headerInfo);
    }
    // Lets the header include apply its pending bindings in this same pass.
    executeBindingsOn(headerLayout);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel value;
    public OnClickListenerImpl setValue(com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel value) {
      this.value = value;
      // Returns null for a null value, so a binding can clear the button's listener instead of
      // installing one that has nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Sends the clicked view to the view model's onSubmit.
      this.value.onSubmit(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
