package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.ModifiedRecordBean;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;

import java.util.List;

public class ModifiedRecordAdapter extends CommonAdapter<ModifiedRecordBean> {

    public ModifiedRecordAdapter(Context context, int layoutId, List<ModifiedRecordBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, ModifiedRecordBean item, int position) {
        // update_time is a long in seconds, so the multiply is done in long. For example,
        // 1600000000 becomes 1600000000000 ms, which is far beyond int range.
        viewHolder.setText(R.id.tv_mr_date, DateFormatUtil.formatDate(1000 * item.update_time))
                .setText(R.id.tv_mr_desc, item.display_message);
    }
}
