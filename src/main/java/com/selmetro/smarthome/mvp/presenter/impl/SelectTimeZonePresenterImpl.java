/*
 * Turns a time-zone pick into a TimeZoneRequestBody that carries the user id from
 * UserInfoUtils.getuidDatabase and the chosen zone string, then hands it with a request id and a
 * listener to the model's saveTimeZone. The reply comes back through that listener. There are two
 * ways in: a group/child position pair, or a flat position into a list of zone ids supplied by the
 * caller.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.request.Locale;
import com.selmetro.smarthome.mvp.model.bean.request.TimeZoneRequestBody;
import com.selmetro.smarthome.mvp.model.impl.SelectTimeZoneModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.ISelectTimeZonePresenter;
import com.selmetro.smarthome.mvp.viewdelegate.impl.SelectTimeZoneViewDelegateImpl;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectTimeZonePresenterImpl
    extends
    BasePresenter<SelectTimeZoneViewDelegateImpl, SelectTimeZoneModelImpl>
    implements ISelectTimeZonePresenter
{
    private List<String>          timeZoneGroupList;
    private List<List<String>>    timeZoneChildList;

    public SelectTimeZonePresenterImpl()
    {
        // The group labels are read once, at construction, from the time_zone_utc_group string
        // array through the application context. Arrays.asList returns a fixed-size list, so add
        // or remove on it would throw UnsupportedOperationException.
        timeZoneGroupList = Arrays.asList(RenveVikAPP.context().getResources().getStringArray(R.array.time_zone_utc_group));
    }

    @Override
    public Class<SelectTimeZoneViewDelegateImpl> getViewDelegateClass()
    {
        return SelectTimeZoneViewDelegateImpl.class;
    }

    @Override
    public Class<SelectTimeZoneModelImpl> getModelClass()
    {
        return SelectTimeZoneModelImpl.class;
    }

    @Override
    public void setExpandableListAdapter()
    {
    }

    @Override
    public void selectTimeZoneAndBack(int id, OnResponseListener l, int groupPosition, int childPosition)
    {
        TimeZoneRequestBody timeZoneRequestBody = new TimeZoneRequestBody();
        timeZoneRequestBody.user_id = UserInfoUtils.getuidDatabase();
        timeZoneRequestBody.locale = new Locale();
        // The zone string is looked up as timeZoneChildList[groupPosition][childPosition]. Both
        // indices must be in range, or get throws IndexOutOfBoundsException.
        timeZoneRequestBody.locale.timezone = timeZoneChildList.get(groupPosition).get(childPosition);

        // The id is passed through to the model unchanged, and the listener receives the outcome.
        mModel.saveTimeZone(id, timeZoneRequestBody, l);
    }

    public void selectTimeSimpleZoneAndBack(OnResponseListener l, ArrayList<String> simpleTimeZoneChildList, int position, ArrayList<String> timezonIdList)
    {
        TimeZoneRequestBody timeZoneRequestBody = new TimeZoneRequestBody();
        timeZoneRequestBody.user_id = UserInfoUtils.getuidDatabase();
        timeZoneRequestBody.locale = new Locale();
        // The position indexes timezonIdList directly with no bounds check, unlike
        // positionToTimezoneId below.
        timeZoneRequestBody.locale.timezone = timezonIdList.get(position);

        // This path always sends request id 1.
        mModel.saveTimeZone(1, timeZoneRequestBody, l);
    }

    /**
     * Returns the id at the given position, or null when the position is negative or at least the
     * list size. For example, with a size of 3, position 2 gives the last id and position 3 gives
     * null.
     */
    String positionToTimezoneId(ArrayList<String> timezontIdList, int position)
    {
        String tempId;
        if( position >= 0 && position <= timezontIdList.size() - 1)
                tempId =  timezontIdList.get(position);
        else tempId = null;

        return tempId;
    }
}
