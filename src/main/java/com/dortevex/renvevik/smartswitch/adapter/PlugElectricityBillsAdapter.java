/*
 * Shows a vertical list of currency labels, drawing the row at selectedPosition in white and every
 * other row in grey. The selection is pushed in from outside, and each accepted change rebinds the
 * whole list.
 */
package com.dortevex.renvevik.smartswitch.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;

import java.util.List;

public class PlugElectricityBillsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 1 because the dialog pads its list with a blank row at index 0, so index 1 is the
     * first real entry.
     */
    private int selectedPosition = 1;

    public PlugElectricityBillsAdapter(@Nullable List<String> data) {
        super(R.layout.plug_recycle_item_electricity_bills_money_unit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content_tv, item);
        // Compared against the holder's layout position, so the highlight follows the on-screen
        // row and not the data object.
        if(selectedPosition == helper.getLayoutPosition()){ //说明当前item处于中间
            helper.setTextColor(R.id.content_tv, Color.WHITE);
        }else {
            helper.setTextColor(R.id.content_tv, 0xff8e8d93);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // An index outside the list is ignored, so the previous selection and colours stay as they
        // are.
        if (selectedPosition < 0 || selectedPosition >= getItemCount()){
            return;
        }

        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
