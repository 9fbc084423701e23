/*
 * Shows a bottom dialog asking the user to agree to device log upload for a RobovacT2260.
 * Construction builds a non-cancelable window at 75% of screen height and routes the agree and
 * decline buttons to onClick. show() displays the dialog and reports an exposure event. Agreeing
 * reports a click, resolves a data-center code and asks the robot's controller to open log upload
 * before closing, while declining only reports and closes; every event goes under
 * "DEVICE_LOG_GUIDE" with the robot's product code and id.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.old_configure.ConfigModelManager;

public class T2260LogDialogHelper implements View.OnClickListener{
    private Activity mActivity = null;
    private Dialog mDialog = null;
    private View mRootView = null;
    private RobovacT2260 mRobovac = null;

    /**
     * mActivity must be set first because initSuctionDialog reads it for the navigation bar check;
     * mRobovac can come later because it is read only in click and report handlers.
     */
    public T2260LogDialogHelper(Activity act, RobovacT2260 robovacT2260) {
        mActivity = act;
        mDialog = initSuctionDialog(mActivity);
        mRobovac = robovacT2260;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.log_agree_btn) {
            // Both buttons report type 0, while show() reports type 2; the value is passed
            // unchanged to createEvent.
            reportEvents(0, "AGREE_CLICK");
            String dataCenter = getDataCenter();
            // Sends true, the resolved region code (possibly an empty string) and null as the last
            // argument.
            mRobovac.getController().openLogUpload(true,dataCenter,null);
            dismiss();
        } else if (id == R.id.log_not_agree_btn) {
            reportEvents(0, "REFUSED_CLICK");
            dismiss();
        }
    }

    /**
     * Returns the first two characters of the strategy code when one is set, which requires a code
     * at least two characters long. Otherwise it falls back to the region code in the cached user
     * settings, walking each nested level with a null check. If any level is missing, it returns
     * an empty string.
     */
    private String getDataCenter(){
        String code = ConfigModelManager.getInstance().getStrategyCode();
        // TextUtils.isEmpty treats both null and an empty string as missing.
        if (TextUtils.isEmpty(code)){
             UserSettingsResponseBean responseBean = RenveVikSpHelper.getUserSettings();
             if (responseBean != null && responseBean.getSetting() != null && responseBean.getSetting().getHome_setting() != null && responseBean.getSetting().getHome_setting().getTuya_home() != null){
                 return responseBean.getSetting().getHome_setting().getTuya_home().getTuya_region_code();
             }
             return "";
        }
        return code.substring(0,2);
    }

    private Dialog initSuctionDialog(Activity act) {
        Dialog dialog = new Dialog(act, R.style.DevicesSettingDialog);
        mRootView = LayoutInflater.from(act).inflate(R.layout.robovac_t2260_log_tips_layout, null);
        dialog.setContentView(mRootView);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 75% of the screen height, truncated; for example, a 2000 px screen gives 1500
        // px.
        lp.height = (int) (ScreenUtils.getScreenHeight(act) * 0.75);
        window.setAttributes(lp);

        // The spacer view is removed from the layout whenever ScreenUtils reports a visible
        // navigation bar.
        if (ScreenUtils.isNavigationBarShow(mActivity)) {
            mRootView.findViewById(R.id.log_space_view).setVisibility(View.GONE);
        }

        // Both buttons share this object as listener, and onClick tells them apart by view id.
        mRootView.findViewById(R.id.log_agree_btn).setOnClickListener(this);
        mRootView.findViewById(R.id.log_not_agree_btn).setOnClickListener(this);
        return dialog;
    }

    public void show() {
        // The exposure event is reported after the dialog is shown, once per call to show().
        mDialog.show();
        reportEvents(2, "GUIDE_EXPOSURE");
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Wraps createEvent with the fixed "DEVICE_LOG_GUIDE" category, an empty value and the robot's
     * product code and id.
     */
    private void reportEvents(int eventType, String eventCode) {
        EufyEventReport.reportEvents(EufyEventReport.createEvent(
                eventType,
                "DEVICE_LOG_GUIDE",
                eventCode,
                "",
                mRobovac.getProductCode(),
                mRobovac.getId()));
    }
}
