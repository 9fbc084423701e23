/*
 * Builds a dialog for choosing a robot vacuum's suction level, and picks the concrete helper from
 * the device's product code. Each subclass builds its dialog in initSuctionDialog during
 * construction and maps between the device's speed value and a position in its own list of levels
 * through transformToIndex and setSuctionMode. show redraws the selection from the current device
 * status before displaying, and the listener hears about level and water changes.
 */
package com.dortevex.renvevik.robovac.ui.view.t2150;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2270;

/**
 * @ Description：新吸力档位对话框
 */
public abstract  class SuctionDialogHelper implements View.OnClickListener{

    /**
     * Callbacks to the owner of the dialog: a suction index after a level is applied, and a
     * water-level string after a water change is confirmed.
     */
    public interface SuctionModeListener {
        void onSuctionModeChange(int suctionMode);
        void onSuctionWaterChange(String waterMode);
    }

    /**
     * Holds the runtime subclass name, so each helper's log lines carry its own class name.
     */
    protected final String TAG = this.getClass().getSimpleName();

    // 声明
    protected Dialog mSuctionDialog = null;
    protected Activity mActivity = null;
    protected SuctionModeListener mListener = null;
    protected View mRootView = null;
    protected RobovacT2150 mRobovac = null;

    /**
     * initSuctionDialog runs before mRobovac is assigned, so an override must not read mRobovac;
     * it must set mRootView, which subclasses use afterwards.
     */
    public SuctionDialogHelper(Activity activity, RobovacT2150 robovac) {
        this.mActivity = activity;
        mSuctionDialog = initSuctionDialog(activity);
        mRobovac = robovac;
    }



    /**
     * 根据产品型号创建对应的吸力对话框
     */
    public static SuctionDialogHelper createSuctionDialog(Activity activity, RobovacT2150 robovac) {
        // robovac must be non-null. A null or empty product code skips both checks and falls
        // through to the default T2150 helper.
        String productCode = robovac.getProductCode();
        if (!TextUtils.isEmpty(productCode)){
            if (productCode.startsWith("T2257") || productCode.startsWith("T2258")) {
                return new T2257SuctionDialogHelper<>(activity, robovac);
            } else if (ProductTypeUtils.isG40HybridProduct(productCode) || ProductTypeUtils.isG40Product(productCode)) {
                // The cast requires the device object to be a RobovacT2270 for these product
                // codes, or it throws ClassCastException.
                return new T2273SuctionDialogHelper(activity, (RobovacT2270) robovac);
            }
        }

        return new T2150SuctionDialogHelper(activity, robovac);
    }

    protected abstract Dialog initSuctionDialog(Activity activity);


    /**
     * 取消对话框
     */
    public void dismiss(){
        if (mSuctionDialog == null){
            return;
        }

        mSuctionDialog.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    public abstract void setSuctionMode(int index);
    public abstract int transformToIndex(int suctionMode);

    /**
     * 对话框显示
     */
    public void show(){
        if (mRobovac == null || mSuctionDialog == null){
            return;
        }
        // The dialog opens showing the level the device reports now. For example, the T2257 helper
        // maps speed 3 to index 2 (turbo).
        setSuctionMode(transformToIndex(mRobovac.getStatus().getSpeed()));

        mSuctionDialog.show();
    }

    public void setSuctionModeListener(SuctionModeListener listener) {
        this.mListener = listener;
    }
}
