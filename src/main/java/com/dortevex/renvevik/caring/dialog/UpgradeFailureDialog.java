/*
 * A failure dialog 80% of the screen width, with close and help buttons. Either button dismisses
 * it, and the help button also calls CaringUpgradeListActivity.openFeedback.
 */
package com.dortevex.renvevik.caring.dialog;

import android.view.View;
import android.widget.ImageView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.view.CaringUpgradeListActivity;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

public class UpgradeFailureDialog extends BaseDialogFragment implements View.OnClickListener{

    @Override
    public void initView() {
        rootView.findViewById(R.id.btn_get_help).setOnClickListener(this);
        rootView.findViewById(R.id.btn_close).setOnClickListener(this);
        VectorDrawableUtils.setImageAndTint((ImageView) rootView.findViewById(R.id.btn_close), R.drawable.ic_icon_solid_close, ThemeAttrValueUtil.getAttrData(R.attr.c2_light));
    }

    @Override
    public void bindData() {

    }

    @Override
    public void onClick(View v){
        // dismissAllowingStateLoss lets the dismiss go through without throwing even if the
        // activity state has already been saved.
        dismissAllowingStateLoss();
        if(v.getId() == R.id.btn_get_help){
            CaringUpgradeListActivity.openFeedback();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_upgrade_failure;
    }

    /**
     * 对话框的宽度占屏幕比例
     */
    @Override
    public float getWidthRatio() {
        return 0.8f;
    }
}
