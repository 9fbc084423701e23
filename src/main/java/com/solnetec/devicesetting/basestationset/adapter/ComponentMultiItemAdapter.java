/*
 * Binds ComponentMultiItemParam rows into a RecyclerView, choosing a layout from each item's type.
 * convert always sets the title and, when a UI mode is given, applies its theme colours and the
 * description. It then fills the switch and radio widgets for the types that have them. Taps on a
 * radio option reach the optional ExtraClickListener through the dispatch methods. Taps on the
 * switch and the row root go through the base adapter's child click mechanism instead.
 */
package com.solnetec.devicesetting.basestationset.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ui.R;
import com.dranetor.ui.widget.CommonRadioView;
import com.dranetor.ui.widget.SwitchView;
import com.dranetor.ui.widget.dialog.BottomListDialog;
import com.dranetor.ui.widget.model.CommonRadioBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.solnetec.devicesetting.basestationset.bean.ComponentMultiItemParam;
import com.solnetec.devicesetting.basestationset.uimode.DeviceStationUIMode;

import java.util.List;
import java.util.Map;

public class ComponentMultiItemAdapter extends BaseMultiItemQuickAdapter<ComponentMultiItemParam, BaseViewHolder> {

    /**
     * Optional receiver of radio option taps; null until setOnExtraClickListener is called, and
     * each dispatcher checks it before calling.
     */
    private ExtraClickListener mExtraClickListener;
    /**
     * May be null; convert then skips the title and description colours and leaves the description
     * text unset.
     */
    private final DeviceStationUIMode mDeviceStationUIMode;

    public ComponentMultiItemAdapter(@Nullable List<ComponentMultiItemParam> data, DeviceStationUIMode mDeviceStationUIMode) {
        super(data);

        // Two pairs of types share a layout: SWITCH and SWITCH_DIALOG use item_switch_view, and
        // TEXT_ITEM_DIALOG_SWITCH and SWITCH_SHOW_HIDE_SWITCH_ITEM use item_text_item_switch_view.
        // Types with no case in convert (2, 3, 4, 6 and 7) get only the title and the UI mode
        // styling.
        addItemType(ComponentMultiItemParam.PARAM_TYPE_SWITCH, R.layout.item_switch_view);
        addItemType(ComponentMultiItemParam.PARAM_TYPE_TEXT_DIALOG, R.layout.item_text_view);
        addItemType(ComponentMultiItemParam.PARAM_TYPE_SWITCH_SPREAD, R.layout.item_switch_spread_view);
        addItemType(ComponentMultiItemParam.PARAM_TYPE_SWITCH_DIALOG, R.layout.item_switch_view);
        addItemType(ComponentMultiItemParam.PARAM_TYPE_TEXT_ITEM_DIALOG, R.layout.item_text_item_view);
        addItemType(ComponentMultiItemParam.PARAM_TYPE_TEXT_DIALOG_DATA_IN, R.layout.item_only_text_view);
        addItemType(ComponentMultiItemParam.PARAM_TYPE_TEXT_ITEM_DIALOG_SWITCH, R.layout.item_text_item_switch_view);
        addItemType(ComponentMultiItemParam.PARAM_TYPE_TEXT_ITEM_DIALOG_NO_SWITCH, R.layout.item_text_item_view_no_switch);
        addItemType(ComponentMultiItemParam.PARAM_TYPE_SWITCH_SHOW_HIDE_SWITCH_ITEM, R.layout.item_text_item_switch_view);

        // Clicks on these ids go to the base adapter's child click listener, not to
        // ExtraClickListener. So toggling the switch does not change currentValue here.
        addChildClickViewIds(R.id.switch_view, R.id.cl_item_root);

        this.mDeviceStationUIMode = mDeviceStationUIMode;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ComponentMultiItemParam item) {

        holder.setText(R.id.tv_title, item.getTitle());

        // The description is bound only inside this branch, so with a null UI mode tv_description
        // keeps whatever text the layout or a recycled row left.
        if (this.mDeviceStationUIMode != null) {
            holder.setTextColor(R.id.tv_title, ThemeAttrValueUtil.getThemeResourceValue(this.mDeviceStationUIMode.getItemTitleTextColor()));
            holder.setText(R.id.tv_description, item.getDescription());
            holder.setTextColor(R.id.tv_description, ThemeAttrValueUtil.getThemeResourceValue(this.mDeviceStationUIMode.getItemDetailTextColor()));
        }

        switch (item.getItemType()) {
            case ComponentMultiItemParam.PARAM_TYPE_SWITCH:
                SwitchView switchView = holder.getView(R.id.switch_view);
                // The instanceof guard means a null or non-Boolean value leaves the switch in
                // whatever state the recycled holder already had.
                if (item.getCurrentValue() instanceof Boolean) {
                    switchView.setOpened(((Boolean) item.getCurrentValue()).booleanValue());
                }
                break;
            case ComponentMultiItemParam.PARAM_TYPE_TEXT_ITEM_DIALOG:
                SwitchView switchView3 = holder.getView(R.id.switch_view);

                // The value is cast without a check, and the if below unboxes it, so this type
                // needs currentValue to be a non-null Boolean.
                Boolean mCurrentSwitch = (Boolean) item.getCurrentValue();

                CommonRadioView mRadioView = holder.getView(R.id.radio_view);
                switchView3.setOpened(mCurrentSwitch);
                if (mCurrentSwitch) {
                    // setItems is called once per map entry, in map iteration order. The entry's
                    // key is the option list, and its Integer value becomes the first DialogData
                    // argument.
                    for (Map.Entry<List<CommonRadioBean>, Integer> radioBeanIntegerEntry : item.getRadioDataMap().entrySet()) {
                        mRadioView.setItems(radioBeanIntegerEntry.getKey(), new BottomListDialog.DialogData(radioBeanIntegerEntry.getValue(), 0, 0, 0, null));
                    }
                    // The listener is attached only while the switch is on. The tapped position is
                    // forwarded together with the item that was bound.
                    mRadioView.setMClickListener(new CommonRadioView.OnClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            dispatchSwitchRadioClick(item, position);
                        }
                    });
                }
                // When the switch is off, the divider and the radio view are GONE, so the row
                // collapses to the title and the switch.
                holder.getView(R.id.dividing_line).setVisibility(mCurrentSwitch ? View.VISIBLE : View.GONE);
                holder.getView(R.id.radio_view).setVisibility(mCurrentSwitch ? View.VISIBLE : View.GONE);

