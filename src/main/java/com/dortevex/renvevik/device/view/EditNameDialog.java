/*
 * A full-screen dialog for editing a name. It shows the given text in an input capped at maxLength
 * with the cursor at the end. Pressing submit hands the text to the save listener, and the cancel
 * icon dismisses the dialog. Values passed to the constructor or setters before the dialog is
 * first shown are kept in fields and applied to the views in onCreate; calls made afterward update
 * the views directly. Showing the dialog also opens the soft keyboard on the input.
 */
package com.dortevex.renvevik.device.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.renvevik.account.KeyboardVisibleObserver;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.callback.IEditNameSaveListener;

public class EditNameDialog extends Dialog implements KeyboardVisibleObserver.OnKeyboardVisibleListener {
    /**
     * The views are null until onCreate inflates the layout, so the setters check nameEdit to tell
     * whether that has happened.
     */
    private EditText nameEdit = null;
    private View scrollView = null;
    private Button submitButton = null;
    private KeyboardVisibleObserver keyboardObserver = null;

    private String name = "";
    private String submitText = "";
    private int maxLength;
    /**
     * -1 means unset. onCreate applies only values above zero, so a 0 stored before creation is
     * never applied, while setTopMargin(0) called after creation is.
     */
    private int topMargin = -1;

    private IEditNameSaveListener saveListener = null;

    public EditNameDialog(Context context, String name, String submitText, int maxLength) {
        super(context, R.style.LoadingDialogStyle);
        this.name = name;
        this.submitText = submitText;
        this.maxLength = maxLength;
    }

    /**
     * Replaces any filters on the input with a single length cap. onCreate calls it before setting
     * the text, so an overlong name is cut to maxLength.
     */
    private void applyLengthFilter() {
        if (nameEdit != null) {
            InputFilter inputFilter = new InputFilter.LengthFilter(maxLength);
            nameEdit.setFilters(new InputFilter[]{inputFilter});
        }
    }

    public void setName(String name) {
        // TextUtils.isEmpty is true for null, so null becomes an empty string and the length read
        // below cannot fail.
        this.name = TextUtils.isEmpty(name) ? "" : name;
        if (nameEdit != null) {
            nameEdit.setText(this.name);
            selectAt(this.name.length());
        }
    }

    public void setSaveListener(IEditNameSaveListener listener) {
        this.saveListener = listener;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        if (nameEdit == null) {
            return;
        }

        // The cast requires the input's parent to be a RelativeLayout. The layout params are
        // reassigned only when the margin actually changes.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nameEdit.getLayoutParams();
        if (lp.topMargin == topMargin) {
            return;
        }

        lp.setMargins(lp.leftMargin, this.topMargin, lp.rightMargin, lp.bottomMargin);
        nameEdit.setLayoutParams(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, because Android rejects window features requested
        // after content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(getContext())
                .inflate(com.dortevex.renvevik.R.layout.edit_name_dialog_layout, null);
        setContentView(layout);
        // The transparent background and MATCH_PARENT size let the inflated layout fill the
        // screen. Back cancels the dialog, but touches outside do not.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        nameEdit = (EditText) layout.findViewById(com.dortevex.renvevik.R.id.device_name_edt);
        applyLengthFilter();
        nameEdit.setText(name);
        // setSelection(name.length()) fails if name is null or if the length filter shortened the
        // text. For example, maxLength 10 with a 15-character name leaves 10 characters, so
        // setSelection(15) throws and the fallback uses the actual text length.
        try {
            nameEdit.setSelection(name.length());
        }catch (Exception ignored){
            nameEdit.setSelection(nameEdit.getText().length());
        }

        scrollView = layout.findViewById(com.dortevex.renvevik.R.id.scroll_view);
        submitButton = (Button) layout.findViewById(com.dortevex.renvevik.R.id.submit_btn);
        submitButton.setText(submitText);

        // Starts watching keyboard visibility on the scroll view and reports changes to
        // onVisibilityChanged.
        keyboardObserver = new KeyboardVisibleObserver(scrollView);
        keyboardObserver.startObserving(this);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit hands the current text to the listener without dismissing the dialog. Any
                // other clicked view, here the cancel icon, closes it.
                if (view.getId() == com.dortevex.renvevik.R.id.submit_btn) {
                    if (saveListener != null) {
                        saveListener.onEditNameSave(view, nameEdit.getText().toString());
                    }
                } else {
                    dismiss();
                }
            }
        };

        findViewById(com.dortevex.renvevik.R.id.cancel_icon).setOnClickListener(clickListener);
        findViewById(com.dortevex.renvevik.R.id.submit_btn).setOnClickListener(clickListener);

        // Applies a margin that setTopMargin stored before the views existed.
        if (topMargin > 0) {
            setTopMargin(topMargin);
        }
    }

    @Override
    public void show() {
        super.show();
        // onCreate runs during the first super.show(), so nameEdit is set by now. The soft
        // keyboard opens on every show.
        if (nameEdit != null) {
            KeyboardUtils.showSoftInput(nameEdit);
        }
    }

    /**
     * Swallows the same out-of-range failure that onCreate handles, leaving the cursor where it
     * was.
     */
    private void selectAt(int length) {
        try {
            nameEdit.setSelection(length);
        } catch (Exception e) {

        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }
}
