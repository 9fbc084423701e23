/*
 * List adapter variant with its own suction names and a second line that adds the water text only
 * for G40 hybrid products, instead of the water-mop rule.
 */
package com.dortevex.renvevik.schedule.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;

import java.util.List;

public class T2270SchedulesAdapter extends T2260SchedulesAdapter {
    public T2270SchedulesAdapter(String t2250, @Nullable List<EditScheduleModel> data) {
        super(t2250, data);
    }

    @Override
    protected String getSuctionStr(Context context, EditScheduleModel model) {
        // Maps speed 0 to standard, 1 to max and 3 to turbo; any other value, such as 2 or a
        // negative one, falls back to quiet.
        switch (model.speed) {
            case 0:
                return context.getString(R.string.suction_standard);
            case 1:
                return context.getString(R.string.suction_max);
            case 3:
                return context.getString(R.string.suction_turbo);
            default:
                return context.getString(R.string.suction_quiet);
        }
    }

    @Override
    protected void setRepeatTvText(SchedulesViewHolder holder, EditScheduleModel item) {
        super.setRepeatTvText(holder, item);
        // All string lookups below use the adapter's context rather than the holder's.
        Context context = getContext();
        StringBuilder sb = new StringBuilder();
        sb.append(getSuctionStr(context, item))
          .append(" | ");
        if (ProductTypeUtils.isG40HybridProduct(mProductCode)) {
            sb.append(getContext().getString(SchedulesUtils.getT218XSuctionStr(mProductCode, item)))
              .append(" | ");
        }
        sb.append(SchedulesUtils.getRepeatString2(getContext(), item.repeat));

        // This setText replaces the text the parent method set just above.
        holder.repeatTv.setText(sb.toString());
    }

}
