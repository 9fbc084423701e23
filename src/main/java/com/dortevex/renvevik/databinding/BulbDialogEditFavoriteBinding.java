/*
 * Declares the binding for the favorite-editing dialog layout. It exposes the confirm and cancel
 * buttons, the name edit text and the luminance and color text views, and holds a bindable
 * listener and view model. It inflates the layout with either a given binding component or the
 * default one.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.dialog.BulbFavoritesDialogListener;
import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesDialogViewModel;

public abstract class BulbDialogEditFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView colorBlockTv;

  @NonNull
  public final TextView lumValueTv;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView lumTv;

  /**
   * Receives the confirm and cancel clicks once bound; change it through setListener so a rebind
   * is scheduled.
   */
  @Bindable
  protected BulbFavoritesDialogListener listener;

  @NonNull
  public final Button cancelButton;

  /**
   * Its dialog data supplies the values shown in the name and luminance views.
   */
  @Bindable
  protected BulbFavoritesDialogViewModel viewModel;

  protected BulbDialogEditFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView colorBlockTv, TextView lumValueTv,
      EditText nameEdit, TextView lumTv, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.colorBlockTv = colorBlockTv;
    this.lumValueTv = lumValueTv;
    this.nameEdit = nameEdit;
    this.lumTv = lumTv;
    this.cancelButton = cancelButton;
  }

  public abstract void setListener(@Nullable BulbFavoritesDialogListener listener);

  @NonNull
  public static BulbDialogEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulbDialogEditFavoriteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its dialog or container itself.
    return (BulbDialogEditFavoriteBinding)inflateInternal(inflater, R.layout.bulb_dialog_edit_favorite, null, false, bindingComponent);
  }

  public abstract void setViewModel(@Nullable BulbFavoritesDialogViewModel viewModel);
}
