/*
 * Builds the flat row list for the call-us screen from string-array resources. Each item of
 * call_us_arr refers to another string array that becomes one CallUsBean. Entries whose country
 * codes include the device country go to a recommended group and all others to a second group.
 * Each group gets a title row and contact rows whose backgrounds round the group's outer corners,
 * and a spacer row always ends the list. There is no model, because createModel returns null.
 */
package com.dortevex.renvevik.help.callus;

import android.app.Activity;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.help.callus.bean.CallUsBean;
import com.dortevex.renvevik.help.callus.bean.CallUsModel;

import java.util.LinkedList;
import java.util.List;

public class CallUsViewModel extends BaseViewModel {

    public CallUsViewModel(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }


    public List<CallUsModel> getCallUsList(){
        List<CallUsModel> list = new LinkedList<>();

        List<CallUsBean> recommedList = new LinkedList<>();
        List<CallUsBean> otherList = new LinkedList<>();
        // The device country, which is compared without regard to case against each entry's
        // country codes.
        String countryCode = AppUtil.getSystemCountry2();
        CallUsBean info;
        TypedArray ta = activity.getResources().obtainTypedArray(R.array.call_us_arr);
        for (int i = 0;i < ta.length();i++) {
            // A missing resource id gives -1 here, which getStringArray cannot resolve, so each
            // item of call_us_arr must refer to a string array.
            String[] array = activity.getResources().getStringArray(ta.getResourceId(i, -1));
           info = new CallUsBean(array);
            LogUtil.debug(this, "getCallUsInfoList() " + info.toString());
            if (containsIgnoreCase(info.countryCode,countryCode)) {
                recommedList.add(info);
            } else {
                otherList.add(info);
            }
        }
        // Releases the TypedArray after all ids are read; it must not be used after this call.
        ta.recycle();
        // list item types: 0 = title, 1 = contact entry, 2 = bottom padding
        if (!ListUtils.isEmpty(recommedList)){
            // Title rows carry no bean, and their background and divider arguments are unused
            // zeros.
            list.add(new CallUsModel(0, null, activity.getString(R.string.call_us_recommended),0,0));
            // A single entry gets a card rounded on all corners and no divider.
            if (recommedList.size()==1){
                list.add(new CallUsModel(1, recommedList.get(0), "",
                        R.drawable.common_round_rectangle_white_bg, View.GONE));
            }else {
                // In longer groups the first row rounds the top corners, the last row rounds the
                // bottom and hides its divider, and middle rows are square with dividers; three
                // entries give top, middle and bottom rows, with dividers after the first two.
                for (int i = 0; i<recommedList.size();i++ ){
                    if (i==0){
                        list.add(new CallUsModel(1, recommedList.get(i), "",
                                R.drawable.common_topleft_topright_radius_item_bg_normal, View.VISIBLE));
                    } else if (i == recommedList.size()-1){
                        list.add(new CallUsModel(1, recommedList.get(i), "",
                                R.drawable.common_bottomleft_bottomright_radius_item_bg_normal, View.GONE));
                    } else {
                        list.add(new CallUsModel(1, recommedList.get(i), "",
                                R.drawable.common_rectangle_white_bg, View.VISIBLE));
                    }
                }
            }
            // The second title appears only when both groups have entries, so with no recommended
            // entries the other group is shown without any title.
            if (!ListUtils.isEmpty(otherList)) {
                list.add(new CallUsModel(0, null, activity.getString(R.string.call_us_more),0,0));
            }
        }
        // Uses the same corner and divider rules as the recommended group.
        if (!ListUtils.isEmpty(otherList)) {
            if (otherList.size() == 1) {
                list.add(new CallUsModel(1, otherList.get(0), "",
                        R.drawable.common_round_rectangle_white_bg, View.GONE));
            }else {
                for (int i = 0;i < otherList.size();i++){
                    if (i == 0){
                        list.add(new CallUsModel(1, otherList.get(i), "",
                                R.drawable.common_topleft_topright_radius_item_bg_normal, View.VISIBLE));
                    } else if (i == otherList.size()-1){
                        list.add(new CallUsModel(1, otherList.get(i), "",
                                R.drawable.common_bottomleft_bottomright_radius_item_bg_normal, View.GONE));
                    } else {
                        list.add(new CallUsModel(1, otherList.get(i), "",
                                R.drawable.common_rectangle_white_bg, View.VISIBLE));
                    }
                }
            }
        }

        // The spacer is added even when both groups are empty, so the list always has at least one
        // row.
        list.add(new CallUsModel(2, null, null,0,0));
        return list;
    }

    /**
     * Returns false for a null or empty array or an empty target; otherwise returns true when any
     * element equals the target ignoring case, so {"US","CA"} with "us" gives true.
     */
    private boolean containsIgnoreCase(String[] sourceArr, String target){
        if (sourceArr != null && sourceArr.length > 0 && !TextUtils.isEmpty(target)){
            for (String s : sourceArr){
                if (target.equalsIgnoreCase(s)){
                    return true;
                }
            }
        }
        return false;
    }
}
