/*
 * Shared base for widget device-picker screens. It builds the header with a back icon and routes
 * system back and header taps through an unsaved-changes check. On data load it binds the empty
 * state and decorates the tips text. Subclasses supply the change check, saving, header binding,
 * empty state and title decoration.
 */
package com.dortevex.renvevik.main.menu.widget;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;

public abstract class BaseWidgetSettingsActivity<T extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<T, VM> implements HeaderInfo.HeaderInfoClickCallback {

    /**
     * Shown when leaving with unsaved changes. The first button closes without saving, skipped if
     * already finishing; the second calls saveSettings, which leaves closing to the subclass.
     */
    private void showDiscardDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.common_dialog_widget_settings_modify_tips);
        builder.setTitleRes(R.string.common_no);
        builder.setSubtitleRes(R.string.common_save);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {

            @Override
            public void onFirstClick(EufyDialog dialog, View v) {
                super.onFirstClick(dialog, v);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                saveSettings();
            }
        });
        builder.build(this).show();
    }


    /**
     * Subclasses must call super so the empty state and tips icons are set before their own setup.
     */
    @CallSuper
    @Override
    protected void initData(Bundle savedInstanceState) {
        bindEmptyState(binding);
        decorateTitle();
    }

    @Override
    protected void setupBinding(T binding) {
        // The header gets this activity as its click callback, so its start and end icons reach
        // onStartIconClicked and onEndIconClicked.
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleColor.set(R.attr.brand);
        headerInfo.setCallback(this);
        bindHeader(headerInfo);
    }


    @Override
    public void onBackPressed() {
        // Closes directly when nothing changed; otherwise it asks whether to discard or save.
        if (hasUnsavedChanges()) {
            showDiscardDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onEndIconClicked(View v) {
        // The header end icon saves without any confirmation.
        saveSettings();
    }

    @Override
    public void onStartIconClicked(View v) {
        // The header back icon goes through the same unsaved-changes check as system back.
        onBackPressed();
    }

    public void onTitleClicked(View v) {

    }

    protected abstract void bindEmptyState(T binding);

    public abstract boolean hasUnsavedChanges();

    public abstract void saveSettings();

    public abstract void bindHeader(HeaderInfo headerInfo);

    public abstract void decorateTitle();

}
