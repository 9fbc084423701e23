/*
 * Implements a four-level suction dialog with rows for quiet, standard, turbo and max, a check
 * icon per row, a BoostIQ switch and a close button. A tap on a row goes through
 * sendSuctionModeCmd, which converts the index to a device speed and redraws through
 * setSuctionMode only after the device confirms the change. While the dialog is shown, the helper
 * observes device data and redraws from the reported speed on every change. dismiss stops that
 * observation. The type parameter lets a subclass observe a more specific device class.
 */
package com.dortevex.renvevik.robovac.ui.view.t2150;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.IdRes;

import com.dranetor.ui.widget.SwitchView;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;

import java.util.ArrayList;
import java.util.List;

public class T2257SuctionDialogHelper<T extends RobovacT2150> extends SuctionDialogHelper implements OnDataObserver<T> {

    /**
     * Positions of the four levels in both view lists. initData inserts the views at these
     * positions, so the order of these values and the order of the views must agree.
     */
    protected static final int INDEX_QUIET    = 0;
    protected static final int INDEX_STANDARD = 1;
    protected static final int INDEX_TURBO = 2;
    protected static final int INDEX_MAX = 3;


    protected SwitchView mBoostIqView = null;

    /**
     * mSelectList holds the check icons and mSuctionLayoutList holds the tappable rows. Only
     * initData in this class fills them, so they stay empty when a subclass overrides initData
     * without calling it.
     */
    protected List<View> mSelectList = new ArrayList<>();
    protected List<ViewGroup> mSuctionLayoutList = new ArrayList<>();

    public T2257SuctionDialogHelper(Activity activity, RobovacT2150 robovac) {
        super(activity, robovac);
        // initData runs here and not from the base constructor. This class's field initializers,
        // such as the empty lists and mBoostIqView = null, run only after super returns, and they
        // would wipe anything an earlier call had set.
        initData(mRootView);
    }

