/*
 * A full-screen dialog for editing a name, with one text field, a submit button and a close icon.
 * The field is prefilled with the given text and capped at a given length. onCreate inflates the
 * layout and applies the length filter, text, cursor position, button label and any stored top
 * margin, then registers a keyboard observer on the scroll view. The public setters store their
 * value and also update the view when it already exists, so they work before or after onCreate.
 * Submit hands the current text to the save listener without closing, the close icon dismisses,
 * and show requests the soft keyboard.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.renvevik.commonmodule.R;

/**
 * @Description Dialog to edit a device name.
 */

public class EditNameDialog extends Dialog implements KeyboardVisibleObserver.OnKeyboardVisibleListener {

    private String editTextString = "";     //The text to display in edittext
    private EditText editNameTextView = null;
    private Button submitButton = null;
    private String submitButtonText = "";     //The text to display on submit button.
    private View editScrollview = null;
    private KeyboardVisibleObserver mKeyboardVisibleObserver = null;
    private IEditNameSaveListener saveListener;
    /**
     * -1 means no custom margin. onCreate applies only values above zero.
     */
    private int editNameMarginTop = -1;
    private Context context;
    /**
     * Maximum number of characters for the name field, enforced through an
     * InputFilter.LengthFilter.
     */
    private int length;

    public EditNameDialog(Context context, String editTextStr, String submitTxt, int length) {
        super(context, R.style.LoadingDialogStyle);
        this.context = context;
        editTextString = editTextStr;
        submitButtonText = submitTxt;
        this.length = length;
    }

    /**
     * Private, so the four-argument constructor is the only one usable from outside.
     */
    private EditNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Looks the field up through the dialog's content, so it only finds it after setContentView
     * has run in onCreate.
     */
    private void setDeviceName(String name) {
        EditText deviceNameEdt = (EditText) findViewById(R.id.device_name_edt);
        deviceNameEdt.setText(name);
    }

    private void setNameMaxLengthLimit() {
        if (editNameTextView != null) {
            editNameTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    /**
     * Swallows the IndexOutOfBoundsException that setSelection throws when the position is past
     * the text actually in the field.
     */
    private void setSelection(int position) {
        try {
            editNameTextView.setSelection(position);
        } catch (Exception e) {
            //ignore.
        }
    }

    public String getEditTextString() {
        return editTextString;
    }

    public String getSubmitButtonText() {
        return submitButtonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must be called before setContentView, or Android throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_name_dialog_layout, null);
        setContentView(view);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        this.getWindow().setLayout(-1, -1);
        this.setCancelable(true);
        // The back key cancels the dialog, but taps outside it do not.
        this.setCanceledOnTouchOutside(false);

        editNameTextView = (EditText) view.findViewById(R.id.device_name_edt);

        // The filter goes on before setText, so the initial text is already cut to the maximum
        // length.
        setNameMaxLengthLimit();

        //set text in edit text.
        editNameTextView.setText(editTextString);

        // Example: a 15-character name with a length of 10 is cut to 10 characters, so
        // setSelection(15) throws and the fallback places the cursor at the field's real length of
        // 10.
        try {
            //Set cursor at the end of edittext.
            editNameTextView.setSelection(editTextString.length());
        } catch (Exception e) {
            editNameTextView.setSelection(editNameTextView.getText().length());
        }

        editScrollview = view.findViewById(R.id.scroll_view);
        submitButton = (Button) view.findViewById(R.id.submit_btn);
        //set text in submit button.
        submitButton.setText(submitButtonText);
        mKeyboardVisibleObserver = new KeyboardVisibleObserver(editScrollview);
        mKeyboardVisibleObserver.addOnListener(this);

        // add listeners to close icon, submit button.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit returns early without dismissing, so the dialog stays open unless the
                // save listener closes it. Any other click, which here means the cancel icon,
                // dismisses.
                if (v.getId() == R.id.submit_btn) {
                    if (saveListener != null) {
                        saveListener.onSaveBtClicked(v, editNameTextView.getText().toString());
                    }
                    return;
                }
                dismiss();
            }
        };
        findViewById(R.id.cancel_icon).setOnClickListener(listener);
        findViewById(R.id.submit_btn).setOnClickListener(listener);

        // Reapplies a margin that setNikeNameMarginTop stored before the field existed.
        if (editNameMarginTop > 0) {
            setNikeNameMarginTop(editNameMarginTop);
        }
    }

    public void onDialogClose(View view) {
        this.dismiss();
    }

    public void onSubmitClicked(View view) {
        this.dismiss();
    }

    @Override
    public void onKeyboardVisible(boolean visible) {
    }

    public void setEditTextString(String str) {
        // Null becomes "", so the length call below cannot fail.
        editTextString = TextUtils.isEmpty(str) ? "" : str;
        if (editNameTextView != null) {
            editNameTextView.setText(editTextString);
            setSelection(editTextString.length());
        }
    }

    public void setListener(IEditNameSaveListener listener) {
        saveListener = listener;
    }

    /**
     * The value is stored first so onCreate can apply it if the field is not built yet. The cast
     * requires the field's parent to be a RelativeLayout.
     */
    public void setNikeNameMarginTop(int top) {
        editNameMarginTop = top;
        if (editNameTextView == null) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editNameTextView.getLayoutParams();
        // Skips a layout request when the margin already has the requested value.
        if (params.topMargin == top) {
            return;
        }

        params.setMargins(params.leftMargin, editNameMarginTop, params.rightMargin, params.bottomMargin);
        editNameTextView.setLayoutParams(params);
    }

    public void setSubmitButtonText(String submitButtonText) {
        this.submitButtonText = submitButtonText;
        if (submitButton != null) {
            submitButton.setText(submitButtonText);
        }
    }

    @Override
    public void show() {
        // On the first show, super.show runs onCreate, so the field is normally set by the time
        // the keyboard is requested.
        super.show();
        if (editNameTextView != null) {
            KeyboardUtils.showSoftInput(editNameTextView);
        }
    }
}
