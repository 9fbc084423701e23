/*
 * Builds a bottom-sheet dialog for choosing a vacuum's suction level and keeps its four option
 * rows (standard, turbo, max, boost IQ, indexes 0 to 3) in step with the device. The base
 * constructor calls initSuctionDialog, which builds the dialog and inflates suctionView before
 * this constructor binds the rows and hides the turbo, divider and boost IQ rows for T2150-series
 * products. A row tap maps its index to a device speed and sends it; on success, or when the speed
 * is unchanged, setSuctionMode3 redraws the rows and marks the chosen one. show() maps the
 * device's current speed back to an index so the dialog opens with that row marked.
 */
package com.dortevex.renvevik.robovac.ui.view.t2150;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: Suction Mode helper class
 */
 public class T2150SuctionDialogHelper extends SuctionDialogHelper {
    /**
     * Set only after the base constructor has returned, so code that runs from initSuctionDialog
     * takes the activity as a parameter instead.
     */
    private Activity activity = null;
    /**
     * Same dialog the base constructor stored in mSuctionDialog, copied here once construction
     * reaches this class.
     */
    private Dialog dialog = null;

    public interface SuctionModeListener {

        void onSuctionModeChanged(int suctionMode);
    }

    /**
     * Optional; notified from setSuctionMode3 each time a row is marked.
     */
    private SuctionModeListener suctionModeListener = null;
    // set by initSuctionDialog from the base constructor, so no initialiser here
    private View suctionView;
    private TextView boostIqDesText = null;
    /**
     * Index i in titleViews and in iconViews refers to the same option, in the order fixed by
     * bindClickListeners.
     */
    private List<TextView> titleViews = new ArrayList<>();
    private List<View> iconViews = new ArrayList<>();
    private RobovacT2150 robovac = null;


    /**
     * suctionView already exists here, because the base constructor's call to initSuctionDialog
     * inflated it.
     */
    public T2150SuctionDialogHelper(Activity activity ,  RobovacT2150 robovac) {
        super(activity, robovac);
        this.activity = activity;
        dialog = mSuctionDialog;
        this.robovac = robovac;
        bindClickListeners(suctionView);
        // On T2150-series products only the standard and max rows stay visible; the hidden rows
        // keep their click listeners.
        if (ProductTypeUtils.isT2150Series(robovac.getProductCode())){
            suctionView.findViewById(R.id.suction_turbo_layout).setVisibility(View.GONE);
            suctionView.findViewById(R.id.suction_max_divider).setVisibility(View.GONE);
            suctionView.findViewById(R.id.suction_boost_iq_layout).setVisibility(View.GONE);
        }
    }

    /**
     * The list positions must match the indexes onClick sends: 0 standard, 1 turbo, 2 max, 3 boost
     * IQ.
     */
    private void bindClickListeners(View root) {
        root.findViewById(R.id.suction_standard_layout).setOnClickListener(this);
        root.findViewById(R.id.suction_turbo_layout).setOnClickListener(this);
        root.findViewById(R.id.suction_max_layout).setOnClickListener(this);
        root.findViewById(R.id.suction_boost_iq_layout).setOnClickListener(this);
        titleViews.add(0, root.findViewById(R.id.suction_standard_title));
        titleViews.add(1, root.findViewById(R.id.suction_turbo_title));
        titleViews.add(2, root.findViewById(R.id.suction_max_title));
        titleViews.add(3, root.findViewById(R.id.suction_boostiq_title));
        iconViews.add(0, root.findViewById(R.id.suction_standard_icon));
        iconViews.add(1, root.findViewById(R.id.suction_turbo_icon));
        iconViews.add(2, root.findViewById(R.id.suction_max_icon));
        iconViews.add(3, root.findViewById(R.id.suction_boostiq_icon));
        boostIqDesText = suctionView.findViewById(R.id.suction_boostiq_des);
    }

    /**
     * Called from the base constructor while this class's fields are not yet initialised, so it
     * relies only on its parameter.
     */
    @Override
    protected Dialog initSuctionDialog(Activity activity) {
        return createDialog(activity);
    }

    /**
     * The base-class entry point just forwards to setSuctionMode3 with the same index.
     */
    @Override
    public void setSuctionMode(int index) {
        setSuctionMode3(index);
    }

    /**
     * Bottom-anchored, full width and with zero decor padding; the close icon is tinted with the
     * t3 theme colour and its clicks go to onClick.
     */
    private Dialog createDialog(Activity activity) {
        Dialog suctionDialog = new Dialog(activity, R.style.DevicesSettingDialog);
        suctionView = LayoutInflater.from(activity).inflate(R.layout.t2150_robovac_menu_suction_layout, null, false);

        Window window = suctionDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        suctionDialog.setContentView(suctionView);

        ImageView closeView = suctionView.findViewById(R.id.close_view);
        closeView.setOnClickListener(this);
        VectorDrawableUtils.setImageTint(closeView, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));

        return suctionDialog;
    }

    /**
     * A row counts as selected when its check icon is visible.
     */
    private boolean isSuctionVisible(int suctionMode) {

       if (suctionMode < 0 || suctionMode > iconViews.size()){
           return false;
       }else {
           return iconViews.get(suctionMode).getVisibility() == View.VISIBLE;
       }

    }

    /**
     * When the device cannot change suction, the titles use the t3 colour and the rows stop taking
     * taps; otherwise they use t2 and are clickable.
     */
    private void updateSuctionState(boolean canNotSetSuctionMode) {
        final Resources resources = activity.getResources();
        LogUtil.debug(this, "resetSuctionMode() canNotSetSuctionMode = " + canNotSetSuctionMode);
        if (canNotSetSuctionMode){
            for (int i = 0; i < titleViews.size(); i++) {
                int blackColor = ThemeAttrValueUtil.getAttrData(R.attr.t3);
                titleViews.get(i).setTextColor(blackColor);
            }
            boostIqDesText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));
            suctionView.findViewById(R.id.suction_max_layout).setClickable(false);
            suctionView.findViewById(R.id.suction_turbo_layout).setClickable(false);
            suctionView.findViewById(R.id.suction_standard_layout).setClickable(false);
            suctionView.findViewById(R.id.suction_boost_iq_layout).setClickable(false);
        }else {
            for (int i = 0; i < titleViews.size(); i++) {
                int blackColor = ThemeAttrValueUtil.getAttrData(R.attr.t2);
                titleViews.get(i).setTextColor(blackColor);
            }
            boostIqDesText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));
            suctionView.findViewById(R.id.suction_max_layout).setClickable(true);
            suctionView.findViewById(R.id.suction_turbo_layout).setClickable(true);
            suctionView.findViewById(R.id.suction_standard_layout).setClickable(true);
            suctionView.findViewById(R.id.suction_boost_iq_layout).setClickable(true);
        }

        // Every check icon is hidden so the caller can mark exactly one row afterwards.
        for (View view : iconViews) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void dismiss() {
        if (null == dialog) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Example: tapping max sends index 2, which becomes speed 1; if the device already reports
     * speed 1, no command is sent and only the UI is refreshed.
     */
    public void sendSuctionCommand(int index){

        int speed = indexToSpeed(index);
        final int lastSpeed = robovac.getStatus().getSpeed();
        if (speed == lastSpeed) {
            LogUtil.debug(this, "sendCmd same speed = " + speed);
            setSuctionMode3(index);
            return;
        }
        robovac.getController().speed(speed, new ICmdCallback() {

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On failure a toast is shown and the marked row is left as it was.
                if (null != activity) {
                    EufyToast.showResource(activity, R.string.common_failed);
                }
            }

            @Override
            public void onSuccess() {
                setSuctionMode3(index);
            }
        });
    }

    /**
     * Redraws all rows from the device's current ability to change suction, then marks the given
     * one; indexes outside 0 to 3 are logged and ignored.
     */
    public void setSuctionMode3(int checkId) {
        LogUtil.debug(this, "setSuctionMode() suctionMode = " + checkId);
        if (null == activity) {
            return;
        }
        if (checkId < 0 || checkId >= titleViews.size()) {
            LogUtil.error(this, "setSuctionMode() suctionMode is error");
            return;
        }
        updateSuctionState(null != robovac && !robovac.getStatus().canSetSuctionMode());
        if (isSuctionVisible(checkId)) {
            LogUtil.warn(this, "setSuctionMode() the same suction");
            return;
        }

        // The listener hears about the change before the row is recoloured and its icon shown.
        if (null != suctionModeListener) {
            suctionModeListener.onSuctionModeChanged(checkId);
        }
        titleViews.get(checkId).setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        iconViews.get(checkId).setVisibility(View.VISIBLE);

        // Picking boost IQ also gives its description text the t3 colour.
        if (3 == checkId) {
            boostIqDesText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));
        }
    }

    public void setSuctionModeListener(SuctionModeListener suctionModeListener) {
        this.suctionModeListener = suctionModeListener;

    }

    /**
     * Does nothing without a device or a dialog; otherwise the marked row is synced with the
     * device's current speed before the dialog appears.
     */
    public void show() {
        if (null == robovac || null == dialog) return;
        setSuctionMode3(transformToIndex(robovac.getStatus().getSpeed()));
        dialog.show();
    }

    /**
     * Maps a device speed to a row index: 0 to 0, 1 to 2, 3 to 1, 4 to 3; any other value, such as
     * 2, falls back to index 0.
     */
    public int transformToIndex(int selectedIndex) {
        int result = 0;
        LogUtil.debug(this, "transformToIndex() speed = " + selectedIndex);
        switch (selectedIndex) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 2;
                break;
            case 3:
                result = 1;
                break;
            case 4:
                result = 3;
                break;
        }
        return result;
    }

    /**
     * Inverse of transformToIndex: 0 to 0, 1 to 3, 2 to 1, 3 to 4; any other index gives speed 0.
     */
    public int indexToSpeed(int index) {
        int result = 0;
        switch (index) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 3;
                break;
            case 2:
                result = 1;
                break;
            case 3:
                result = 4;
                break;
        }
        return result;
    }

    /**
     * Each row sends its fixed index; the close icon dismisses the dialog only while it is
     * showing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.suction_standard_layout:
                sendSuctionCommand(0);
                break;
            case R.id.suction_turbo_layout:
                sendSuctionCommand(1);
                break;
            case R.id.suction_max_layout:
                sendSuctionCommand(2);
                break;
            case R.id.suction_boost_iq_layout:
                sendSuctionCommand(3);
                break;
            case R.id.close_view:
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
