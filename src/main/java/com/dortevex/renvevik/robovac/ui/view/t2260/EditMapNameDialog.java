/*
 * Shows a rename dialog whose single text field starts with a given name, caps input at a maximum
 * length and reports a non-empty submitted name to a save listener. Setters called before the
 * dialog is shown only store values. onCreate builds the views and applies the stored text, button
 * label and top margin. After that, setEditTextString and setNikeNameMarginTop also update the
 * live field. One click listener serves both the cancel icon, which dismisses, and the submit
 * button, which never dismisses by itself.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.IEditNameSaveListener;
import com.dortevex.renvevik.commonmodule.dialog.KeyboardVisibleObserver;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;

/**
 * @description 编辑地图名字的dialog;
 */
public class EditMapNameDialog extends Dialog implements KeyboardVisibleObserver.OnKeyboardVisibleListener {

    private Button submitButton;
    private EditText editNameTextView;
    private View editScrollview;
    /**
     * Cast to Activity when the toast for an empty name is shown, so it must be an Activity
     * whenever that path can run.
     */
    private Context context;
    /**
     * Maximum name length in characters; it feeds the input filter and is the caret fallback when
     * the wanted position is out of range.
     */
    private int length;

    private KeyboardVisibleObserver mKeyboardVisibleObserver = null;

    private String editTextString = "";
    private String submitButtonText = "";
    /**
     * Top margin for the text field; -1 means unset, and onCreate applies only values above zero.
     */
    private int editNameMarginTop = -1;

    public EditMapNameDialog(Context context, String editTextString, String submitButtonText, int length) {
        super(context, R.style.LoadingDialogStyle);
        this.context = context;
        this.editTextString = editTextString;
        this.submitButtonText = submitButtonText;
        this.length = length;
    }

    private EditMapNameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * If setSelection throws, such as for an index past the cut text end, the caret falls back
     * to the max name length, as in onCreate.
     */
    private void setSelection(int index) {

        try {
            editNameTextView.setSelection(index);
        } catch (Exception e) {
            editNameTextView.setSelection(this.length);
        }
    }

    /**
     * Registered with the keyboard observer in onCreate; visibility changes are ignored.
     */
    @Override
    public void onKeyboardVisible(boolean isVisible) {
    }

    /**
     * Looks the field up by id on each call and sets only its text, without the empty-string
     * handling and caret move of setEditTextString.
     */
    private void setDeviceName(String nikeName) {
        EditText editText = (EditText) findViewById(R.id.device_name_edt);
        editText.setText(nikeName);
    }

    /**
     * Replaces the field's filter array with a single length cap, and does nothing before onCreate
     * has found the field.
     */
    private void setNameMaxLengthLimit() {
        if (editNameTextView != null) {
            editNameTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    /**
     * Returns the last value stored by the constructor or setter, not what the user has typed
     * since.
     */
    public String getEditTextString() {
        return editTextString;
    }

    public String getSubmitButtonText() {
        return submitButtonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.robovac_rename_map_dialog_layout, null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen
        // width and is as tall as its content.
        getWindow().setLayout(-1, -2);

        // The back key closes the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        editNameTextView = view.findViewById(R.id.device_name_edt);
        // The length filter is installed before setText so the initial name is cut too: with
        // length 20, a 25-character name shows only its first 20 characters.
        setNameMaxLengthLimit();
        editNameTextView.setText(editTextString);

        // In that example the caret index 25 lies past the text end and throws, so the caret goes
        // to 20 instead.
        try {
            editNameTextView.setSelection(editTextString.length());
        } catch (Exception e) {
            editNameTextView.setSelection(this.length);
        }

        editScrollview = view.findViewById(R.id.scroll_view);
        submitButton = view.findViewById(R.id.submit_btn);
        submitButton.setText(submitButtonText);
        mKeyboardVisibleObserver = new KeyboardVisibleObserver(editScrollview);
        mKeyboardVisibleObserver.addOnListener(this);

        // Any view other than the submit button dismisses. Submit does nothing without a save
        // listener. It shows a toast and keeps the dialog open for an empty name, and otherwise
        // passes the typed name on without dismissing.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.submit_btn) {
                    dismiss();
                    return;
                }
                if (saveListener != null) {
                    String name = editNameTextView.getText().toString();
                    if (StringUtils.isEmpty(name)) {
                        EufyToast.showResource((Activity) context, R.string.manage_map_map_name_blank);
                    } else {
                        saveListener.onSaveBtClicked(v, name);
                    }
                }
            }
        };
        findViewById(R.id.cancel_icon).setOnClickListener(click);
        findViewById(R.id.submit_btn).setOnClickListener(click);
        // A margin set before onCreate could not reach the field yet, so it is applied here.
        int topMargin = editNameMarginTop;
        if (topMargin > 0) {
            setNikeNameMarginTop(topMargin);
        }
    }

    /**
     * Only dismisses; the save listener is not told.
     */
    public void onDialogClose(View v) {

        dismiss();
    }

    public void onSubmitClicked(View v) {

        dismiss();
    }

    /**
     * Null and empty input are both stored as an empty string. Before onCreate only the field is
     * stored. Afterwards the text is replaced and the caret is moved to its end, falling back to
     * the max length.
     */
    public void setEditTextString(String editTextString) {
        if (TextUtils.isEmpty(editTextString)) {
            editTextString = "";
        }
        this.editTextString = editTextString;

        if (editNameTextView != null) {
            editNameTextView.setText(editTextString);
            setSelection(editTextString.length());
        }
    }

    /**
     * When null, submit clicks are ignored.
     */
    private IEditNameSaveListener saveListener;

    public void setListener(IEditNameSaveListener listener) {
        this.saveListener = listener;
    }

    /**
     * Stores the margin so onCreate can reapply it, then, once the field exists, changes the top
     * margin in place. The cast requires the field's parent to be a RelativeLayout, and an
     * unchanged margin skips the layout update.
     */
    public void setNikeNameMarginTop(int top) {

        this.editNameMarginTop = top;
        if (editNameTextView == null) {
            return;
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) editNameTextView.getLayoutParams();
        if (lp.topMargin == top) {
            return;
        }
        lp.setMargins(lp.leftMargin, editNameMarginTop, lp.rightMargin, lp.bottomMargin);
        editNameTextView.setLayoutParams(lp);
    }

    /**
     * Only stores the label; the button text is set in onCreate, so a call after the dialog is
     * created does not change what is shown.
     */
    public void setSubmitButtonText(String submitButtonText) {
        this.submitButtonText = submitButtonText;
    }

    /**
     * The first show runs onCreate, so the field exists afterwards and the soft keyboard can be
     * opened for it; a field that is still null is skipped.
     */
    @Override
    public void show() {
        super.show();
        if (editNameTextView != null) {
            KeyboardUtils.showSoftInput(editNameTextView);
        }
    }
}
