/*
 * Shows the about-favorites page. The header gets a back icon and the title text, and the first
 * image is picked from the productCode that ARouter injects from the route extras. The page uses
 * no view model of its own: createViewModel returns null.
 */
package com.dortevex.renvevik.bulb.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.BulbActivityAboutFavoritesBinding;

@Route(path = "/bulb/favorites/about_favorites")
public class BulbAboutFavoritesActivity extends BaseActivity<BulbActivityAboutFavoritesBinding, BaseViewModel> {
    @Autowired(name = "productCode")
    String productCode;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.bulb_activity_about_favorites;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The constant comes first in each equals call, so a null productCode does not throw and
        // falls through to the log branch instead.
        if ("T1012".equals(productCode)) {
            binding.firstImage.setImageResource(R.drawable.bulb_img_about_favotite_lumoswhite);
        } else if ("T1011".equals(productCode)) {
            binding.firstImage.setImageResource(R.drawable.bulb_img_about_favotite_lumostunable);
        } else if ("T1013".equals(productCode) || "T1604".equals(productCode)) {
            binding.firstImage.setImageResource(R.drawable.bulb_img_about_favotite_color);
        } else {
            // When no code matches, firstImage is left as the layout defines it, and only a log
            // line marks the case.
            LogUtil.log("BulbAboutFavoritesActiv", "no product code match the value passed into this page!");
        }
    }

    @Override
    protected void setupBinding(BulbActivityAboutFavoritesBinding binding) {
        // The header shows a back icon and the title text on its end side, and it is made visible
        // explicitly.
        HeaderInfo headerInfo = new HeaderInfo(this);

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.bulb_about_favorites_title));
        headerInfo.visibility.set(View.VISIBLE);

        binding.setHeaderInfo(headerInfo);
    }
}
