/*
 * Shows the first-use guide as a paged browser that does not wrap around, filled from getViews,
 * and opens LoginSignUpActivity when a page click reports position 2.
 */
package com.selmetro.smarthome.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.widgt.ViewsPagerBrowser;

import java.util.ArrayList;

public class RenveVikFirstUseGuideActivity extends BaseActivity{
    private ViewsPagerBrowser mViewPagerBrowser;

    @Override
    protected String tag() {
        return "FirstUseGuide";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already false while the base class's own
        // onCreate runs.
        ifShowPreConfigDevice = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_use_guide);

        mViewPagerBrowser = (ViewsPagerBrowser) findViewById(R.id.views_pager_browser);
        mViewPagerBrowser.setCanBecircle(false);
        ArrayList<View> views = getViews();
        mViewPagerBrowser.initOrUpdateViews(views);
        mViewPagerBrowser.setItemClickListner(new ViewsPagerBrowser.OnBrowserViewPagerItemClickListner() {

            @Override
            public void onItemClickListner(View itemview, int pos) {
                // Clicks at any other position are ignored.
                if (pos == 2) {
                    startActivity(new Intent(RenveVikFirstUseGuideActivity.this,LoginSignUpActivity.class));
                }
            }
        });
    }

    /**
     * Returns a new, empty list on each call.
     */
    private ArrayList<View> getViews() {
        return new ArrayList<View>();
    }
}
