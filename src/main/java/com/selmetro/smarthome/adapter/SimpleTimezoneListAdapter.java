/*
 * Shows a list of timezone strings as rows built from one inflated layout. Recycled rows are
 * reused through a holder kept in the view tag. A tap on a row is passed, with its position, to
 * the listener given at construction. Rows report themselves disabled, so clicks arrive only
 * through the click listener set on each row view.
 */
package com.selmetro.smarthome.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.SimpleTimezoneItemHolder;

import java.util.List;

public class SimpleTimezoneListAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    private final List<String> timezoneList;

    OnTimezoneItemClickListener listener;
    public SimpleTimezoneListAdapter(List<String> timezoneList, Context context, OnTimezoneItemClickListener listener){

        this.context = context;
        this.timezoneList = timezoneList;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false here and in isEnabled keeps the list's own item-click and selection
        // handling off for every row.
        return false;
    }

    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return timezoneList.size();
    }

    @Override
    public Object getItem(int i) {
        return timezoneList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, e.g. the third timezone has id 2.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final SimpleTimezoneItemHolder viewHolder;
        // A row is inflated only when no recycled view is offered; otherwise the holder saved in
        // its tag is reused, so views are not looked up again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_timezone_item, null);
            viewHolder = new SimpleTimezoneItemHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SimpleTimezoneItemHolder) convertView.getTag();
        }

        viewHolder.tv_name.setText(timezoneList.get(position));
        // Selected state is set on every bind, so it also holds on recycled rows.
        viewHolder.tv_name.setSelected(true);
        // A new listener is attached on each bind so the captured position matches the item now
        // shown, not the one the recycled row showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, taps do nothing.
                if(listener != null){
                    listener.onItemClickClicked(view,position);
                }
            }
        });
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return timezoneList.isEmpty();
    }

    /**
     * Receives the tapped row view and its index into the timezone list.
     */
    public interface OnTimezoneItemClickListener{
        public void onItemClickClicked(View view, int position);
    }
}
