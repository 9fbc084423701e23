/*
 * Shows a bottom-anchored dialog for choosing one of five suction modes for a RobovacT2190, along
 * with its BoostIQ switch. Modes are indexes 0 to 4 (mop, quiet, standard, turbo, max) into the
 * title and icon lists, and the selected mode is recorded only by which icon is visible. A tap
 * converts the mode to a device speed and sends it. Only on success does setSuctionMode2 restyle
 * the dialog and notify the SuctionModeListener. show() syncs the selection and switch from device
 * status before displaying.
 */
package com.dortevex.renvevik.robovac.ui.view.path_robovac_helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;

import java.util.ArrayList;
import java.util.List;

public class SuctionDialogHelper implements View.OnClickListener, SwitchView.OnStateChangedListener {

    private Activity activity = null;
    /**
     * The mop confirmation dialog is created on first need and then reused.
     */
    private EufyDialog mopDialog = null;
    private Dialog dialog = null;

    private SuctionModeListener modeListener = null;
    private View dialogView = null;
    private View boostIqLayout = null;
    private SwitchView boostIqSwitch = null;
    private List<TextView> titleViews = new ArrayList<>();
    private List<View> iconViews = new ArrayList<>();
    private TextView mopTipsText;
    private RobovacT2190 robovac = null;

    public SuctionDialogHelper(Activity activity, RobovacT2190 robovac) {
        this.activity = activity;
        // createDialog must run before bindViews because it inflates and assigns dialogView, which
        // bindViews reads.
        dialog = createDialog(activity);
        this.robovac = robovac;
        bindViews(dialogView);
    }


