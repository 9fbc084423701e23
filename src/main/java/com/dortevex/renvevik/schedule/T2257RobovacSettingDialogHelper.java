/*
 * Lets the user pick a suction level in a bottom-sheet dialog and reports the pick through the
 * callback. show builds the dialog once, then on each opening clears the check marks and marks the
 * given level. onClick moves the single visible mark as rows are tapped. The done button turns the
 * visible mark back into a speed number for onSpeedSelected, so the marks' visibility is the only
 * record of the current choice.
 */
package com.dortevex.renvevik.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.DialogEditT2257RobovacScheduleLayoutBinding;

public class T2257RobovacSettingDialogHelper extends RobovacSettingDialogHelper {
    /**
     * Null until the first show call creates it, then reused; dismiss checks for null.
     */
    private Dialog mEditDialog = null;

    /**
     * Set by initEditDialog; resetChecked, setChecked and handlerDoneClick all read it, so they
     * need show to have run first.
     */
    private DialogEditT2257RobovacScheduleLayoutBinding mBinding = null;

    public T2257RobovacSettingDialogHelper(Activity act, IOnDialogDoneCallback callback, String robovacId) {
        super(act, callback, robovacId);
    }

    // Speed values: 0 standard, 1 max, 3 turbo, 4 boost IQ, 5 quiet
    private void handlerDoneClick() {
        // Tests quiet, standard, turbo, then max, so the first visible mark wins, and falls back
        // to 0 when none is visible. For example, after a tap on the turbo row only the turbo mark
        // is visible, giving 3.
        int speed;
        if (mBinding.dialogQuietChecked.getVisibility() == View.VISIBLE) {
            speed = 5;
        } else if (mBinding.dialogStandardChecked.getVisibility() == View.VISIBLE) {
            speed = 0;
        } else if (mBinding.dialogTurboChecked.getVisibility() == View.VISIBLE) {
            speed = 3;
        } else if (mBinding.dialogMaxChecked.getVisibility() == View.VISIBLE) {
            speed = 1;
        } else {
            speed = 0;
        }

        LogUtil.d(this, "handlerDoneClick() speed = " + speed);

        if (callback != null){
            callback.onSpeedSelected(speed);
        }
    }

    private Dialog initEditDialog(){
        Dialog editDialog  = new Dialog(activity, R.style.DevicesSettingDialog);

        // Inflated with no parent and not attached, since setContentView below attaches the root
        // to the dialog.
        mBinding = DataBindingUtil.inflate(
                activity.getLayoutInflater(),
                R.layout.dialog_edit_t2257_robovac_schedule_layout,
                null,
                false
        );
        View view = mBinding.getRoot();

        Window window = editDialog.getWindow();
        // With zero decor padding and MATCH_PARENT width, the sheet sits at the bottom across the
        // full width, and its height follows the content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width  = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        editDialog.setContentView(view);

        // Makes this helper the layout's listener so row and button taps reach onClick.
        mBinding.setListener(this);

        return editDialog;
    }

    @Override
    public void dismiss() {
        if (null != mEditDialog && mEditDialog.isShowing()){
            mEditDialog.dismiss();
        }
    }

    private void resetChecked(){
        mBinding.dialogQuietChecked.setVisibility(View.INVISIBLE);
        mBinding.dialogStandardChecked.setVisibility(View.INVISIBLE);
        mBinding.dialogTurboChecked.setVisibility(View.INVISIBLE);
        mBinding.dialogMaxChecked.setVisibility(View.INVISIBLE);
    }

    private void setChecked(int level){
        // Shows exactly one mark. Any level other than 5, 3 or 1, including 0, falls to the
        // standard mark.
        switch (level) {
            case 5:
                mBinding.dialogQuietChecked.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.dialogTurboChecked.setVisibility(View.VISIBLE);
                break;
            case 1:
                mBinding.dialogMaxChecked.setVisibility(View.VISIBLE);
                break;
            case 0:
            default:
                mBinding.dialogStandardChecked.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show(int checkedLevel){
        // Built once, so the product-code check that reveals the four suction rows for T2257 and
        // T2258 codes runs only on this first call.
        if (null == mEditDialog) {
            mEditDialog = initEditDialog();
            if (robovac.getProductCode().startsWith("T2257") ||
                    robovac.getProductCode().startsWith("T2258")) {
                mBinding.dialogSuctionQuiet.setVisibility(View.VISIBLE);
                mBinding.dialogSuctionStandard.setVisibility(View.VISIBLE);
                mBinding.dialogSuctionTurbo.setVisibility(View.VISIBLE);
                mBinding.dialogSuctionMax.setVisibility(View.VISIBLE);
            }
        }
        // Reset comes before set so only one mark is visible. A call while the dialog is showing
        // keeps the current marks and ignores checkedLevel.
        if (!mEditDialog.isShowing()){
            resetChecked();
            setChecked(checkedLevel);
            mEditDialog.show();
        }

    }

    @Override
    public void onClick(View v) {
        // Each suction row clears all marks before marking its own level. Cancel closes the dialog
        // without reporting, and done reports without calling dismiss here.
        switch (v.getId()){
            case R.id.dialog_suction_quiet:
                resetChecked();
                setChecked(5);
                break;
            case R.id.dialog_suction_standard:
                resetChecked();
                setChecked(0);
                break;
            case R.id.dialog_suction_turbo:
                resetChecked();
                setChecked(3);
                break;
            case R.id.dialog_suction_max:
                resetChecked();
                setChecked(1);
                break;
            case R.id.dialog_suction_boost_iq:
                resetChecked();
                setChecked(4);
                break;
            case R.id.dialog_start_cancel:
                dismiss();
                break;
            case R.id.dialog_end_next:
                handlerDoneClick();
                LogUtil.d(this,"onClick() R.id.dialog_end_text");
                break;
        }
    }

}
