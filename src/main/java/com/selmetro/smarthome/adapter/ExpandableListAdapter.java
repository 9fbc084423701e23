/*
 * Backs an expandable list whose groups are header titles and whose children are OtherDeviceInfo
 * entries, where child list i belongs to header i. getGroupView shows the title. getChildView
 * picks an icon by product code, shows the owner's name followed by the alias or name, and wires
 * the add button to hand that child to the callback. updateData replaces the child lists and then
 * redraws.
 */
package com.selmetro.smarthome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.ui.device.OnAddButtonClickCallback;

import java.util.ArrayList;

/*
 * 可扩展列表显示数据的适配器
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private ArrayList<String> header; // header titles
    // child data, one list per header
    private ArrayList<ArrayList<OtherDeviceInfo>> child;
    private Context _context;
    /**
     * May be null, in which case add-button clicks do nothing.
     */
    OnAddButtonClickCallback callback;

    public ExpandableListAdapter(Context context, ArrayList<String> listDataHeader,
                                 ArrayList<ArrayList<OtherDeviceInfo>> listChildData,
                                 OnAddButtonClickCallback callback) {
        this._context = context;
        this.header = listDataHeader;
        this.child = listChildData;
        this.callback = callback;
    }

    @Override
    public int getGroupCount() {
        // The group count follows the headers, so child must hold at least as many lists.
        return this.header.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Needs child to have a list for every header index; otherwise it throws
        // IndexOutOfBoundsException.
        return this.child.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        Object object = null;
        // Any exception, such as an index out of range, is swallowed and gives null, which
        // getGroupView then passes to setText.
        try {
            object = this.header.get(groupPosition);
        } catch (Exception e) {

        }
        return object;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.child.get(groupPosition).get(childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds reports false, so they are not treated as
        // stable across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * A non-null cList replaces the child lists. A null cList keeps them but still redraws. The
     * new lists must line up with the headers by index.
     */
    public void updateData(ArrayList<String> headerList, ArrayList<ArrayList<OtherDeviceInfo>> cList) {
        if (cList != null) {
            child = cList;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against parent without attaching gives the row its layout params, and the
            // list attaches the row itself.
            convertView = infalInflater.inflate(R.layout.expendlist_group, parent, false);
        }

        TextView header_text = (TextView) convertView
                .findViewById(R.id.productName);
        header_text.setText(headerTitle);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final OtherDeviceInfo childOtherInfo = (OtherDeviceInfo) getChild(groupPosition, childPosition);

        final PreViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.found_device_list_item, parent, false);
            viewHolder = new PreViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PreViewHolder) convertView.getTag();
        }

        // The product code must not be null, since equals is called on it. T2111 reuses the T2107
        // icon, T2105 the T2103 one, and T1240 and T1241 share one icon. Codes with no branch get
        // the fallback icon.
        String productCode = childOtherInfo.getProduct_code();
        if (productCode.equals("T2103")) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_robovac);
        } else if (productCode.equals("T2107")) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_robovac_t2107);
        } else if (productCode.equals("T2111")) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_robovac_t2107);
        } else if (productCode.equals("T2105")) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_robovac);
        } else if ("T1012".equals(productCode)) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_light2);
        } else if ("T1011".equals(productCode)) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_light);
        } else if ("T1240".equals(productCode) || "T1241".equals(productCode)) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_genie);
        } else if ("T1201".equals(productCode)) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_plug);
        } else if ("T1202".equals(productCode)) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_smartplug_mini);
        } else if ("T1013".equals(productCode)) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_choose_lumoscolor);
        } else if ("T1604".equals(productCode)) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_choose_lumosstrip);
        } else if ("T1211".equals(productCode)) {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_switch);
        } else {
            viewHolder.deviceIcon.setImageResource(R.drawable.home_list_ufo);
        }
        // Builds the user name, then "'s ", then the alias, falling back to the name when the
        // alias is null. For example, user "owner", alias null and name "lamp" give "owner's
        // lamp".
        viewHolder.deviceSsidName.setText(childOtherInfo.getUser_name() + "'s "
                + (childOtherInfo.getAlias_name() != null ? childOtherInfo.getAlias_name()
                : childOtherInfo.getName()));
        viewHolder.deviceSsidName.setSelected(true);

        // A new listener is set on every bind, so a recycled row's button hands over the child it
        // now shows, captured as the final childOtherInfo.
        viewHolder.addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAddButtonClicked(childOtherInfo);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Holds the three child views, so recycled rows skip findViewById.
     */
    class PreViewHolder {
        public ImageView deviceIcon;         //设备的icon
        public TextView deviceSsidName;      //设备的ssid
        public Button addButton;

        public PreViewHolder(View convertView) {
            this.deviceIcon = (ImageView) convertView.findViewById(R.id.deviceIcon);
            this.deviceSsidName = (TextView) convertView.findViewById(R.id.deviceSsidName);
            this.addButton = (Button) convertView.findViewById(R.id.addButton);

        }

    }

}
