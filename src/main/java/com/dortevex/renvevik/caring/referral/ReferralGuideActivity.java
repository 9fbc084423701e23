/*
 * A three-page referral introduction, reached through the ARouter path /main/menu/referral/guide,
 * that hands off to a referral web page. onCreate sets a transparent status bar, sets the layout,
 * injects route parameters into the @Autowired fields, and fills a ViewPager with three inflated
 * guide layouts. onExperienceNowClick opens /referral/web_page with the injected url and then has
 * this activity closed.
 */
package com.dortevex.renvevik.caring.referral;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.adapter.GuidePagerAdapter;
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path ="/main/menu/referral/guide" )
public class ReferralGuideActivity extends StatusBarActivity {

    /**
     * Each initializer below is the default kept when the Intent lacks the matching extra;
     * titleText has no initializer and stays null in that case.
     */
    @Autowired(name = "title")
    String titleText;
    @Autowired(name = "url")
    String urlText = "";
    @Autowired(name = "entry_page")
    String entryPage = "";
    @Autowired(name = "deviceId")
    String selectDeviceId = "";

    @Autowired(name = "hideNavbar")
    boolean hideNvaBar = true;

    @Autowired(name = "isGetUserToken")
    boolean isNeedGetUserToken = false;

    @Autowired(name = "isNeedCountUseTime")
    boolean isNeedCountUseTime = true;

    @Autowired(name = "isShowHeaderEndIconGuide")
    boolean isShowHeaderEndIconGuide = false;

    @Autowired(name = "isMallUrl")
    boolean isMallUrl = false;

    /**
     * Applies only on API 23 and above, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists. Content is
     * laid out behind a transparent status bar that draws dark icons.
     */
    private void immersiveStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // setStatusBarColor only takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
            // and FLAG_TRANSLUCENT_STATUS is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initView() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter();
        viewPager.setAdapter(guidePagerAdapter);

        List<View> list = new ArrayList<>();
        // Each page is inflated with a null parent; GuidePagerAdapter attaches it to the pager
        // when the page is instantiated.
        list.add(LayoutInflater.from(this).inflate(R.layout.referral_guide_page_one, null));
        list.add(LayoutInflater.from(this).inflate(R.layout.referral_guide_page_two, null));
        list.add(LayoutInflater.from(this).inflate(R.layout.referral_guide_page_three, null));

        // The adapter is attached with no pages at first; setPager supplies the three views and
        // notifies the pager.
        guidePagerAdapter.setPager(list);
    }

    /**
     * Empty override: the status bar is styled by immersiveStatusBar instead.
     */
    @Override
    public void applyStatusBarStyle() {


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        immersiveStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referral_activity_guide);
        // Fills urlText and the other fields from the Intent; onExperienceNowClick depends on this
        // for the url it forwards.
        ARouter.getInstance().inject(this);
        initView();

    }


    /**
     * Opens the web page with the injected url and entry_page set to REFERRAL, with
     * isNeedCountUseTime and isMallUrl both false. It then passes this activity to
     * HandlerUtils.waitMinuteFinishActivity.
     */
    public void onExperienceNowClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedCountUseTime", false);
        bundle.putString("url", urlText);
        bundle.putBoolean("isMallUrl", false);
        bundle.putString("entry_page", "REFERRAL");
        Utils.startActivity("/referral/web_page", bundle);
        HandlerUtils.waitMinuteFinishActivity(this);
    }
}
