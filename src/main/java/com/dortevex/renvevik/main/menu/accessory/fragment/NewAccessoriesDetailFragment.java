/*
 * Detail page for one accessory that adjusts the parent fragment's decisions for
 * NewAccessoriesInfo and NewAccessoriesResettableInfo items. newInstance stores the accessory and
 * device id in the fragment's arguments. The overrides then read mAccessories to decide from
 * numeric status codes whether purchase and reset are offered, and to pick a replace or clean
 * warning message. They also fill the title's progress layout, showing the warning only when the
 * layout reports an urgent state.
 */
package com.dortevex.renvevik.main.menu.accessory.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.CaringControlUtils;
import com.dortevex.renvevik.main.menu.accessory.model.info.NewAccessoriesInfo;
import com.dortevex.renvevik.main.menu.accessory.model.info.NewAccessoriesResettableInfo;
import com.dortevex.renvevik.main.menu.caring.AccessoriesDetailFragment;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.newcaring.viewmodel.NewCaringViewModel;

/**
 * 配件详情.
 *
 */
public class NewAccessoriesDetailFragment extends AccessoriesDetailFragment
{
    /**
     * The accessory and device id travel in the argument bundle under "accessories" and
     * "deviceId", so they survive the fragment being recreated.
     */
    public static NewAccessoriesDetailFragment newInstance(BaseAccessories info, String deviceId)
    {
        NewAccessoriesDetailFragment fragment =  new NewAccessoriesDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("accessories", info);
        bundle.putString("deviceId", deviceId);
        fragment.setArguments(bundle);

        LogUtil.d(NewAccessoriesDetailFragment.class, "newInstance() accessories = " + info);
        return fragment;
    }

    /**
     * Status 0 never allows purchase and 2 always does, while 3 depends on
     * CaringControlUtils.isUSRegion; any other value, such as 1, falls back to isShowCaring.
     * Accessories that are not NewAccessoriesInfo are never purchasable.
     */
    @Override
    protected boolean getPurchasable()
    {
        if (mAccessories != null && mAccessories instanceof NewAccessoriesInfo)
        {
            NewAccessoriesInfo newAccessoriesInfo = (NewAccessoriesInfo)mAccessories;
            int purchaseStatus = newAccessoriesInfo.getPurchaseStatus();
            if (purchaseStatus == 0)
            {
                return false;
            }
            else if (purchaseStatus == 2)
            {
                return true;
            }
            else if (purchaseStatus == 3)
            {
                return CaringControlUtils.isUSRegion();
            }
            else
            {
                return CaringControlUtils.isShowCaring();
            }
        }
        return false;
    }

    /**
     * Reset follows the same pattern without the region case: 0 is off, 2 is on and anything else
     * follows isShowCaring. Only NewAccessoriesResettableInfo items can be reset.
     */
    @Override
    protected boolean getResetAble()
    {
        if (mAccessories instanceof NewAccessoriesResettableInfo)
        {
            NewAccessoriesResettableInfo info = (NewAccessoriesResettableInfo) mAccessories;
            int resetStatus = info.getResetStatus();
            if (resetStatus == 0)
            {
                return false;
            }
            else if (resetStatus == 2)
            {
                return true;
            }
            else
            {
                return CaringControlUtils.isShowCaring();
            }
        }
        return false;
    }

    @Override
    protected String getWarningText(IResetAbleAccessories info, String name, int second)
    {
        // The cast assumes info is a NewAccessoriesResettableInfo, as it is when called from
        // initAccessoriesTitle.
        NewAccessoriesResettableInfo item = (NewAccessoriesResettableInfo) info;
        int strId = item.getCardContent();

        // getResourceEntryName throws Resources.NotFoundException if strId names no resource.
        String resourceId = getResources().getResourceEntryName(strId);

        if (TextUtils.isEmpty(resourceId))
        {
            return "";
        }
        // The text after the last underscore picks the message: an entry named like
        // card_msg_replace gives the replace text, and any other suffix gives the clean text. A
        // name with no underscore is compared whole.
        String resourceType = resourceId.substring(resourceId.lastIndexOf("_") + 1);
        if ("replace".equalsIgnoreCase(resourceType))
        {
            return getString(R.string.accessory_card_msg_low_replace, name, second);
        }
        else
        {
            return getString(R.string.accessory_card_msg_low_clean, name, second);
        }
    }

    @Override
    protected void initAccessoriesTitle()
    {
        // The warning starts hidden on every call, so it becomes visible only when the layout
        // reports an urgent state below.
        mAccessoriesWarning.setVisibility(View.GONE);
        mAccessoriesProgressLayout.setIsTitle(true);
        mAccessoriesProgressLayout.updateData(mAccessories, mAccessories.getUsedDes(getContext()));
        if (mAccessories instanceof NewAccessoriesResettableInfo)
        {
            NewAccessoriesResettableInfo info = (NewAccessoriesResettableInfo) mAccessories;
            mAccessoriesProgressLayout.changeMode(true);
            int lifeDay = Math.max(info.getUsedTime(), 0);
            int totalDay = Math.max(info.getTotalTime(), 0);
            // Used days are floored at 0 and capped at the total, so 40 used of 30 total shows as
            // 30 of 30.
            lifeDay = lifeDay > totalDay ? totalDay : lifeDay;
            int lifePercent = NewCaringViewModel.getAccessoriesProgress(totalDay, lifeDay);

            mAccessoriesProgressLayout.updateData(mAccessories, totalDay, lifeDay);
            if (mAccessoriesProgressLayout.isUrgentStatus())
            {
                mAccessoriesWarning.setVisibility(View.VISIBLE);
                mWarningText.setText(getWarningText(info, getString(mAccessories.getNameRes()), mAccessoriesProgressLayout.getLeftHour()));
            }
            mAccessoriesProgressLayout.updateAccessoriesProgress(lifePercent);
        }
    }
}
