/*
 * Binds ConfigureDeviceModel's observable fields and click handlers to the pre-configuration
 * views. Construction maps the inflated tree into a 16-entry array, assigns the view fields, then
 * calls invalidateAll so the first pass writes every view. setModel and the onChange handlers set
 * bits in dirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the observables whose bits are set, re-registers them in slots
 * 0 to 6 and pushes the values to the views. Four nested listener classes forward clicks to the
 * model and are reused across passes.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.configure.viewmodel.ConfigureDeviceModel;

public class AddDeviceConfigurePreConfigBindingImpl extends AddDeviceConfigurePreConfigBinding {

  /**
   * Null because this layout has no included child layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression, mapped to array indices 11 to 15; indices 0 to 10
   * come from the views tagged for binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each index here must match the cast at the same index in the private constructor, or a view
    // lands in the wrong field or fails the cast.
    sViewsWithIds.put(R.id.ssidLayout, 11);
    sViewsWithIds.put(R.id.spinner, 12);
    sViewsWithIds.put(R.id.ssidSpinner, 13);
    sViewsWithIds.put(R.id.passwordLayout, 14);
    sViewsWithIds.put(R.id.passwordTv, 15);
  }

  /**
   * Created lazily in executeBindings and reused on later passes; each one holds the model it was
   * last given, so a model swap re-targets the existing object.
   */
  private OnClickListenerImpl clickListenerWifi;

  private OnClickListenerImpl1 clickListenerNext;

  private OnClickListenerImpl2 clickListenerHelp;

  private OnClickListenerImpl3 clickListenerPassword;

  /**
   * Bits 0x1 to 0x40 belong to observable slots 0 to 6, 0x80 means the model was replaced, and
   * 0x100 means a full rebind. Starting at -1 keeps every bit set until invalidateAll() runs.
   */
  private long dirtyFlags = -1L;

  /**
   * Kept in this class because the base constructor does not store the views at indices 0 and 1;
   * ssidLayout's visibility follows model.spinnerVisibility.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final LinearLayout ssidLayout;

  /**
   * 16 is the size of the bindings array, covering indices 0 to 15 filled by tag or by the id
   * table.
   */
  public AddDeviceConfigurePreConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  /**
   * The 7 passed to super is the number of observable slots, matching cases 0 to 6 in
   * onFieldChange.
   */
  private AddDeviceConfigurePreConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 7 ,(android.widget.LinearLayout) bindings[6]
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Clearing each tag removes the binding marker that mapBindings used to locate the view.
    this.wifiLayout.setTag(null);
    this.nextButton.setTag(null);
    this.passwordEdit.setTag(null);
    this.helpIcon.setTag(null);
    this.ssidText.setTag(null);
    this.passwordHint.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ssidLayout = (android.widget.LinearLayout) bindings[1];
    this.ssidLayout.setTag(null);
    this.rememberCheck.setTag(null);
    this.passwordText.setTag(null);
    this.passwordLayout.setTag(null);
    // Links the root view to this binding so it can be looked up from the view later.
    setRootTag(root);
    // Runs last so all fields are assigned before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // No child bindings exist here, so any set dirty bit is the only pending work.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 256 is 0x100, which every mask in executeBindings() includes, so the next pass rewrites every view.
        // Plain assignment replaces any bits already set.
        dirtyFlags = 256;
    }
    // Schedules executeBindings rather than running it inside this call.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id this layout uses for its model variable; any other id is left alone and
    // reported as not set, and a value that is not a ConfigureDeviceModel fails the cast.
    if (13 == variableId) {
      setModel((ConfigureDeviceModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, and each handler sets bit 1 << slot;
    // an unknown slot returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeModelVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeModelStatus((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeModelSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeModelCount((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeModelIndex((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelVisible(androidx.databinding.ObservableInt ModelVisible, int fieldId) {
    // fieldId 0 means the whole observable changed. Slot 0 holds model.spinnerVisibility, as
    // registered in executeBindings().
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds model.manualSsidVisibility; bit 0x2 drives passwordEdit's visibility.
   */
  private boolean onChangeModelStatus(androidx.databinding.ObservableInt ModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds model.warningText; bit 0x4 drives passwordText.
   */
  private boolean onChangeModelSsid(androidx.databinding.ObservableField<java.lang.String> ModelSsid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds model.passwordVisible; bit 0x8 drives the checked state of rememberCheck.
   */
  private boolean onChangeModelChecked(androidx.databinding.ObservableBoolean ModelChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 holds model.macAddressText; bit 0x10 drives ssidText.
   */
  private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 holds model.manualTipVisibility; bit 0x20 drives passwordHint's visibility.
   */
  private boolean onChangeModelCount(androidx.databinding.ObservableInt ModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 holds model.passwordWarningVisibility; bit 0x40 drives passwordLayout's visibility.
   */
  private boolean onChangeModelIndex(androidx.databinding.ObservableInt ModelIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable ConfigureDeviceModel Model) {
    // The field is assigned before the dirty bit is set, so a pass started by the bit sees the new
    // model.
    this.model = Model;
    synchronized(this) {
      // 0x80 is in every mask in executeBindings(), so all observables are re-read from the new model and
      // re-registered. With null, texts bind as null, visibilities as 0 (View.VISIBLE), and click
      // listeners are cleared.
      dirtyFlags |= 0x80L;
    }
    // Notifies property listeners on this binding using the same id 13 that setVariable accepts.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared together under the lock, so a change that arrives during this
    // pass sets fresh bits for a later pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The defaults (null, 0, false) are what reach the views when the model or one of its
    // observables is null.
    java.lang.String modelMacAddressTextGet = null;
    int modelSpinnerVisibilityGetValue = 0;
    int modelManualSsidVisibilityGetValue = 0;
    androidx.databinding.ObservableInt modelSpinnerVisibility = null;
    com.dortevex.renvevik.configure.viewmodel.ConfigureDeviceModel model = this.model;
    androidx.databinding.ObservableField<java.lang.String> modelWarningText = null;
    java.lang.String modelWarningTextGet = null;
    androidx.databinding.ObservableInt modelManualSsidVisibility = null;
    android.view.View.OnClickListener modelOnPasswordVisibilityClickedAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> modelMacAddressText = null;
    int modelManualTipVisibilityGetValue = 0;
    androidx.databinding.ObservableInt modelManualTipVisibility = null;
    android.view.View.OnClickListener modelOnConfigDeviceClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener modelOnPasswordEyeClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener modelOnManualModeClickedAndroidViewViewOnClickListener = null;
    int modelPasswordWarningVisibilityGetValue = 0;
    androidx.databinding.ObservableInt modelPasswordWarningVisibility = null;
    androidx.databinding.ObservableBoolean modelPasswordVisible = null;
    boolean modelRememberVisibleGet = false;

    // 0x181 is slot bit 0x1 plus model-replaced 0x80 plus full-rebind 0x100. If only
    // spinnerVisibility changed, dirtyFlags is 0x1: this block runs, but 0x1 & 0x182 is 0, so the
    // next block is skipped.
    if ((dirtyFlags & 0x181L) != 0) {


        if (model != null) {
            // read model.spinnerVisibility
            modelSpinnerVisibility = model.spinnerVisibility;
        }
        // Called even when the observable is null, so an observable from a previous model stops
        // reporting into slot 0.
        updateRegistration(0, modelSpinnerVisibility);


        if (modelSpinnerVisibility != null) {
            modelSpinnerVisibilityGetValue = modelSpinnerVisibility.get();
        }
    }
    if ((dirtyFlags & 0x182L) != 0) {


        if (model != null) {
            // read model.manualSsidVisibility
            modelManualSsidVisibility = model.manualSsidVisibility;
        }
        updateRegistration(1, modelManualSsidVisibility);


        if (modelManualSsidVisibility != null) {
            modelManualSsidVisibilityGetValue = modelManualSsidVisibility.get();
        }
    }
    if ((dirtyFlags & 0x184L) != 0) {


        if (model != null) {
            // read model.warningText
            modelWarningText = model.warningText;
        }
        updateRegistration(2, modelWarningText);


        if (modelWarningText != null) {
            modelWarningTextGet = modelWarningText.get();
        }
    }
    // Listeners change only when the model is replaced or on a full rebind. With a null model the
    // locals stay null, and the writes further down clear every click listener.
    if ((dirtyFlags & 0x180L) != 0) {


        if (model != null) {
            // read model::onConfigDeviceClicked
            modelOnConfigDeviceClickedAndroidViewViewOnClickListener = (((clickListenerNext == null) ? (clickListenerNext = new OnClickListenerImpl1()) : clickListenerNext).setModel(model));
            // read model::onPasswordVisibilityClicked
            modelOnPasswordVisibilityClickedAndroidViewViewOnClickListener = (((clickListenerWifi == null) ? (clickListenerWifi = new OnClickListenerImpl()) : clickListenerWifi).setModel(model));
            // read model::onPasswordEyeClicked
            modelOnPasswordEyeClickedAndroidViewViewOnClickListener = (((clickListenerHelp == null) ? (clickListenerHelp = new OnClickListenerImpl2()) : clickListenerHelp).setModel(model));
            // read model::onManualModeClicked
            modelOnManualModeClickedAndroidViewViewOnClickListener = (((clickListenerPassword == null) ? (clickListenerPassword = new OnClickListenerImpl3()) : clickListenerPassword).setModel(model));
        }
    }
    // The boolean read from passwordVisible becomes rememberCheck's checked state, not a
    // visibility.
    if ((dirtyFlags & 0x188L) != 0) {


        if (model != null) {
            // read model.passwordVisible
            modelPasswordVisible = model.passwordVisible;
        }
        updateRegistration(3, modelPasswordVisible);


        if (modelPasswordVisible != null) {
            modelRememberVisibleGet = modelPasswordVisible.get();
        }
    }
    if ((dirtyFlags & 0x190L) != 0) {


        if (model != null) {
            // read model.macAddressText
            modelMacAddressText = model.macAddressText;
        }
        updateRegistration(4, modelMacAddressText);


        if (modelMacAddressText != null) {
            modelMacAddressTextGet = modelMacAddressText.get();
        }
    }
    if ((dirtyFlags & 0x1a0L) != 0) {


        if (model != null) {
            // read model.manualTipVisibility
            modelManualTipVisibility = model.manualTipVisibility;
        }
        updateRegistration(5, modelManualTipVisibility);


        if (modelManualTipVisibility != null) {
            modelManualTipVisibilityGetValue = modelManualTipVisibility.get();
        }
    }
    if ((dirtyFlags & 0x1c0L) != 0) {


        if (model != null) {
            // read model.passwordWarningVisibility
            modelPasswordWarningVisibility = model.passwordWarningVisibility;
        }
        updateRegistration(6, modelPasswordWarningVisibility);


        if (modelPasswordWarningVisibility != null) {
            modelPasswordWarningVisibilityGetValue = modelPasswordWarningVisibility.get();
        }
    }

        // Every view write comes after all reads and uses the same mask as its read, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x180L) != 0) {

            this.wifiLayout.setOnClickListener(modelOnPasswordVisibilityClickedAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(modelOnConfigDeviceClickedAndroidViewViewOnClickListener);
            this.helpIcon.setOnClickListener(modelOnPasswordEyeClickedAndroidViewViewOnClickListener);
            this.passwordHint.setOnClickListener(modelOnManualModeClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.passwordEdit.setVisibility(modelManualSsidVisibilityGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids resetting the cursor or firing text watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidText, modelMacAddressTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.passwordHint.setVisibility(modelManualTipVisibilityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.ssidLayout.setVisibility(modelSpinnerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so no
            // redundant change callback fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheck, modelRememberVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, modelWarningTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.passwordLayout.setVisibility(modelPasswordWarningVisibilityGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused across passes; attached to wifiLayout.
         */
        private ConfigureDeviceModel model;
        /**
         * Returns null for a null model so the caller gets no listener, and returns this otherwise
         * so executeBindings can create, retarget and assign in one expression.
         */
        public OnClickListenerImpl setModel(ConfigureDeviceModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // model is non-null here when the listener was attached through executeBindings(), which calls
            // setModel only with a non-null model.
            this.model.onPasswordVisibilityClicked(arg0);
        }
    }
    /**
     * Attached to nextButton; forwards clicks to the model's onConfigDeviceClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ConfigureDeviceModel model;
        public OnClickListenerImpl1 setModel(ConfigureDeviceModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onConfigDeviceClicked(arg0);
        }
    }
    /**
     * Attached to helpIcon; forwards clicks to the model's onPasswordEyeClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ConfigureDeviceModel model;
        public OnClickListenerImpl2 setModel(ConfigureDeviceModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onPasswordEyeClicked(arg0);
        }
    }
    /**
     * Attached to passwordHint; forwards clicks to the model's onManualModeClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ConfigureDeviceModel model;
        public OnClickListenerImpl3 setModel(ConfigureDeviceModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onManualModeClicked(arg0);
        }
    }
}
