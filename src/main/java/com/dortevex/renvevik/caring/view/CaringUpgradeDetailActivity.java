/*
 * Shows the details of one upgrade, taken from the serializable extra upgrade_detail.
 * createViewModel reads that extra into upgrade and hands it to CaringUpgradeDetailVM.
 * setupBinding uses its name in the header title and initData loads its cover into the banner, so
 * both rely on createViewModel having run first. The header's help icon opens feedback through
 * CaringUpgradeListActivity, and onPause logs time on screen when the activity finishes.
 */
package com.dortevex.renvevik.caring.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.core.netscene.respond.CaringUpgrade;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.vmodel.CaringUpgradeDetailVM;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.CaringUpgradeDetailBinding;
import com.dortevex.renvevik.gcm.GATrackerTools;

@Route(path = "/caring/upgrade_detail")
public class CaringUpgradeDetailActivity extends BaseActivity<CaringUpgradeDetailBinding,
        CaringUpgradeDetailVM> {

    private CaringUpgrade upgrade;
    private long startTime;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_caring_upgrade_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTime = System.currentTimeMillis();
    }

    /**
     * The only place where upgrade is assigned; with no extras it stays null.
     */
    @Override
    protected CaringUpgradeDetailVM createViewModel() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            upgrade = (CaringUpgrade) bundle.getSerializable("upgrade_detail");
        }

        return new CaringUpgradeDetailVM(this, binding, upgrade);
    }

    @Override
    protected void setupBinding(CaringUpgradeDetailBinding binding) {

        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                // jump to feedback.
                GATrackerTools.getInstance().trackHelpClick("UpgradeExchange");
                CaringUpgradeListActivity.openFeedback();
            }
        };
        headerInfo.visibility.set(View.VISIBLE);
        // The title is the up_redeem_title_upgrade string formatted with the upgrade's name.
        headerInfo.endText.set(getString(R.string.up_redeem_title_upgrade, upgrade.name));
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endIconRes.set(R.mipmap.common_nav_icon_help);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) findViewById(R.id.image_banner);

        // The cover string is parsed as a URI and loaded into the banner view.
        simpleDraweeView.setImageURI(Uri.parse(upgrade.cover));
    }

    /**
     * Tracks use time only when the activity is finishing, measured from the startTime set in
     * onCreate.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (isFinishing()) {
            GATrackerTools.getInstance().trackActivityUseTime("UpgradeExchange", "UpgradeMain", startTime);
        }
    }
}