    protected void initData(View rootView) {
        initBoostIq(R.id.suction_boost_iq_switch_view);

        mSuctionLayoutList.add(INDEX_QUIET, rootView.findViewById(R.id.suction_quiet_layout));
        mSuctionLayoutList.add(INDEX_STANDARD, rootView.findViewById(R.id.suction_standard_layout));
        mSuctionLayoutList.add(INDEX_TURBO, rootView.findViewById(R.id.suction_turbo_layout));
        mSuctionLayoutList.add(INDEX_MAX, rootView.findViewById(R.id.suction_max_layout));

        for (ViewGroup vg : mSuctionLayoutList) {
            vg.setOnClickListener(this);
        }

        mSelectList.add(INDEX_QUIET, rootView.findViewById(R.id.suction_quiet_icon));
        mSelectList.add(INDEX_STANDARD, rootView.findViewById(R.id.suction_standard_icon));
        mSelectList.add(INDEX_TURBO, rootView.findViewById(R.id.suction_turbo_icon));
        mSelectList.add(INDEX_MAX, rootView.findViewById(R.id.suction_max_icon));


        VectorDrawableUtils.setSvgDrawableColor((ImageView) rootView.findViewById(R.id.image_quiet), ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
        VectorDrawableUtils.setSvgDrawableColor((ImageView) rootView.findViewById(R.id.image_standard), ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
        VectorDrawableUtils.setSvgDrawableColor((ImageView) rootView.findViewById(R.id.image_turbo), ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
        VectorDrawableUtils.setSvgDrawableColor((ImageView) rootView.findViewById(R.id.image_max), ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));


        // Replaces the close icon tinted in initSuctionDialog with a drawable tinted with the t1
        // attribute, so the t1 colour is what shows.
        ImageView closeView = mRootView.findViewById(R.id.close_view);
        closeView.setOnClickListener(this);
        closeView.setImageDrawable(VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_close,ThemeAttrValueUtil.getThemeResourceId(R.attr.t1)));

    }


    /**
     * The switch state is set immediately, and enableBoostIQ gets a null callback, so a failed
     * command is not reflected back. show and data changes later resync the switch from the device
     * status.
     */
    protected void initBoostIq(@IdRes int resId) {
        mBoostIqView = mRootView.findViewById(resId);
        mBoostIqView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mRobovac.getController().enableBoostIQ(true, null);
                mBoostIqView.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mRobovac.getController().enableBoostIQ(false, null);
                mBoostIqView.setOpened(false);
            }
        });
    }

    @Override
    protected Dialog initSuctionDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.DevicesSettingDialog);
        // The layout id comes from getLayoutId, which subclasses override. This runs inside the
        // base constructor, so getLayoutId must not depend on subclass fields.
        mRootView = LayoutInflater.from(activity).inflate(getLayoutId(), null, false);

        // The window sits at the bottom of the screen, spans the full width and has no decor
        // padding.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setContentView(mRootView);

        // 关闭按钮事件
        ImageView mImageCloseView = (ImageView) mRootView.findViewById(R.id.close_view);
        mImageCloseView.setOnClickListener(this);
        VectorDrawableUtils.setSvgDrawableColor(mImageCloseView, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));

        return dialog;
    }

    protected int getLayoutId() {
        return R.layout.robovac_t2257_menu_suction_layout;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id. A click on any view without one of these ids does nothing.
        int i = v.getId();
        if (i == R.id.close_view) {
            if (mSuctionDialog != null && mSuctionDialog.isShowing()) {
                mSuctionDialog.dismiss();
            }

        } else if (i == R.id.suction_standard_layout) {
            sendSuctionModeCmd(INDEX_STANDARD);

        } else if (i == R.id.suction_turbo_layout) {
            sendSuctionModeCmd(INDEX_TURBO);

        } else if (i == R.id.suction_max_layout) {
            sendSuctionModeCmd(INDEX_MAX);

        } else if (i == R.id.suction_quiet_layout) {
            sendSuctionModeCmd(INDEX_QUIET);

        }
    }


    /**
     * Dims the rows to 30% opacity and makes them unclickable when isDisable is true, otherwise
     * restores them. Every check icon is hidden either way, so the caller must show the selected
     * one again afterwards.
     */
    protected void resetSuctionMode(boolean isDisable) {
        LogUtil.d(this, "resetSuctionMode() canNotSetSuctionMode = " + isDisable);

        for (ViewGroup vg : mSuctionLayoutList) {
            vg.setClickable(!isDisable);
            vg.setAlpha((isDisable ? 0.3f : 1f));
        }

        for (View v : mSelectList) {
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * For example, index 2 (turbo) gives speed 3. If the device already reports that speed, no
     * command is sent and only the view is refreshed. Otherwise the view changes in onSuccess
     * only, and a failure just shows a toast, leaving the old selection visible.
     */
    public void sendSuctionModeCmd(int index) {
        int speed = transformToSpeed(index);
        if (speed == mRobovac.getStatus().getSpeed()) {
            LogUtil.d(this, "sendCmd same speed = " + speed);
            setSuctionMode(index);
            return;
        }
        mRobovac.getController().speed(speed, new ICmdCallback() {
            @Override
            public void onSuccess() {
                setSuctionMode(index);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (mActivity != null) {
                    EufyToast.showResource(mActivity, R.string.common_failed);
                }
            }
        });
    }

    @Override
    public void setSuctionMode(int index) {
        LogUtil.d(this, "setSuctionMode() suctionMode = " + index);
        if (mActivity == null) {
            return;
        }

        // Rows are disabled only when the device is online and its status says suction cannot be
        // set; an offline device leaves them enabled.
        boolean canNotSetSuctionMode = (mRobovac != null && mRobovac.isOnline() && !mRobovac.getStatus().canSetSuctionMode());
        // Must be read before resetSuctionMode hides all icons, because it checks whether the icon
        // at index is currently visible.
        boolean isSameSuctionMode = isSelectSuctionMode(index);
        resetSuctionMode(canNotSetSuctionMode);

        // When the level is unchanged, the view is redrawn but the listener is not told, so
        // onSuctionModeChange fires only on a real change of selection.
        if (isSameSuctionMode) {
            LogUtil.w(this, "setSuctionMode() the same suction");
            mSelectList.get(index).setVisibility(View.VISIBLE);
            mSuctionLayoutList.get(index).setAlpha(1f);
            mBoostIqView.setOpened(mRobovac.getStatus().getBoostIQ());
            return;
        }


        if (mListener != null) {
            mListener.onSuctionModeChange(index);
        }


        // Re-shows the chosen check icon and lifts its row back to full opacity, even when
        // resetSuctionMode just dimmed the rows.
        mSelectList.get(index).setVisibility(View.VISIBLE);
        mSuctionLayoutList.get(index).setAlpha(1f);

        // boost IQ
        mBoostIqView.setOpened(mRobovac.getStatus().getBoostIQ());
    }

    /**
     * Treats the icon's visibility as the record of which level is selected; there is no separate
     * field for it.
     */
    private boolean isSelectSuctionMode(int suctionMode) {

        int modeCount = mSelectList.size();
        if (suctionMode >= 0 && suctionMode <= modeCount) {
            return (mSelectList.get(suctionMode).getVisibility() == View.VISIBLE);
        }

        return false;
    }

    public int transformToSpeed(int index) {
        // Any index without a case, including INDEX_STANDARD (1), yields speed 0. transformToIndex
        // maps 0, like any other unlisted speed, back to standard, so standard survives the round
        // trip.
        int speed = 0;
        switch (index) {
            case INDEX_MAX:
                speed = 1;
                break;
            case INDEX_TURBO:
                speed = 3;
                break;
            case INDEX_QUIET:
                speed = 5;
                break;
        }
        return speed;
    }


    /**
     * 对话框显示
     */
    @Override
    public void show() {
        super.show();
        // Registers after super.show has drawn the current state, so later device updates call
        // onDataChanged while the dialog is up.
        mRobovac.registerDataChangeObserver(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregisters the observer paired with show. This runs only through this method, not when
        // the dialog is closed by its own dismiss call in onClick.
        mRobovac.unregisterDataChangeObserver(this);
    }

    @Override
    public int transformToIndex(int speed) {
        LogUtil.d(this, "transformToIndex() speed = " + speed);
        int index;
        // Inverse of transformToSpeed: 1 gives max, 3 gives turbo, 5 gives quiet, and every other
        // speed gives standard.
        switch (speed) {
            case 1:
                index = INDEX_MAX;
                break;
            case 3:
                index = INDEX_TURBO;
                break;
            case 5:
                index = INDEX_QUIET;
                break;
            default:
                index = INDEX_STANDARD;
                break;
        }
        return index;
    }

    @Override
    public void onDataChanged(T data) {
        // Reads the speed from mRobovac rather than from data.
        setSuctionMode(transformToIndex(mRobovac.getStatus().getSpeed()));
    }
}