                break;
            case ComponentMultiItemParam.PARAM_TYPE_TEXT_ITEM_DIALOG_NO_SWITCH:
                ((SwitchView) holder.getView(R.id.switch_view)).setOpened((Boolean) item.getCurrentValue());
                CommonRadioView mRadioView8 = holder.getView(R.id.radio_view);
                for (Map.Entry<List<CommonRadioBean>, Integer> radioBeanIntegerEntry : item.getRadioDataMap().entrySet()) {
                    mRadioView8.setItems(radioBeanIntegerEntry.getKey(), new BottomListDialog.DialogData(radioBeanIntegerEntry.getValue(), 0, 0, 0, null));
                }
                mRadioView8.setMClickListener(new CommonRadioView.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        dispatchRadioClick(item, position);
                    }
                });
                break;
            // Same flow as TEXT_ITEM_DIALOG: options are shown and wired only while the Boolean
            // value is true. Taps go through dispatchShowHideRadioClick.
            case ComponentMultiItemParam.PARAM_TYPE_SWITCH_SHOW_HIDE_SWITCH_ITEM:
                SwitchView switchView9 = holder.getView(R.id.switch_view);

                Boolean mCurrentSwitch9 = (Boolean) item.getCurrentValue();

                CommonRadioView mRadioView9 = holder.getView(R.id.radio_view);
                switchView9.setOpened(mCurrentSwitch9);
                if (mCurrentSwitch9) {
                    for (Map.Entry<List<CommonRadioBean>, Integer> radioBeanIntegerEntry : item.getRadioDataMap().entrySet()) {
                        mRadioView9.setItems(radioBeanIntegerEntry.getKey(), new BottomListDialog.DialogData(radioBeanIntegerEntry.getValue(), 0, 0, 0, null));
                    }
                    mRadioView9.setMClickListener(new CommonRadioView.OnClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            dispatchShowHideRadioClick(item, position);
                        }
                    });
                }
                holder.getView(R.id.dividing_line).setVisibility(mCurrentSwitch9 ? View.VISIBLE : View.GONE);
                holder.getView(R.id.radio_view).setVisibility(mCurrentSwitch9 ? View.VISIBLE : View.GONE);
                break;
        }
    }


    /**
     * All three dispatchers forward the same way to onExtraItemClick. The receiver can tell the
     * cases apart only through item.getItemType(), and a tap is dropped when no listener is set.
     */
    private void dispatchRadioClick(ComponentMultiItemParam item, int position) {
        if (mExtraClickListener != null) {
            mExtraClickListener.onExtraItemClick(item, position);
        }
    }

    private void dispatchShowHideRadioClick(ComponentMultiItemParam item, int position) {
        if (mExtraClickListener != null) {
            mExtraClickListener.onExtraItemClick(item, position);
        }
    }

    private void dispatchSwitchRadioClick(ComponentMultiItemParam item, int position) {
        if (mExtraClickListener != null) {
            mExtraClickListener.onExtraItemClick(item, position);
        }
    }

    /**
     * Receives the row's item and the tapped radio position within that row's option list.
     */
    public interface ExtraClickListener {
        void onExtraItemClick(ComponentMultiItemParam item, int position);
    }

    /**
     * Replaces any earlier listener; passing null stops radio taps from being forwarded.
     */
    public void setOnExtraClickListener(ExtraClickListener listener) {
        mExtraClickListener = listener;
    }
}
