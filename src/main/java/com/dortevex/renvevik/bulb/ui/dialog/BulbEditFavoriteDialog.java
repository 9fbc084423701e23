/*
 * Shows a bottom-sheet dialog for naming a bulb favorite, with its brightness and color, and
 * passes the typed name to a view model. The constructor builds the dialog, a default view model
 * and the bus observers. setViewModel swaps in a model that already holds a favorite and fills the
 * fields from it. Confirm and cancel reach this class as the binding's listener, and add or modify
 * events close the dialog.
 */
package com.dortevex.renvevik.bulb.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.facebook.common.internal.Preconditions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesDialogViewModel;
import com.dortevex.renvevik.commonmodule.dialog.MyDialog;
import com.dortevex.renvevik.databinding.BulbDialogEditFavoriteBinding;

public class BulbEditFavoriteDialog implements BulbFavoritesDialogListener {

    private BulbDialogEditFavoriteBinding binding;
    private MyDialog dialog;
    private AppCompatActivity activity;
    private BulbFavoritesDialogViewModel viewModel;

    public BulbEditFavoriteDialog(Context context) {
        binding = BulbDialogEditFavoriteBinding.inflate(LayoutInflater.from(context));
        dialog = new MyDialog(context, 1f);
        dialog.setDialogView(binding.getRoot());
        // The sheet sits at the bottom of the screen and asks for the soft keyboard to show, so
        // the name field is ready for typing.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The context must be an AppCompatActivity, since the bus observers are tied to its
        // lifecycle.
        activity = (AppCompatActivity) context;
        viewModel = new BulbFavoritesDialogViewModel((Activity)context);
        binding.setViewModel(viewModel);
        binding.setListener(this);

        observeEvents();
    }

    /**
     * Both events dismiss the dialog, so a successful add or a change to a favorite closes it. The
     * observers stop with the activity's lifecycle.
     */
    private void observeEvents() {
        LiveEventBus.get("bulb_add_favorite_success", String.class).observe(activity, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                onCancel(null);
            }
        });

        LiveEventBus.get("bulb_modify_favorite", String.class).observe(activity, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                onCancel(null);
            }
        });
    }

    @Override
    public void onCancel(View v) {
        // The event observers call this with a null view, perhaps after the dialog has already
        // closed, so the check avoids a second dismiss.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onConfirm(View v) {
        String name = binding.nameEdit.getText().toString();
        // An empty name shows a toast and keeps the dialog open without submitting.
        if(TextUtils.isEmpty(name)) {
            ToastUtils.showShort(activity.getString(R.string.bulb_favorites_dialog_empty_name_prompt));
            return;
        }
        viewModel.submit(name);
    }

    public void bindFavorite(BulbFavoriteItem item) {
        // The item's duration fills the brightness string's placeholder.
        String briDesc = Utils.getAppContext().getString(R.string.bulb_favorites_dialog_brightness_666, item.getDuration());
        binding.lumTv.setText(briDesc);
        // The name field is prefilled only when the subtitle is non-empty, with the cursor moved
        // to its end; otherwise its current text stays.
        if(item.getSubtitle() != null && item.getSubtitle().length() > 0) {
            binding.nameEdit.setText(item.getSubtitle());
            binding.nameEdit.setSelection(binding.nameEdit.getText().length());
        }
        // The color block's background must be a GradientDrawable, and its fill takes the item's
        // image value as a color.
        GradientDrawable drawable = (GradientDrawable) binding.colorBlockTv.getBackground();
        drawable.setColor(item.getImageRes());
    }

    public void setViewModel(BulbFavoritesDialogViewModel viewModel) {
        // Both checks throw NullPointerException, since bindFavorite below reads the favorite
        // item.
        Preconditions.checkNotNull(viewModel);
        Preconditions.checkNotNull(viewModel.dialogData.favoriteItem.get());
        this.viewModel = viewModel;
        this.binding.setViewModel(viewModel);

        bindFavorite(this.viewModel.dialogData.favoriteItem.get());
    }

    public void show() {
        // Skips the call when the dialog is already showing, so repeated show calls open it only
        // once.
        if(!dialog.isShowing()) {
            dialog.show();
        }
    }
}