    private EufyDialog createMopDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.robo_main_mop_action_dialog);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_ok_all_caps);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                // Confirming sends mode 0; the selection changes only after the device accepts the
                // speed.
                setSuctionSpeed(0);
            }
        });
        return builder.build(activity);
    }

    private void onMopSelected() {
        // When isMop2 is false, only a tip toast is shown and nothing is sent. When mop is already
        // selected, the confirmation is not opened.
        if (!robovac.isMop2()) {
            //show tips
            EufyToast.showResource(activity, R.string.using_mop_check_install_tips);
        } else {
            if (isSuctionSelected(0)) {
                LogUtil.warn(this, "setSuctionMode() the same suction");
                return;
            }
            if (mopDialog == null)
                mopDialog = createMopDialog();
            if (!mopDialog.isShowing()) {
                mopDialog.show();
            }
        }
    }

    private void bindViews(View view) {
        boostIqLayout = view.findViewById(R.id.suction_boost_iq_layout);
        boostIqSwitch = view.findViewById(R.id.suction_boost_iq_switch_view);
        view.findViewById(R.id.suction_mop_layout).setOnClickListener(this);
        view.findViewById(R.id.suction_quiet_layout).setOnClickListener(this);
        view.findViewById(R.id.suction_standard_layout).setOnClickListener(this);
        view.findViewById(R.id.suction_turbo_layout).setOnClickListener(this);
        view.findViewById(R.id.suction_max_layout).setOnClickListener(this);
        boostIqSwitch.setOnStateChangedListener(this);

        // This index order defines the mode numbers used throughout the class: 0 mop, 1 quiet, 2
        // standard, 3 turbo, 4 max. titleViews and iconViews must stay aligned with it.
        titleViews.add(0, view.findViewById(R.id.suction_mop_title));
        titleViews.add(1, view.findViewById(R.id.suction_quiet_title));
        titleViews.add(2, view.findViewById(R.id.suction_standard_title));
        titleViews.add(3, view.findViewById(R.id.suction_turbo_title));
        titleViews.add(4, view.findViewById(R.id.suction_max_title));

        iconViews.add(0, view.findViewById(R.id.suction_mop_icon));
        iconViews.add(1, view.findViewById(R.id.suction_quiet_icon));
        iconViews.add(2, view.findViewById(R.id.suction_standard_icon));
        iconViews.add(3, view.findViewById(R.id.suction_turbo_icon));
        iconViews.add(4, view.findViewById(R.id.suction_max_icon));

        mopTipsText = view.findViewById(R.id.suction_mop_tips);
    }

    /**
     * The dialog is anchored at the bottom, spans the full width and takes a fixed height from a
     * dimension resource. Its close button is handled in onClick.
     */
    private Dialog createDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.DevicesSettingDialog);
        dialogView = LayoutInflater.from(activity).inflate(R.layout.robovac_menu_suction_layout, null, false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.robovac_suction_setting_layout_height);
        window.setAttributes(layoutParams);
        dialog.setContentView(dialogView);
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.close_view);
        closeView.setOnClickListener(this);
        VectorDrawableUtils.setImageTint(closeView, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
        return dialog;
    }

    private boolean isSuctionSelected(int suctionMode) {
        // An out-of-range index reports false instead of throwing.
        if (suctionMode < 0 || suctionMode >= iconViews.size())
            return false;
        return iconViews.get(suctionMode).getVisibility() == View.VISIBLE;
    }


    /**
     * Returns every mode to unselected: normal text colour and icons set to INVISIBLE, which hides
     * them but keeps their layout space so rows do not shift.
     */
    private void resetSuctionStyles() {
        int normalTextColor = ThemeAttrValueUtil.getAttrData(R.attr.t3);
        for (TextView textView : titleViews) {
            textView.setTextColor(normalTextColor);
        }
        for (View iconView : iconViews) {
            iconView.setVisibility(View.INVISIBLE);
        }
        mopTipsText.setTextColor(normalTextColor);
    }

    @Override
    public void onSwitchOn(SwitchView switchView) {
        // Reverts the user's toggle, so the switch keeps showing the device state until setBoostIq
        // is called with the confirmed value; the listener only receives the request.
        boostIqSwitch.setOpened(false);
        if (modeListener != null)
            modeListener.onBoostIqChanged(true);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Example: mode 1 (quiet) sends speed 5. On error a failure toast is shown and the displayed
     * selection stays as it was.
     */
    public void setSuctionSpeed(final int mode) {
        final int speed = modeToSpeed(mode);
        robovac.getController().speed(speed, new ICmdCallback() {
            @Override
            public void onSuccess() {
                setSuctionMode2(mode);
            }

            @Override
            public void onError(String s, String e) {
                EufyToast.showResource(activity, R.string.common_failed);
            }
        });
    }

    public void setBoostIq(boolean boostIq) {
        boostIqSwitch.setOpened(boostIq);
    }

    public void setSuctionMode2(int suctionMode) {
        LogUtil.debug(this, "setSuctionMode() suctionMode = " + suctionMode);
        // Invalid indexes are logged and ignored. Reselecting the current mode returns before the
        // listener is told, so onModeChanged fires only when the shown selection really changes.
        if (suctionMode < 0 || suctionMode >= titleViews.size()) {
            LogUtil.error(this, "setSuctionMode() suctionMode is error, suctionMode = ", String.valueOf(suctionMode));
            return;
        }
        if (isSuctionSelected(suctionMode)) {
            LogUtil.warn(this, "setSuctionMode() the same suction");
            return;
        }

        // The listener is notified before the styles are updated.
        if (modeListener != null) {
            modeListener.onModeChanged(suctionMode);
        }

        //update suction
        //clear all select statues
        //去重置所有选项卡的样式
        resetSuctionStyles();

        //set selected
        //设置选中当前吸力
        titleViews.get(suctionMode).setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        //set mop tips text color
        if (suctionMode == 0) {
            // The mop tip text is highlighted along with the mop title, and only when mop is
            // selected.
            mopTipsText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        }
        iconViews.get(suctionMode).setVisibility(View.VISIBLE);

        activity.getResources();
        //update boost iq settings
        if (suctionMode == 0 || 4 == suctionMode) {
            //gray
            //boost iq 页面变成灰色
            boostIqLayout.setAlpha(0.6f);
            // In mop and max modes (0 and 4), BoostIQ is dimmed, greyed and cannot be toggled.
            // Every other mode restores full opacity, brand colours and clickability.
            boostIqSwitch.setClickable(false);
            boostIqSwitch.setFocusable(false);
            //set color to grey
            //设置boost iq switch按钮为灰色
            boostIqSwitch.setColors(ThemeAttrValueUtil.getAttrData(R.attr.neutral),
                    ThemeAttrValueUtil.getAttrData(R.attr.neutral));
        } else {
            boostIqSwitch.setColors(ThemeAttrValueUtil.getAttrData(R.attr.brand),
                    ThemeAttrValueUtil.getAttrData(R.attr.brand));
            boostIqLayout.setBackground(null);
            boostIqLayout.setAlpha(1.0f);
            boostIqSwitch.setClickable(true);
            boostIqSwitch.setFocusable(true);
        }
    }

    public void setModeListener(SuctionModeListener modeListener) {
        this.modeListener = modeListener;
    }

    public void show() {
        // If the device's current mode is already shown, setSuctionMode2 returns early and the
        // listener is not called.
        setSuctionMode2(speedToMode(robovac.getStatus().getSpeed()));
        boostIqSwitch.setOpened(robovac.getStatus().getBoostIQ());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.suction_mop_layout:
                onMopSelected();
                break;
            case R.id.suction_quiet_layout:
                // Layout taps pass mode indexes, not device speeds; setSuctionSpeed does the
                // conversion.
                setSuctionSpeed(1);
                break;
            case R.id.suction_standard_layout:
                setSuctionSpeed(2);
                break;
            case R.id.suction_turbo_layout:
                setSuctionSpeed(3);
                break;
            case R.id.suction_max_layout:
                setSuctionSpeed(4);
                break;
            case R.id.close_view:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onSwitchOff(SwitchView switchView) {
        // Mirrors onSwitchOn: the toggle is undone and the listener receives false as a request.
        boostIqSwitch.setOpened(true);
        if (modeListener != null)
            modeListener.onBoostIqChanged(false);
    }

    /**
     * This is the inverse of modeToSpeed for the four non-zero codes: 1→4 max, 2→0 mop, 3→3 turbo,
     * 5→1 quiet. Any other speed, including 0, shows standard (2).
     */
    private int speedToMode(int speed) {
        switch (speed) {
            case 1:
                return 4;
            case 2:
                return 0;
            case 3:
                return 3;
            case 5:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Maps each mode to its device speed code; an unknown mode falls back to 0, the same code as
     * standard.
     */
    private int modeToSpeed(int mode) {
        switch (mode) {
            case 0:
                return 2; //拖地模式
            case 1:
                return 5; //安静模式
            case 2:
                return 0; //标准模式
            case 3:
                return 3; //涡轮模式
            case 4:
                return 1; //Max模式
            default:
                return 0;
        }
    }

    /**
     * onModeChanged receives a mode index from 0 to 4 whenever the shown selection changes,
     * including the sync in show(). onBoostIqChanged receives the requested switch state before it
     * is applied.
     */
    public interface SuctionModeListener {
        void onModeChanged(int mode);

        void onBoostIqChanged(boolean enable);
    }
}
