/*
 * Binds the log-in screen's layout to a LogInViewModel and a HeaderInfo, keeping the edit texts,
 * buttons and other views in step with the model's observables. Setters and observable callbacks
 * only set bits in a shared dirtyFlags mask under the object's lock and ask for a rebind. Later,
 * executeBindings takes and clears that mask, reads only the values whose bits are set, and
 * registers listeners on the observables it reads. It then writes the derived visibility, focus,
 * text, watcher and click state to the views. Two inverse listeners carry typed text back into the
 * view model, and the included header and title bindings are invalidated, checked and executed
 * together with this one.
 */
package com.dortevex.renvevik.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.account.login.viewmodel.LogInViewModel;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding;

/**
 * Each instance owns one inflated view tree. Views are written only in executeBindings, which the
 * data binding library runs after requestRebind.
 */
public class AccountActivityLogInBindingImpl extends AccountActivityLogInBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      // View 0 hosts the header include at slot 9, and view 1 hosts the title include at slot 10.
      // 17 is the total slot count, the same count passed to mapBindings.
      sIncludes =
              new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
      sIncludes.setIncludes(0, new String[]{"common_header_account_layout"},
              new int[]{9}, new int[]{com.dortevex.renvevik.R.layout.common_header_account_layout});
      sIncludes.setIncludes(1, new String[]{"common_title_tv"},
              new int[]{10}, new int[]{com.dortevex.renvevik.R.layout.common_title_tv});
      // Views that carry an id but no binding expression get slots 11 to 16, so the constructor
      // can hand them to the parent class.
      sViewsWithIds =
              new android.util.SparseIntArray();
      sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_scrollview, 11);
      sViewsWithIds.put(com.dortevex.renvevik.R.id.email_close_view, 12);
      sViewsWithIds.put(com.dortevex.renvevik.R.id.error_email_tv, 13);
      sViewsWithIds.put(com.dortevex.renvevik.R.id.error_email_describe_tv, 14);
      sViewsWithIds.put(com.dortevex.renvevik.R.id.describe_tv, 15);
      sViewsWithIds.put(com.dortevex.renvevik.R.id.visible_view, 16);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @Nullable
  private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding titleBinding;
  @NonNull
  private final android.widget.TextView loginLink;
  @NonNull
  private final android.widget.TextView tipView;
  /**
   * Created on first need and reused on later passes; executeBindings only swaps the view model
   * they forward to.
   */
  private OnClickListenerImpl loginClickListener;
  private OnClickListenerImpl1 submitClickListener;
  // writes the text of emailInput back into viewModel.password (the field LogInActivity fills
  // with a saved e-mail)
  private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Copies the current edit text into viewModel.password. If the view model or that
          // field is null, the edit is dropped.
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
          LogInViewModel viewModel = mViewModel;
          if (viewModel != null) {
              ObservableField<String> viewModelPassword = viewModel.password;
              if (viewModelPassword != null) {
                  viewModelPassword.set(callbackArg_0);
              }
          }
      }
  };
  // writes the text of passwordInput, the phone box, back into viewModel.phoneNumber
  private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Same as the email listener, but it writes into viewModel.phoneNumber.
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
          LogInViewModel viewModel = mViewModel;
          if (viewModel != null) {
              ObservableField<String> viewModelPhoneNumber = viewModel.phoneNumber;
              if (viewModelPhoneNumber != null) {
                  viewModelPhoneNumber.set(callbackArg_0);
              }
          }
      }
  };
      // holds the calculated flag values
  private long dirtyFlags = -1L;

  /**
   * The inflated views are collected into a 17-slot array, indexed as set up in the static block,
   * before the private constructor picks them apart.
   */
  public AccountActivityLogInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private AccountActivityLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // 7 is the number of observable slots this binding can register, matching local field ids 0
      // to 6 in onFieldChange.
      super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (CommonHeaderAccountLayoutBinding) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.ToggleButton) bindings[16]
            );
      // Drops the tags that mapBindings read, so these views carry a null tag afterwards.
      this.contentLayout.setTag(null);
      this.emailInput.setTag(null);
      this.errorLayout.setTag(null);
      // Marks the header binding as contained in this one; it is then executed from this binding's
      // pass through executeBindingsOn.
      setContainedBinding(this.headerBinding);
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[10];
      setContainedBinding(this.titleBinding);
      this.loginLink = (android.widget.TextView) bindings[6];
      this.loginLink.setTag(null);
      this.tipView = (android.widget.TextView) bindings[7];
      this.tipView.setTag(null);
      this.passwordInput.setTag(null);
      this.confirmPasswordInput.setTag(null);
      this.loginButton.setTag(null);
      // Stores this binding on the root view, so the binding can later be looked up from that
      // view.
      setRootTag(root);
      // Schedules the first full pass, which is the only pass that installs the two inverse
      // listeners.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // This is an assignment, not an OR, so any pending bits are replaced. Every
              // top-level mask in executeBindings includes 0x200, except the 0x1800 and 0x10000
              // tests, whose bits the pass sets itself.
              dirtyFlags = 0x200L;
      }
      headerBinding.invalidateAll();
      titleBinding.invalidateAll();
      requestRebind();
  }

  /**
   * Returns true while this binding has any dirty bit or either included binding still has work.
   */
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (headerBinding.hasPendingBindings()) {
          return true;
      }
      if (titleBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
      this.mHeaderInfo = HeaderInfo;
      synchronized(this) {
              // Bit 0x80 drives both the header binding's info and the title text derived from
              // headerInfo.endText.
              dirtyFlags |= 0x80L;
      }
      // 48 is the same id that setVariable routes to this setter.
      notifyPropertyChanged(48);
      super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable LogInViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
              // Bit 0x100 selects every block in executeBindings that reads the view model,
              // including the watcher and click listener refresh.
              dirtyFlags |= 0x100L;
      }
      notifyPropertyChanged(95);
      super.requestRebind();
  }

      /**
       * Returns false for any id other than 95 and 48, telling the caller the variable does not
       * belong to this layout.
       */
      @Override
      public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (95 == variableId) {
                  setViewModel((LogInViewModel) variable);
            }
            else if (48 == variableId) {
                  setHeaderInfo((HeaderInfo) variable);
            }
            else {
                  variableSet = false;
            }
                  return variableSet;
      }

  /**
   * Called when an observable registered through updateRegistration reports a change, with
   * localFieldId as its slot. Slots 0 to 6 map to bits 0x1 (isPhoneLoginMode), 0x2
   * (headerInfo.endText), 0x4 (agreementChecked), 0x8 (phoneNumber), 0x10 (headerBinding), 0x20
   * (password) and 0x40 (passwordVisible). Returning true makes the library request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
          case 1 :
              return onInputTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 2 :
              return onBooleanFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
          case 3 :
              return onPhoneTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 4 :
              return onHeaderChanged((CommonHeaderAccountLayoutBinding) object, fieldId);
          case 5 :
              return onRegionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 6 :
              return onSecondBooleanChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      }
      return false;
  }
  /**
   * Only fieldId 0, the id an observable sends when its whole value changes, marks the bit; other
   * ids return false. The six handlers below follow the same rule.
   */
  private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelIsPhoneLoginMode, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onInputTextChanged(androidx.databinding.ObservableField<java.lang.String> HeaderInfoEndText, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onBooleanFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onPhoneTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onHeaderChanged(CommonHeaderAccountLayoutBinding HeaderBinding, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onRegionTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onSecondBooleanChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }

  /**
   * Bits above 0x200 are never stored in the field. They are set on the local copy during a pass
   * to record which side of a condition was taken, so the 0x1800 and 0x10000 blocks read an
   * observable only when its value can change the result.
   */
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // The mask is copied and cleared under the lock. A change that arrives while views are being
      // written sets a fresh bit and triggers another pass instead of being lost.
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      HeaderInfo headerInfo = mHeaderInfo;
      LogInViewModel viewModel = mViewModel;
      // Each local keeps its default unless its block runs. A view is written only under the same
      // mask that computed its value, so a default reaches a view only where it is the intended
      // result, such as a null watcher for a null view model.
      ObservableField<String> headerEndText = null;
      java.lang.String headerEndTextGet = null;
      OnClickListenerImpl viewModelOnForgotPasswordClick = null;
      TextWatcher viewModelPwdWatcher = null;
      OnClickListenerImpl1 viewModelOnSubmitClick = null;
      TextWatcher viewModelEmailWatcher = null;
      ObservableBoolean viewModelIsPhoneLoginMode = null;
      boolean viewModelIsPhoneLoginModeGet = false;
      int tipViewVisibility = 0;
      ObservableField<String> viewModelPhoneNumber = null;
      java.lang.String viewModelPhoneNumberGet = null;
      ObservableField<String> viewModelPassword = null;
      java.lang.String viewModelPasswordGet = null;
      ObservableField<Boolean> viewModelPasswordVisible = null;
      boolean viewModelPasswordVisibleGet = false;
      boolean notViewModelPasswordVisible = false;
      boolean confirmPasswordInputFocusable = false;
      int errorLayoutVisibility = 0;
      ObservableField<Boolean> viewModelAgreementChecked = null;
      boolean viewModelAgreementCheckedGet = false;
      boolean phoneInputShown = false;
      int emailInputVisibility = 0;
      int passwordInputVisibility = 0;
      boolean inputsFocusable = false;

      // Runs when the header info, its endText or everything changes.
      if ((dirtyFlags & 0x282L) != 0) {

              if (headerInfo != null) {
                  // read headerInfo.endText
                  headerEndText = headerInfo.endText;
              }
              // Called even with null, so slot 1 stops listening to the previous header's endText
              // once the header info is gone.
              updateRegistration(1, headerEndText);


              if (headerEndText != null) {
                  // read headerInfo.endText.get()
                  headerEndTextGet = headerEndText.get();
              }
      }
      // 0x36d is the union of the masks tested inside this block, so the block is skipped when
      // none of them applies.
      if ((dirtyFlags & 0x36dL) != 0) {

              // With a null view model, the watchers and click listeners stay null and clear the
              // views' listeners below.
              if (((dirtyFlags & 0x300L) != 0) && viewModel != null) {
                  // read viewModel::onForgotPasswordClick
                  viewModelOnForgotPasswordClick = (((loginClickListener == null) ? (loginClickListener = new OnClickListenerImpl()) : loginClickListener).setValue(viewModel));
                  // read viewModel.pwdWatcher
                  viewModelPwdWatcher = viewModel.getPwdWatcher();
                  // read viewModel::onSubmitClick
                  viewModelOnSubmitClick = (((submitClickListener == null) ? (submitClickListener = new OnClickListenerImpl1()) : submitClickListener).setValue(viewModel));
                  // read viewModel.emailWatcher
                  viewModelEmailWatcher = viewModel.getEmailWatcher();
              }

              // tipView is VISIBLE only in phone log-in mode. Its visibility is computed here,
              // before the value is forced to true further down, so that override does not reach
              // tipView.
              if ((dirtyFlags & 0x301L) != 0) {

                      if (viewModel != null) {
                          // read viewModel.isPhoneLoginMode
                          viewModelIsPhoneLoginMode = viewModel.isPhoneLoginMode;
                      }
                      updateRegistration(0, viewModelIsPhoneLoginMode);

                      if (viewModelIsPhoneLoginMode != null) {
                          // read viewModel.isPhoneLoginMode.get()
                          viewModelIsPhoneLoginModeGet = viewModelIsPhoneLoginMode.get();
                      }

                      if ((dirtyFlags & 0x301L) != 0) {
                          if (viewModelIsPhoneLoginModeGet) {
                                  dirtyFlags |= 0x200000L;
                          }
                          else {
                                  dirtyFlags |= 0x100000L;
                          }
                      }
                      // read viewModel.isPhoneLoginMode.get() ? android.view.View.VISIBLE : android.view.View.GONE
                      tipViewVisibility = ((viewModelIsPhoneLoginModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
              }

              // phoneNumber supplies the text of passwordInput.
              if ((dirtyFlags & 0x308L) != 0) {

                      if (viewModel != null) {
                          // read viewModel.phoneNumber
                          viewModelPhoneNumber = viewModel.phoneNumber;
                      }
                      updateRegistration(3, viewModelPhoneNumber);


                      if (viewModelPhoneNumber != null) {
                          // read viewModel.phoneNumber.get()
                          viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                      }
              }

              // password supplies the text of emailInput.
              if ((dirtyFlags & 0x320L) != 0) {

                      if (viewModel != null) {
                          // read viewModel.password
                          viewModelPassword = viewModel.password;
                      }
                      updateRegistration(5, viewModelPassword);


                      if (viewModelPassword != null) {
                          // read viewModel.password.get()
                          viewModelPasswordGet = viewModelPassword.get();
                      }
              }

              if ((dirtyFlags & 0x345L) != 0) {

                      if (viewModel != null) {
                          // read viewModel.passwordVisible
                          viewModelPasswordVisible = viewModel.passwordVisible;
                      }
                      // A null field or a null Boolean unboxes to false, so a missing
                      // passwordVisible counts as hidden.
                      updateRegistration(6, viewModelPasswordVisible);

                      // read viewModel.passwordVisible.get()
                      viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : null);
                      // 0x1000 records a hidden password and feeds the 0x1800 test below, which
                      // then reads isPhoneLoginMode.
                      if((dirtyFlags & 0x341L) != 0) {
                          if(viewModelPasswordVisibleGet) {
                                  dirtyFlags |= 0x2000L;
                          }
                          else {
                                  dirtyFlags |= 0x1000L;
                          }
                      }
                      // 0x10000 records a hidden password and makes the later block read
                      // agreementChecked.
                      if((dirtyFlags & 0x344L) != 0) {
                          if(viewModelPasswordVisibleGet) {
                                  dirtyFlags |= 0x20000L;
                          }
                          else {
                                  dirtyFlags |= 0x10000L;
                          }
                      }
                      if((dirtyFlags & 0x340L) != 0) {
                          if(viewModelPasswordVisibleGet) {
                                  dirtyFlags |= 0x80000L;
                          }
                          else {
                                  dirtyFlags |= 0x40000L;
                          }
                      }
                      if((dirtyFlags & 0x341L) != 0) {
                          // read !viewModel.passwordVisible.get()
                          notViewModelPasswordVisible = !viewModelPasswordVisibleGet;
                          if((dirtyFlags & 0x341L) != 0) {
                              if(notViewModelPasswordVisible) {
                                      // 0x800 also marks a hidden password for the 0x1800 test.
                                      dirtyFlags |= 0x800L;
                              }
                              else {
                                      dirtyFlags |= 0x400L;
                              }
                          }
                          if((dirtyFlags & 0x340L) != 0) {
                              // confirmPasswordInput is focusable only while the password is
                              // hidden.
                              confirmPasswordInputFocusable = ViewDataBinding.safeUnbox(notViewModelPasswordVisible);
                          }
                      }
                      // errorLayout is VISIBLE only while the password is visible.
                      if((dirtyFlags & 0x340L) != 0) {
                              // read viewModel.passwordVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE
                              errorLayoutVisibility = ((viewModelPasswordVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                      }
              }
      }

      // Runs when the password is hidden. A pass where only passwordVisible changed skipped the
      // 0x301 block, yet phoneInputShown still needs the mode. Example: with dirty = 0x40 and the
      // password hidden, bits 0x1000 and 0x800 get set, this block reads phone mode true, and
      // passwordInput becomes VISIBLE.
      if ((dirtyFlags & 0x1800L) != 0) {

              if (viewModel != null) {
                  // read viewModel.isPhoneLoginMode
                  viewModelIsPhoneLoginMode = viewModel.isPhoneLoginMode;
              }
              // Re-registering slot 0 keeps it listening to the current view model's field.
              updateRegistration(0, viewModelIsPhoneLoginMode);

              if (viewModelIsPhoneLoginMode != null) {
                  // read viewModel.isPhoneLoginMode.get()
                  viewModelIsPhoneLoginModeGet = viewModelIsPhoneLoginMode.get();
              }
              if ((dirtyFlags & 0x301L) != 0) {
                  if (viewModelIsPhoneLoginModeGet) {
                          dirtyFlags |= 0x200000L;
                  }
                  else {
                          dirtyFlags |= 0x100000L;
                  }
              }
      }

      // agreementChecked is read only when the password is hidden, since a visible password
      // already makes inputsFocusable false.
      if ((dirtyFlags & 0x10000L) != 0) {

              if (viewModel != null) {
                  // read viewModel.agreementChecked
                  viewModelAgreementChecked = viewModel.agreementChecked;
              }
              updateRegistration(2, viewModelAgreementChecked);

              // read viewModel.agreementChecked.get()
              viewModelAgreementCheckedGet = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.get() : null);
      }

      if ((dirtyFlags & 0x341L) != 0) {
              // phoneInputShown is true only when the password is hidden and phone mode is on.
              phoneInputShown = ((notViewModelPasswordVisible) ? (viewModelIsPhoneLoginModeGet) : (false));
              // from here on also true while the password is visible
              if (viewModelPasswordVisibleGet) {
                  viewModelIsPhoneLoginModeGet = true;
              }
              if ((dirtyFlags & 0x341L) != 0) {
                  if (phoneInputShown) {
                          dirtyFlags |= 0x800000L;
                  }
                  else {
                          dirtyFlags |= 0x400000L;
                  }
              }
              if ((dirtyFlags & 0x341L) != 0) {
                  if (viewModelIsPhoneLoginModeGet) {
                          dirtyFlags |= 0x8000L;
                  }
                  else {
                          dirtyFlags |= 0x4000L;
                  }
              }
              passwordInputVisibility = ((phoneInputShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
              // Example: hidden password without phone mode gives emailInput VISIBLE and
              // passwordInput GONE; hidden password with phone mode gives the reverse; a visible
              // password makes both GONE.
              emailInputVisibility = ((viewModelIsPhoneLoginModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0x344L) != 0) {
              // True only when the password is hidden and agreementChecked is false or null.
              inputsFocusable = !((viewModelPasswordVisibleGet) ? (true) : (viewModelAgreementCheckedGet));
      }
      // batch finished
      if ((dirtyFlags & 0x308L) != 0) {
              // TextViewBindingAdapter.setText leaves the view alone when its text already
              // matches. This keeps this write and the inverse listener from feeding each other.
              TextViewBindingAdapter.setText(this.passwordInput, viewModelPhoneNumberGet);
      }
      if ((dirtyFlags & 0x344L) != 0) {
              // Both edit texts share one focusable value, applied to keyboard and touch focus
              // alike.
              this.emailInput.setFocusable(inputsFocusable);
              this.emailInput.setFocusableInTouchMode(inputsFocusable);
              this.passwordInput.setFocusable(inputsFocusable);
              this.passwordInput.setFocusableInTouchMode(inputsFocusable);
      }
      if ((dirtyFlags & 0x341L) != 0) {
              this.emailInput.setVisibility(emailInputVisibility);
              this.passwordInput.setVisibility(passwordInputVisibility);
      }
      // The view model's text watchers and click listeners are reattached whenever the view model
      // changes.
      if ((dirtyFlags & 0x300L) != 0) {
              PhoneSignUpViewModel.setTextWatcher(this.emailInput, viewModelEmailWatcher);
              this.loginLink.setOnClickListener(viewModelOnForgotPasswordClick);
              PhoneSignUpViewModel.setTextWatcher(this.passwordInput, viewModelEmailWatcher);
              PhoneSignUpViewModel.setTextWatcher(this.confirmPasswordInput, viewModelPwdWatcher);
              this.loginButton.setOnClickListener(viewModelOnSubmitClick);
      }
      // Attached only on a full pass, so they stay on the views for the binding's lifetime. They
      // read mViewModel when text changes, so swapping the view model needs no reattachment.
      if ((dirtyFlags & 0x200L) != 0) {
              TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
              TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
      }
      if ((dirtyFlags & 0x340L) != 0) {
              this.errorLayout.setVisibility(errorLayoutVisibility);
              this.confirmPasswordInput.setFocusable(confirmPasswordInputFocusable);
              this.confirmPasswordInput.setFocusableInTouchMode(confirmPasswordInputFocusable);
      }
      // The header info is pushed into the included header binding, which renders it on its own
      // pass.
      if ((dirtyFlags & 0x280L) != 0) {
              this.headerBinding.setHeaderInfo(headerInfo);
      }
      if ((dirtyFlags & 0x282L) != 0) {
              // The title text is null when the header info or its endText is null.
              titleBinding.setTitleText(headerEndTextGet);
      }
      if ((dirtyFlags & 0x301L) != 0) {
              this.tipView.setVisibility(tipViewVisibility);
      }
      if ((dirtyFlags & 0x320L) != 0) {
              TextViewBindingAdapter.setText(this.emailInput, viewModelPasswordGet);
      }
      // Included bindings run after this one, so they see the values just pushed into them.
      executeBindingsOn(headerBinding);
      executeBindingsOn(titleBinding);
  }
    /**
     * Forwards clicks to onForgotPasswordClick of the stored view model. setValue returns null for
     * a null model, so setOnClickListener receives null and the click handler is cleared.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.account.login.viewmodel.LogInViewModel value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.account.login.viewmodel.LogInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotPasswordClick(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards to onSubmitClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.account.login.viewmodel.LogInViewModel value;
        public OnClickListenerImpl1 setValue(com.dortevex.renvevik.account.login.viewmodel.LogInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
}
