/*
 * Shows a full-width dialog at the bottom of the screen where the user picks one of four suction
 * levels and switches BoostIQ on or off for a mopping device. Each choice is sent as a device
 * command, and the UI only changes once the command succeeds. show() registers this helper as a
 * data observer, turns the device's reported speed into a local index, marks that row and opens
 * the dialog; dismiss() and the close button unregister it. The visible check icon is the only
 * record of the current level, and onDataChanged reads it to dim the other rows and BoostIQ during
 * spot mode.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog;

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
import com.dortevex.renvevik.device.device.mopping.TuyaMopping;

import java.util.ArrayList;
import java.util.List;

public class MoppingSuctionDialogHelper implements View.OnClickListener, SwitchView.OnStateChangedListener,
        OnDataObserver<TuyaMopping> {
    //禁用状态透明度
    private static final float DISABLE_ALPHA = 0.2f;
    //最大
    private static final int INDEX_MAX = 3;
    //弱
    private static final int INDEX_QUIET = 0;
    //标准
    private static final int INDEX_STANDARD = 1;
    //强
    private static final int INDEX_TURBO = 2;

    //整体Activity
    private Activity mActivity = null;
    //弹框
    private Dialog mSuctionDialog = null;
    //监听
    private SuctionModeListener mListener = null;
    /**
     * Assigned as a side effect of initSuctionDialog, not in the constructor body.
     */
    private View mRootView = null;
    //BoostIQ控件部分
    private View mBoostIqView = null;
    private SwitchView mBoostIqSw = null;
    //文字
    private List<TextView> mTitleList = new ArrayList<>();
    //勾选图标
    private List<View> mSelectList = new ArrayList<>();
    //布局
    private List<ViewGroup> mGroupLayoutList = new ArrayList<>();
    //Data
    private TuyaMopping mMopping = null;

    public MoppingSuctionDialogHelper(Activity act, TuyaMopping mopping) {
        mActivity = act;
        // Must run before initData, because initSuctionDialog is what assigns mRootView; swapping
        // the two calls would pass null into initData.
        mSuctionDialog = initSuctionDialog(act);
        mMopping = mopping;
        initData(mRootView);
    }
    //=============================================初始化===========================================------------------
    private void initData(View view) {
        mBoostIqView = view.findViewById(R.id.suction_boost_iq_layout);
        mBoostIqSw = (SwitchView) view.findViewById(R.id.suction_boost_iq_switch_view);
        // Each list is filled with add(index, ...) in ascending index order, so its position
        // equals the INDEX_ constant; adding a higher index first would throw
        // IndexOutOfBoundsException.
        mGroupLayoutList.add(INDEX_QUIET, (ViewGroup) view.findViewById(R.id.suction_quiet_layout));
        mGroupLayoutList.add(INDEX_STANDARD, (ViewGroup) view.findViewById(R.id.suction_standard_layout));
        mGroupLayoutList.add(INDEX_TURBO, (ViewGroup) view.findViewById(R.id.suction_turbo_layout));
        mGroupLayoutList.add(INDEX_MAX, (ViewGroup) view.findViewById(R.id.suction_max_layout));
        mGroupLayoutList.get(INDEX_QUIET).setOnClickListener(this);
        mGroupLayoutList.get(INDEX_STANDARD).setOnClickListener(this);
        mGroupLayoutList.get(INDEX_TURBO).setOnClickListener(this);
        mGroupLayoutList.get(INDEX_MAX).setOnClickListener(this);
        mBoostIqSw.setOnStateChangedListener(this);
        mTitleList.add(INDEX_QUIET, (TextView) view.findViewById(R.id.suction_quiet_title));
        mTitleList.add(INDEX_STANDARD, (TextView) view.findViewById(R.id.suction_standard_title));
        mTitleList.add(INDEX_TURBO, (TextView) view.findViewById(R.id.suction_turbo_title));
        mTitleList.add(INDEX_MAX, (TextView) view.findViewById(R.id.suction_max_title));
        mSelectList.add(INDEX_QUIET, view.findViewById(R.id.suction_quiet_icon));
        mSelectList.add(INDEX_STANDARD, view.findViewById(R.id.suction_standard_icon));
        mSelectList.add(INDEX_TURBO, view.findViewById(R.id.suction_turbo_icon));
        mSelectList.add(INDEX_MAX, view.findViewById(R.id.suction_max_icon));


        ImageView imageQuiet = (ImageView) view.findViewById(R.id.image_quiet);
        ImageView imageStandard = (ImageView) view.findViewById(R.id.image_standard);
        ImageView imageTurbo = (ImageView) view.findViewById(R.id.image_turbo);
        ImageView imageMax = (ImageView) view.findViewById(R.id.image_max);
        VectorDrawableUtils.setSvgDrawableColor(imageQuiet, R.color.c2_light);
        VectorDrawableUtils.setSvgDrawableColor(imageStandard, R.color.c2_light);
        VectorDrawableUtils.setSvgDrawableColor(imageTurbo, R.color.c2_light);
        VectorDrawableUtils.setSvgDrawableColor(imageMax, R.color.c2_light);

    }

    /**
     * 初始化弹框
     * @param act
     */
    private Dialog initSuctionDialog(Activity act){
        Dialog dialog = null;
        //dialog
        dialog = new Dialog(act, R.style.DevicesSettingDialog);
        // The view is inflated without a parent, so the window attributes set below decide the
        // dialog's width and height.
        mRootView = LayoutInflater.from(act).inflate(R.layout.mopping_menu_suction_layout, null);
        dialog.setContentView(mRootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ImageView closeView = (ImageView) mRootView.findViewById(R.id.close_view);
        closeView.setOnClickListener(this);
        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_close, Color.WHITE);
        closeView.setImageDrawable(drawable);
        return dialog;
    }
    //=============================================逻辑=============================================---------------------

    /**
     * 判断是否选中某个吸力
     * @param suctionMode
     * @return
     */
    private boolean isSelectSuctionMode(int suctionMode) {
        boolean isSelect = false;
        // Selection is not stored separately; it is read back from whether the row's check icon is
        // visible, and an out-of-range mode counts as not selected.
        if (suctionMode >= 0 && suctionMode < mSelectList.size()) {
            isSelect = mSelectList.get(suctionMode).getVisibility() == View.VISIBLE;
        }
        return isSelect;
    }


    /**
     * 重置吸力模式界面
     */
    private void resetSuctionMode() {
        // INVISIBLE rather than GONE keeps each icon's space, so the rows do not shift when the
        // check moves.
        for (View view : mSelectList) {
            view.setVisibility(View.INVISIBLE);
        }
    }
    //=============================================公共=============================================---------------------

    /**
     * 将与App交互的Speed，转换成本地的索引写法
     * @param speed
     */
    private int transformToIndex(int speed) {
        // Maps device speed to a row: 0→STANDARD(1), 1→MAX(3), 3 and 6→TURBO(2), 5→QUIET(0), and
        // any other value→STANDARD.
        int index = 0;
        switch (speed) {
            case 0:
                index = INDEX_STANDARD;
                LogUtil.d(this, "transformToIndex() speed = INDEX_STANDARD");
                break;
            case 1:
                index = INDEX_MAX;
                LogUtil.d(this, "transformToIndex() speed = INDEX_MAX");
                break;
            case 3:
                index = INDEX_TURBO;
                LogUtil.d(this, "transformToIndex() speed = INDEX_STANDARD");
                break;
            case 5:
                index = INDEX_QUIET;
                LogUtil.d(this, "transformToIndex() speed = INDEX_QUIET");
                break;
            case 6:
                index = INDEX_TURBO;
                LogUtil.d(this, "transformToIndex() speed = INDEX_TURBO");
                break;
            default:
                index = INDEX_STANDARD;
                break;
        }
        return index;
    }

    //====================================外部调用======------------------
    public void dismiss(){
        // Unlike the close button, this calls dismiss without checking whether the dialog is
        // showing.
        mMopping.unregisterDataChangeObserver(this);
        mSuctionDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_view:
                // Hides the dialog and unregisters the data observer added in show().
                mMopping.unregisterDataChangeObserver(this);
                // The observer is removed before this check, so it is unregistered even if the
                // dialog is already hidden.
                if(mSuctionDialog != null && mSuctionDialog.isShowing()){
                    mSuctionDialog.dismiss();
                }
                break;
            case R.id.suction_quiet_layout:
                sendCmd(INDEX_QUIET);
                break;
            case R.id.suction_standard_layout:
                sendCmd(INDEX_STANDARD);
                break;
            case R.id.suction_turbo_layout:
                sendCmd(INDEX_TURBO);
                break;
            case R.id.suction_max_layout:
                sendCmd(INDEX_MAX);
                break;
            default:
                break;
        }
    }

    /**
     * 发送命令
     * @param suctionMode
     */
    public void sendCmd(final int suctionMode){
        // The check mark is not moved here; setSuctionMode runs only in onSuccess. A failed
        // command keeps the old selection and shows a toast. For example, tapping Max sends speed
        // 1.
        int speed = transformToSpeed(suctionMode);
        mMopping.getController().toggleSuctionCmd(speed,new ICmdCallback() {
            @Override
            public void onSuccess() {
                setSuctionMode(suctionMode);
            }

            @Override
            public void onError(String command, String msg) {
                EufyToast.showResource(mActivity, R.string.common_failed);
            }
        });
    }

    /**
     * 设置BoostIQ开关
     * @param isVisible
     */
    public void setBoostIQUI(boolean isVisible) {
        // Only sets the switch state; it sends no command and does not notify the listener.
        mBoostIqSw.setOpened(isVisible);
    }
    /**
     * 设置吸力状态
     *
     * @param suctionMode
     */
    public void setSuctionMode(int suctionMode) {
        LogUtil.d(this, "setSuctionMode() suctionMode = " + suctionMode);
        // Valid indexes are 0–3, one per row list entry.
        if (suctionMode < 0 || suctionMode >= mTitleList.size()) {
            LogUtil.e(this, "setSuctionMode() suctionMode is error, suctionMode = " + suctionMode);
            return;
        }
        // Choosing the level that is already selected returns here, so the listener is not
        // notified and onDataChanged is not called.
        if (isSelectSuctionMode(suctionMode)) {
            LogUtil.w(this, "setSuctionMode() the same suction");
            return;
        }
        // The listener gets the local index (0–3), not the device speed, and is called before the
        // check icon moves.
        if (mListener != null) {
            mListener.onSuctionModeChange(suctionMode);
        }
        //重置
        resetSuctionMode();
        //勾选图标
        mSelectList.get(suctionMode).setVisibility(View.VISIBLE);
        //因为spot模式比较特殊，所以需要再次执行onChange接口来设置UI
        onDataChanged(mMopping);
    }

    /**
     * 设置吸力监听
     * @param listener
     */
    public void setSuctionModeListener(SuctionModeListener listener) {
        mListener = listener;
    }

    /**
     * 展示弹框
     */
    public void show() {
        // Registration has to be matched by dismiss() or the close button, since both of them
        // unregister this observer.
        mMopping.registerDataChangeObserver(this);
        //设置模式界面
        int suctionMode = mMopping.getStatus().getSpeed();
        // For example, a reported speed of 5 gives index 0, so the Quiet row is checked.
        int index = transformToIndex(suctionMode);
        // onDataChanged applies the spot-mode enabling, also when setSuctionMode returns early.
        setSuctionMode(index);
        onDataChanged(mMopping);
        //设置boost iq开关
        boolean isOpened = mMopping.getStatus().getBoostIQ();
        mBoostIqSw.setOpened(isOpened);
        //弹框展示
        mSuctionDialog.show();
    }

    @Override
    public void toggleToOff(SwitchView v) {
        // The switch is set back to on straight away and only turns off in onSuccess, so it shows
        // the confirmed device state rather than the tap.
        mBoostIqSw.setOpened(true);
        mMopping.getController().toggleBoostIQCmd(false, new ICmdCallback() {
            @Override
            public void onError(String arg0, String arg1) {
                EufyToast.showResource(mActivity, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                setBoostIQUI(false);
            }

        });
        //监听
        if (mListener != null) {
            // Called right after the command is sent, before its result is known, so it also fires
            // when the command later fails.
            mListener.onBoostIqChange(false);
        }
    }

    @Override
    public void toggleToOn(SwitchView v) {
        // Mirrors toggleToOff: the switch is set back to off until onSuccess confirms the device
        // turned BoostIQ on.
        mBoostIqSw.setOpened(false);
        mMopping.getController().toggleBoostIQCmd(true,new ICmdCallback() {
            @Override
            public void onError(String arg0,String arg1) {
                EufyToast.showResource(mActivity, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                setBoostIQUI(true);
            }
        });
        //监听
        if (mListener != null) {
            mListener.onBoostIqChange(true);
        }
    }

    @Override
    public void onDataChanged(TuyaMopping device) {
        //boost iq
        boolean isSpot = mMopping.getStatus().isSpot();
        float alpha = isSpot ? DISABLE_ALPHA : 1.0f;
        mBoostIqView.setAlpha(alpha);
        mBoostIqSw.setEnabled(!isSpot);
        //spot模式下只有当前选中的吸力可用，其它都不可用
        int[] allIndexs = new int[]{INDEX_QUIET, INDEX_STANDARD, INDEX_TURBO, INDEX_MAX};
        for (int index :allIndexs){
            //只有当前吸力模式可以设置成1
            boolean isEnable = !isSpot || (mSelectList.get(index) != null && mSelectList.get(index).getVisibility() == View.VISIBLE);
            mGroupLayoutList.get(index).setAlpha(isEnable ? 1.0f : DISABLE_ALPHA);
            mGroupLayoutList.get(index).setEnabled(isEnable);
        }
    }
    /**
     * 将本地的索引转换成与App交互的Speed
     */
    private int transformToSpeed(int mode){
        // Maps a row index to device speed: 0→5, 1→0, 2→3, 3→1, and anything else→0. A round trip
        // holds for every row, e.g. Turbo 2→3→2, but device speed 6 also reads back as Turbo.
        int result = 0;
        switch (mode) {
            case 0: //弱
                result = 5;
                break;
            case 1:  //标准
                result = 0;
                break;
            case 2:  //强
                result = 3;
                break;
            case 3:  //最大
                result = 1;
                break;
            default: //标准
                result = 0;
                break;
        }
        return  result;
    }
    //================================接口集合--------------------------------------------
    /**
     * 吸力模式与BoostIQ监听
     */
    public interface SuctionModeListener{

        /**
         * BoostIQ开关改变
         * @param boost
         */
        void onBoostIqChange(boolean boost);

        /**
         * 吸力状态改变
         * @param suctionMode
         */
        void onSuctionModeChange(int suctionMode);
    }

}
