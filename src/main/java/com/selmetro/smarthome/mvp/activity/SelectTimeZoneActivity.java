/*
 * Lets the user pick a time zone in one of two ways: from an expandable list run by the presenter,
 * or from a simple list built from two parallel string-array resources. A child click sends a save
 * request with id 1. A tap on the simple list goes to the presenter together with both arrays, and
 * that row's index is remembered. When request 1 succeeds, the parsed time zone is returned to the
 * caller with RESULT_OK. The row index is added to the result only when a simple-list row was the
 * last choice.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.SimpleTimezoneListAdapter;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.bean.response.TimeZoneBean;
import com.selmetro.smarthome.mvp.model.impl.SelectTimeZoneModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.SelectTimeZonePresenterImpl;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.SelectTimeZoneViewDelegateImpl;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectTimeZoneActivity extends BaseActivity<SelectTimeZoneViewDelegateImpl, SelectTimeZoneModelImpl, SelectTimeZonePresenterImpl> implements ExpandableListView.OnChildClickListener,SimpleTimezoneListAdapter.OnTimezoneItemClickListener {
    private LoadingDialog loadingDialog;

    ListView simpleLv;
    private ArrayList<String> simpleTimeZoneChildList;
    private ArrayList<String> simpleTimezoneIdList;
    private SimpleTimezoneListAdapter simpleTimezoneListAdapter;
    /**
     * -1 means no simple-list row was chosen; this controls whether onSuccess adds the position
     * extra.
     */
    int selectedTimezonePositioin = -1;

    void initListAndAdapter() {
        this.simpleTimeZoneChildList = new ArrayList<>();
        this.simpleTimezoneIdList = new ArrayList<>();
        // Display names and ids come from two resource arrays read by the same index, so both
        // arrays must have equal length and order.
        this.simpleTimeZoneChildList.addAll(Arrays.asList(RenveVikAPP.context().getResources().getStringArray(R.array.timezone_list)));
        this.simpleTimezoneIdList.addAll(Arrays.asList(RenveVikAPP.context().getResources().getStringArray(R.array.timezone_id_list)));
        this.simpleTimezoneListAdapter = new SimpleTimezoneListAdapter(this.simpleTimeZoneChildList, RenveVikAPP.context(), this);
        this.simpleLv.setAdapter(this.simpleTimezoneListAdapter);
    }

    public Class<SelectTimeZonePresenterImpl> getPresenterClass() {
        return SelectTimeZonePresenterImpl.class;
    }

    public ActivityConfig initActivityConfig() {
        return new ActivityConfig().setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.time_zone_title).setShowProgressBar(false)).setFirstLayoutId(R.layout.activity_select_time_zone);
    }

    public void initData() {
        // The list view must be found before initListAndAdapter, which sets the adapter on it.
        this.simpleLv = (ListView) findViewById(R.id.simpleLv);
        initListAndAdapter();
        this.mPresenter.setExpandableListAdapter();
    }

    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Clears any earlier simple-list choice so a save from the expandable list returns no
        // position.
        this.selectedTimezonePositioin = -1;
        this.mPresenter.selectTimeZoneAndBack(1, this, groupPosition, childPosition);
        // Returning false leaves the click unconsumed by this listener.
        return false;
    }

    public void onBefore(int id) {
        super.onBefore(id);
        switch (id) {
            case 1:
                this.loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder().setLoadingStringId(R.string.edit_saving));
                return;
            default:
                return;
        }
    }

    public void onSuccess(String json, int id) {
        super.onSuccess(json, id);
        switch (id) {
            case 1:
                TimeZoneBean timeZone = JsonUtil.fromJsonToObject(json, TimeZoneBean.class);
                Intent intent = new Intent();
                // Only the nested setting.locale.timezone value is passed back, under the
                // "timeZone" extra.
                intent.putExtra("timeZone", timeZone.setting.locale.timezone);
                if (this.selectedTimezonePositioin != -1) {
                    intent.putExtra("selectedTimezonePositioin", this.selectedTimezonePositioin);
                }
                // -1 is Activity.RESULT_OK, so the caller sees a successful pick.
                setResult(-1, intent);
                finish();
                return;
            default:
                return;
        }
    }

    public void onAfter(boolean success, int id) {
        super.onAfter(success, id);
        switch (id) {
            case 1:
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                return;
            default:
                return;
        }
    }

    public void onItemClickClicked(View view, int i) {
        // Reads index i from both lists, so the index must be valid for both.
        Log.d("eufy", "onitemclicked ... i = " + i + ", simple_timezone_item.... i = " + i + ", simpleTimeZoneChildList.get(" + i + ") = " + this.simpleTimeZoneChildList.get(i) + ", simpleTimezoneIdList.get(" + i + ") = " + this.simpleTimezoneIdList.get(i));
        this.mPresenter.selectTimeSimpleZoneAndBack(this, this.simpleTimeZoneChildList, i, this.simpleTimezoneIdList);
        // The index is recorded after the presenter call; onSuccess reads it when request 1
        // completes.
        this.selectedTimezonePositioin = i;
    }

}
