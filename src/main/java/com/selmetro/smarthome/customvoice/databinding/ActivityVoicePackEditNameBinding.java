/*
 * Declares the typed fields for the voice-pack name editing screen: an edit box, a save button and
 * the shared header, on top of the data-binding library's ViewDataBinding. The inflate and bind
 * overloads all hand this screen's layout id to the library, which builds the concrete subclass
 * that fills the fields. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.customvoice.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding;

public abstract class ActivityVoicePackEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final CommonHeaderViewbindingLayoutBinding headerLayout;

  @NonNull
  public final Button saveBt;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored exactly as passed, so a null argument stays null in its field.
   */
  protected ActivityVoicePackEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, CommonHeaderViewbindingLayoutBinding headerLayout,
      Button saveBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.headerLayout = headerLayout;
    this.saveBt = saveBt;
  }

  @NonNull
  public static ActivityVoicePackEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoicePackEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePackEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument fixes the return type to this class.
    return ViewDataBinding.<ActivityVoicePackEditNameBinding>inflateInternal(inflater, R.layout.activity_voice_pack_edit_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePackEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicePackEditNameBinding>inflateInternal(inflater, R.layout.activity_voice_pack_edit_name, null, false, component);
  }

  public static ActivityVoicePackEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicePackEditNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ActivityVoicePackEditNameBinding)bind(component, view, R.layout.activity_voice_pack_edit_name);
  }
}
