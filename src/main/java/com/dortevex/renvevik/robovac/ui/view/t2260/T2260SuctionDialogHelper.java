/*
 * Shows a bottom-anchored dialog for choosing a robot vacuum's suction level and switching BoostIQ
 * on or off. Each choice goes to the device controller, and the UI changes only when the command
 * succeeds. The constructor inflates the layout and binds four rows by index. show() registers
 * this helper as a data observer, selects the row for the device's current speed and opens the
 * dialog; dismiss() unregisters it. The current selection is simply whichever row marker is
 * visible, and onDataChanged greys out rows and the switch while the device reports spot cleaning.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;

import java.util.ArrayList;
import java.util.List;

public class T2260SuctionDialogHelper implements View.OnClickListener, SwitchView.OnStateChangedListener, OnDataObserver<RobovacT2260> {

    private Activity mActivity = null;
    private Dialog mSuctionDialog = null;
    private SuctionModeListener mListener = null;

    /**
     * Row positions. Every list below is filled in this order, so these constants are also list
     * indexes and the values passed to the listener.
     */
    private static final int INDEX_QUIET = 0;
    private static final int INDEX_STANDARD = 1;
    private static final int INDEX_TURBO = 2;
    private static final int INDEX_MAX = 3;

    /**
     * Alpha for rows and the BoostIQ area that can't be changed during spot cleaning.
     */
    private static final float DISABLE_ALPHA = 0.2f;

    private View mRootView = null;
    private View mBoostIqView = null;
    private SwitchView mBoostIqSw = null;

    /**
     * Title of each row; the text depends on the product code.
     */
    private List<TextView> mTitleList = new ArrayList<>();

    /**
     * Selection marker of each row. The visible marker is the current suction mode, read back by
     * isSelectSuctionMode.
     */
    private List<View> mSelectList = new ArrayList<>();
    private List<ViewGroup> mGroupLayoutList = new ArrayList<>();

    public interface SuctionModeListener {
        void onSuctionModeChange(int suctionMode);

        void onBoostIqChange(boolean open);
    }

    private RobovacT2260 mRobovac = null;

    /**
     * Order matters: initSuctionDialog assigns mRootView, and mRobovac must be set before initData
     * reads the product code, so initData runs last.
     */
    public T2260SuctionDialogHelper(Activity activity, RobovacT2260 robovac) {
        mActivity = activity;
        mSuctionDialog = initSuctionDialog(mActivity);
        mRobovac = robovac;
        initData(mRootView);
    }

    /**
     * Binds the rows by index and sets their titles by product. For product code T2263 the fourth
     * row is hidden and gets no click listener, and rows 0 to 2 show the pure, turbo and max
     * labels. For any other product all four rows are clickable, labelled pure, power, turbo and
     * max.
     */
    private void initData(View rootView) {
        mBoostIqView = rootView.findViewById(R.id.suction_boost_iq_layout);
        mBoostIqSw = rootView.findViewById(R.id.suction_boost_iq_switch_view);

        mGroupLayoutList.add(INDEX_QUIET, (ViewGroup) rootView.findViewById(R.id.suction_quiet_layout));
        mGroupLayoutList.add(INDEX_STANDARD, (ViewGroup) rootView.findViewById(R.id.suction_standard_layout));
        mGroupLayoutList.add(INDEX_TURBO, (ViewGroup) rootView.findViewById(R.id.suction_turbo_layout));
        mGroupLayoutList.add(INDEX_MAX, (ViewGroup) rootView.findViewById(R.id.suction_max_layout));


        mGroupLayoutList.get(INDEX_QUIET).setOnClickListener(this);
        mGroupLayoutList.get(INDEX_STANDARD).setOnClickListener(this);
        mGroupLayoutList.get(INDEX_TURBO).setOnClickListener(this);

        mBoostIqSw.setOnStateChangedListener(this);

        mTitleList.add(INDEX_QUIET, (TextView) rootView.findViewById(R.id.suction_quiet_title));
        mTitleList.add(INDEX_STANDARD, (TextView) rootView.findViewById(R.id.suction_standard_title));
        mTitleList.add(INDEX_TURBO, (TextView) rootView.findViewById(R.id.suction_turbo_title));
        mTitleList.add(INDEX_MAX, (TextView) rootView.findViewById(R.id.suction_max_title));

        if (mRobovac.getProductCode().equals("T2263")) {
            mGroupLayoutList.get(INDEX_MAX).setVisibility(View.GONE);

            mTitleList.get(INDEX_QUIET).setText(R.string.suction_level_pure);
            mTitleList.get(INDEX_STANDARD).setText(R.string.suction_level_turbo);
            mTitleList.get(INDEX_TURBO).setText(R.string.suction_level_max);
        } else {
            mGroupLayoutList.get(INDEX_MAX).setOnClickListener(this);

            mTitleList.get(INDEX_QUIET).setText(R.string.suction_level_pure);
            mTitleList.get(INDEX_STANDARD).setText(R.string.suction_level_power);
            mTitleList.get(INDEX_TURBO).setText(R.string.suction_level_turbo);
            mTitleList.get(INDEX_MAX).setText(R.string.suction_level_max);
        }

        // Markers are added in the same index order as the rows, so mSelectList.get(i) belongs to
        // mGroupLayoutList.get(i).
        mSelectList.add(INDEX_QUIET, rootView.findViewById(R.id.suction_quiet_icon));
        mSelectList.add(INDEX_STANDARD, rootView.findViewById(R.id.suction_standard_icon));
        mSelectList.add(INDEX_TURBO, rootView.findViewById(R.id.suction_turbo_icon));
        mSelectList.add(INDEX_MAX, rootView.findViewById(R.id.suction_max_icon));

        ImageView image_quiet = rootView.findViewById(R.id.image_quiet);
        ImageView image_standard = rootView.findViewById(R.id.image_standard);
        ImageView image_turbo = rootView.findViewById(R.id.image_turbo);
        ImageView image_max = rootView.findViewById(R.id.image_max);

        VectorDrawableUtils.setSvgDrawableColor(image_quiet, R.color.c2_light);
        VectorDrawableUtils.setSvgDrawableColor(image_standard, R.color.c2_light);
        VectorDrawableUtils.setSvgDrawableColor(image_turbo, R.color.c2_light);
        VectorDrawableUtils.setSvgDrawableColor(image_max, R.color.c2_light);
    }

    /**
     * Builds a full-width dialog anchored to the bottom with no decor padding. As a side effect it
     * stores the inflated view in mRootView, which the constructor then passes to initData.
     */
    private Dialog initSuctionDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.DevicesSettingDialog);

        mRootView = LayoutInflater.from(activity).inflate(R.layout.robovac_t2260_menu_suction_layout, null);
        dialog.setContentView(mRootView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        ImageView close_view = mRootView.findViewById(R.id.close_view);
        close_view.setOnClickListener(this);
        // The close icon is recoloured white.
        Drawable image_close = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_close, Color.WHITE);
        close_view.setImageDrawable(image_close);
        return dialog;
    }

    /**
     * Returns true only for an index inside the marker list whose marker is visible. Out-of-range
     * values such as -1 or 4 return false instead of throwing.
     */
    private boolean isSelectSuctionMode(int suctionMode) {
        boolean isSelected = false;
        if (suctionMode >= 0 && suctionMode < mSelectList.size()) {
            View view = mSelectList.get(suctionMode);
            isSelected = view.getVisibility() == View.VISIBLE;
        }
        return isSelected;
    }

    /**
     * INVISIBLE hides each marker but keeps its layout space, so the rows don't shift when the
     * selection moves.
     */
    private void resetSuctionMode() {
        for (View view : mSelectList) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pairs with show(): removes the observer registered there, then closes the dialog.
     */
    public void dismiss() {
        mRobovac.unregisterDataChangeObserver(this);
        mSuctionDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The close icon dismisses the dialog directly, without the observer removal that
        // dismiss() does.
        if (i == R.id.close_view) {
            if (mSuctionDialog != null && mSuctionDialog.isShowing()) {
                mSuctionDialog.dismiss();
            }
        } else if (i == R.id.suction_quiet_layout) {
            sendCmd(INDEX_QUIET);
        } else if (i == R.id.suction_standard_layout) {
            sendCmd(INDEX_STANDARD);
        } else if (i == R.id.suction_turbo_layout) {
            sendCmd(INDEX_TURBO);
        } else if (i == R.id.suction_max_layout) {
            sendCmd(INDEX_MAX);
        }
    }

    /**
     * Sends the mapped speed to the device. The row marker moves only in onSuccess, so a failed
     * command keeps the old selection and shows a failure toast. Example: tapping the turbo row
     * sends speed 3 and, on success, calls setSuctionMode(2).
     */
    public void sendCmd(final int suctionMode) {
        int speed = transformToSpeed(suctionMode);
        mRobovac.getController().speed(speed, new ICmdCallback() {
            @Override
            public void onSuccess() {
                setSuctionMode(suctionMode);
            }

            @Override
            public void onError(String err_code, String msg) {
                EufyToast.showResource(mActivity, R.string.common_failed);
            }});
    }

    // Maps a suction index to the device speed value.
    private int transformToSpeed(int speed) {
        // Indexes outside 0 to 3 fall through the switch and give 0, the same value as
        // INDEX_STANDARD.
        int speedValue = 0;
        switch (speed) {
            case INDEX_QUIET:
                speedValue = 5;
                break;
            case INDEX_STANDARD:
                speedValue = 0;
                break;
            case INDEX_TURBO:
                speedValue = 3;
                break;
            case INDEX_MAX:
                speedValue = 1;
                break;
        }
        return speedValue;
    }

    // Maps a device speed value to the suction index.
    private int transformToIndex(int speed) {
        // Speeds 3 and 6 both map to INDEX_TURBO. Any speed not listed, such as 2 or 4, falls back
        // to INDEX_STANDARD.
        int index = INDEX_STANDARD;
        switch (speed) {
            case 0:
                index = INDEX_STANDARD;
                LogUtil.d(this, "transformToIndex() speed = INDEX_STANDARD");
                break;
            case 5:
                index = INDEX_QUIET;
                LogUtil.d(this, "transformToIndex() speed = INDEX_QUIET");
                break;
            case 3:
                index = INDEX_TURBO;
                LogUtil.d(this, "transformToIndex() speed = INDEX_STANDARD");
                break;
            case 6:
                index = INDEX_TURBO;
                LogUtil.d(this, "transformToIndex() speed = INDEX_TURBO");
                break;
            case 1:
                index = INDEX_MAX;
                LogUtil.d(this, "transformToIndex() speed = INDEX_MAX");
                break;
        }
        return index;
    }

    /**
     * Sets the switch position without sending a command; the BoostIQ callbacks call it once the
     * device confirms.
     */
    public void setBoostIQUI(boolean open) {
        mBoostIqSw.setOpened(open);
    }

    /**
     * Rejects out-of-range indexes and repeat selections, so the listener fires only on a real
     * change. It then moves the marker and reruns onDataChanged.
     */
    public void setSuctionMode(int suctionMode) {
        LogUtil.d(this, "setSuctionMode() suctionMode = " + suctionMode);
        if (suctionMode < 0 || suctionMode >= mTitleList.size()) {
            LogUtil.e(this, "setSuctionMode() suctionMode is error, suctionMode = " + suctionMode);
            return;
        }
        if (isSelectSuctionMode(suctionMode)) {
            LogUtil.w(this, "setSuctionMode() the same suction");
            return;
        }

        if (mListener != null) {
            mListener.onSuctionModeChange(suctionMode);
        }

        resetSuctionMode();

        mSelectList.get(suctionMode).setVisibility(View.VISIBLE);
        // In spot mode only the selected row stays enabled, so the alpha and enabled states must
        // be recomputed after the marker moves.
        onDataChanged(mRobovac);

    }

    public void setSuctionModeListener(SuctionModeListener listener) {
        mListener = listener;
    }

    /**
     * Registers for device updates, selects the row for the reported speed and applies the enable
     * rules. onDataChanged is called again here because setSuctionMode returns early, without
     * calling it, when the row is already selected, as when the dialog is shown a second time.
     */
    public void show() {
        mRobovac.registerDataChangeObserver(this);
        setSuctionMode(transformToIndex(mRobovac.getStatus().getSpeed()));
        onDataChanged(mRobovac);
        mBoostIqSw.setOpened(mRobovac.getStatus().getBoostIQ());
        mSuctionDialog.show();
    }

    /**
     * The user has just switched it off. The switch is put back on and only turned off in
     * onSuccess, so it follows the device state. The listener is told false at once, before the
     * command result arrives.
     */
    @Override
    public void toggleToOff(SwitchView sw) {
        mBoostIqSw.setOpened(true);
        mRobovac.getController().enableBoostIQ(false, new ICmdCallback() {
            @Override
            public void onSuccess() {
                setBoostIQUI(false);
            }

            @Override
            public void onError(String err_code, String msg) {
                EufyToast.showResource(mActivity, R.string.common_failed);
            }});

        if (mListener != null) {
            mListener.onBoostIqChange(false);
        }
    }

    /**
     * Mirror of toggleToOff: the switch goes back to off until the device confirms BoostIQ is on,
     * and the listener is told true at once.
     */
    @Override
    public void toggleToOn(SwitchView sw) {
        mBoostIqSw.setOpened(false);
        mRobovac.getController().enableBoostIQ(true, new ICmdCallback() {
            @Override
            public void onSuccess() {
                setBoostIQUI(true);
            }

            @Override
            public void onError(String err_code, String msg) {
                EufyToast.showResource(mActivity, R.string.common_failed);
            }});

        if (mListener != null) {
            mListener.onBoostIqChange(true);
        }
    }

    /**
     * Reads the spot state from mRobovac, not from the device argument. While spot cleaning, the
     * BoostIQ area fades to 0.2 and its switch is disabled, and each row is disabled and faded
     * unless its marker is visible. Otherwise every row is fully opaque and enabled. Example: spot
     * cleaning with turbo selected leaves only row 2 at alpha 1.0 and clickable.
     */
    @Override
    public void onDataChanged(RobovacT2260 device) {
        boolean isSpotClean = mRobovac.getStatus().isSpot();
        mBoostIqView.setAlpha(isSpotClean ? DISABLE_ALPHA : 1.0f);
        mBoostIqSw.setEnabled(!isSpotClean);
        int[] index = {INDEX_QUIET, INDEX_STANDARD, INDEX_TURBO, INDEX_MAX};
        for (int i = 0; i < index.length; ++i) {
            int suctionIndex = index[i];
            boolean enable = !isSpotClean;
            if (isSpotClean && (mSelectList.get(suctionIndex) != null && mSelectList.get(suctionIndex).getVisibility() == View.VISIBLE)) {
                enable = true;
            }
            mGroupLayoutList.get(suctionIndex).setAlpha(enable ? 1.0f : DISABLE_ALPHA);
            mGroupLayoutList.get(suctionIndex).setEnabled(enable);
        }
    }
}
