/*
 * Builds the time-zone list from three parallel string-array resources and tracks the selected
 * entry by index. Constructing it starts an account-settings request with itself as callback. A
 * successful reply stores the account's zone id locally and reveals the content view found under
 * rootView. The activity reads items and the selected position to build its rows, and uses
 * getSelectedTimezone and getSettingsModel to save a new choice.
 */
package com.dortevex.renvevik.main.menu.timezone;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TimezoneViewModel extends BaseViewModel implements NetCallback<UserSettingsResponseBean> {

    private UserSettingsModel settingsModel;
    private List<TimezoneInfoItem> items;
    /**
     * Index into the resource arrays, or -1 when no entry matches the stored zone or a save
     * failed.
     */
    private int selectedPosition = -1;
    private View rootView;

    /**
     * Registering starts the account settings request right away. setRootView must run before
     * onSuccess arrives, because onSuccess reads rootView.
     */
    public TimezoneViewModel(Activity activity) {
        super(activity);
        settingsModel = new UserSettingsModel();
        UserSettingsModel.register(this);
    }

    /**
     * Drops the model and the items; rootView is cleared only when items existed.
     */
    @Override
    public void release() {
        super.release();
        settingsModel = null;
        if (items != null) {
            items.clear();
            items = null;
            rootView = null;
        }
    }

    /**
     * A failed settings load is only logged; this class leaves the content view unchanged.
     */
    @Override
    public void onFail(int errorCode, String errorMsg) {
        LogUtil.warn("timezone","onCallbackFail(): code = ", String.valueOf(errorCode), " message = ", errorMsg);
    }

    @Override
    public void onStart() {}

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Maps the selected position to the matching zone id, so position 3 returns the fourth entry
     * of timezone_id_list; with no selection it returns an empty string.
     */
    public String getSelectedTimezone() {
        String[] timezoneIdList = activity.getResources().getStringArray(R.array.timezone_id_list);
        if (selectedPosition != -1) {
            return timezoneIdList[selectedPosition];
        }
        return "";
    }

    public UserSettingsModel getSettingsModel() {
        return settingsModel;
    }

    public List<TimezoneInfoItem> getItems() {
        return items;
    }

    @Override
    public void onCreate() {
    }

    /**
     * The three arrays are read at the same index, and the loop runs over gmt_list, so the other
     * two arrays need at least as many entries.
     */
    public void loadTimezones() {
        String[] gmtList = activity.getResources().getStringArray(R.array.gmt_list);
        String[] timezoneIdList = activity.getResources().getStringArray(R.array.timezone_id_list);
        String[] timezoneList = activity.getResources().getStringArray(R.array.timezone_list);

        // The list is created only when missing, so a second call appends another full set.
        if (items == null) {
            items = new ArrayList<>();
        }
        String selectedId = SpHelper.getTimezoneId2(activity);

        for (int i = 0; i < gmtList.length; i++) {
            TimezoneInfoItem item = new TimezoneInfoItem();
            item.setGmt(gmtList[i]);
            item.setIndex(i);
            item.setTimezoneId(timezoneIdList[i]);
            item.setName(timezoneList[i]);
            // The entry whose id equals the stored zone id is marked selected and sets
            // selectedPosition; if none matches, the position stays as it was.
            if (TextUtils.equals(timezoneIdList[i], selectedId)) {
                item.setSelected(true);
                selectedPosition = i;
            }
            items.add(item);
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onSuccess(UserSettingsResponseBean userSettingsResponseBean) {
        LogUtil.debug("timezone","onCallbackSuccess(): userSettingsResponseBean = " + userSettingsResponseBean);

        // The three checks guard the chained reads of setting and locale below.
        if(userSettingsResponseBean.getRes_code() == 1 && userSettingsResponseBean.getSetting() != null && userSettingsResponseBean.getSetting().getLocale() != null){
            String timezoneId = userSettingsResponseBean.getSetting().getLocale().getTimezone();
            // An empty zone from the server falls back to the device's default zone id.
            SpHelper.setTimezoneId2(activity, TextUtils.isEmpty(timezoneId) ? TimeZone.getDefault().getID() : timezoneId);
            // rootView is null until setRootView runs, and then only the stored id changes.
            if (rootView != null) {
                rootView.findViewById(R.id.content).setVisibility(View.VISIBLE);
            }
        }

    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
