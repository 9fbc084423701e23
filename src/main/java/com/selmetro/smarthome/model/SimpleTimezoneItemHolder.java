/*
 * Caches the name label and the top divider of one time zone list row, so the RecyclerView adapter
 * can bind them without looking them up again.
 */
package com.selmetro.smarthome.model;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selmetro.smarthome.R;

public class SimpleTimezoneItemHolder extends RecyclerView.ViewHolder {
    /**
     * 名字
     */
    public final TextView tv_name;
    /**
     * 上分隔线
     */
    public final View topLineView;

    public SimpleTimezoneItemHolder(View itemView) {
        super(itemView);
        // Both views are found once, here. If the layout lacks tv_name or upLine, the matching
        // field is null.
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        topLineView = itemView.findViewById(R.id.upLine);
    }
}
