/*
 * Describes one guide page for a list adapter, filling its description text and background from
 * the wrapped page data. A done flag decides whether the page is enabled and which id getLayoutId
 * reports. The flag, type and data travel through an Android Parcel, so reading and writing must
 * keep the same field order.
 */
package com.dortevex.renvevik.robovac.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.bean.BaseCommonGuidePage;
import com.dortevex.renvevik.commonmodule.bean.CommonGuidePageData;

public class CommonGuidePage extends BaseCommonGuidePage<CommonGuidePageData, BaseViewHolder>  implements Parcelable {
    private boolean done;

    /**
     * Leaves done false, so a page built this way is disabled and getLayoutId returns 0.
     */
    public CommonGuidePage(int status, CommonGuidePageData data) {
        super(status, data);
    }

    @Override
    public void convert(BaseQuickAdapter<?, ?> adapter, BaseViewHolder helper) {
        // With null data the views keep whatever they showed before; missing text shows "-" and a
        // missing image falls back to a translucent black fill.
        CommonGuidePageData data = super.data;

        if (data != null) {
            if (data.getTextRes() != null)
                helper.setText(R.id.guide_desc_tv, data.getTextRes());
            else
                helper.setText(R.id.guide_desc_tv, "-");

            if (data.getImageRes() != null)
                helper.setBackgroundResource(R.id.guide_root_cl, data.getImageRes());
            else
                helper.setBackgroundColor(R.id.guide_root_cl, 0x19000000);
        }
    }

    @Override
    public int getLayoutId() {
        // Gives the done button id only when done is true, otherwise 0.
        return done ? R.id.done_btn : 0;
    }

    @Override
    public boolean isEnabled() {
        return done;
    }


    public CommonGuidePage(int status, CommonGuidePageData data, boolean done) {
        super(status, data);
        this.done = done;
    }

    protected CommonGuidePage(Parcel in) {
        // Must read in the order writeToParcel writes: the done byte, then the type int, then the
        // data parcelable.
        done = in.readByte() != 0;
        type = in.readInt();
        data = in.readParcelable(getClass().getClassLoader());
    }

    public static final Creator<CommonGuidePage> CREATOR = new Creator<CommonGuidePage>() {
        @Override
        public CommonGuidePage createFromParcel(Parcel in) {
            return new CommonGuidePage(in);
        }

        @Override
        public CommonGuidePage[] newArray(int size) {
            return new CommonGuidePage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (done ? 1 : 0));
        dest.writeInt(type);
        dest.writeParcelable(data, flags);
    }
}
