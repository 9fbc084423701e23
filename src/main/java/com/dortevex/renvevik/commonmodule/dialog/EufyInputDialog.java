/*
 * A full-screen, centered dialog with a text field and a submit button. The constructor inflates
 * it through data binding, so its views exist before show. Tapping submit reads the field's text,
 * passes it to the registered callback, and then dismisses. With no callback set, the tap does
 * nothing and the dialog stays open.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.databinding.InputEufyDialogBinding;

/**
 * @Description the eufy style dialog for the user to input a message
 */
public class EufyInputDialog extends Dialog implements View.OnClickListener {
    private float btnTextSize = 0;
    private String leftBtnText = null;
    private String rightBtnText = null;
    private String singleBtnText = null;
    private String titleText = null;
    private CharSequence describeText = null;
    private boolean needLeftAlignment = false;
    private int leftBtnTextStyle = 0;
    private int rightBtnTextStyle = 0;
    private InputEufyDialogBinding mBinding = null;
    private IInputEufyDialogClick onClickListener;


    public EufyInputDialog(@NonNull Context context) {
        super(context, R.style.CommonEufyDialogStyle);
        // Inflated with no parent and without attaching, then set as the content view below.
        mBinding = (InputEufyDialogBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.input_eufy_dialog, null, false);
        mBinding.submitBtn.setOnClickListener(this);

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Removing the decor view's padding lets the MATCH_PARENT size below reach the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Changes to the attributes only take effect once they are written back with
        // setAttributes.
        window.setAttributes(lp);

        setContentView(mBinding.getRoot());
        setCancelable(true);
    }

    @Override
    public void onClick(View view) {
        // The dismiss call sits inside this null check, so without a listener the dialog does not
        // close.
        if (onClickListener != null) {
            String name = mBinding.roomNameEditText.getText().toString();
            onClickListener.onEufyDialogClick(name);
            dismiss();
        }
    }

    public void setOnClickListener(IInputEufyDialogClick onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface IInputEufyDialogClick {
        void onEufyDialogClick(String newName);
    }

}
