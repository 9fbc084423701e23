/*
 * Exercises NotificationsAdapter on its own, with no server and no full screen. A plain Activity
 * supplies the context, a RecyclerView with a linear layout manager serves as parent, and a title
 * row and a time row are passed in. Each row is turned into a view by hand so the bound text can
 * be read without waiting for layout.
 */
package com.dortevex.renvevik.main.menu.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemTimeBindingImpl;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemTitleBindingImpl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sectioned notifications list shows the rows it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationsAdapterTest {

    @Test
    public void aListShowsItsTitleAndTimeRows() throws Exception {
        // Both row layouts are bound before any holder is created, since each view type inflates
        // its own layout.
        ScreenTestSupport.bindLayout(R.layout.notifications_adapter_item_title, NotificationsAdapterItemTitleBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.notifications_adapter_item_time, NotificationsAdapterItemTimeBindingImpl::new);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The title row comes first in the list, so position 0 is the title and position 1 the
        // time.
        NotificationsAdapter adapter = new NotificationsAdapter(activity,
                Arrays.asList(row(0, "Today"), row(1, "09:30")), null, null);

        // Each model gives one item, so two models give a count of 2 with no added rows.
        assertEquals(2, adapter.getItemCount());
        assertEquals("Today", ((TextView) shown(adapter, list, 0).findViewById(R.id.title_Text)).getText().toString());
        assertEquals("09:30", ((TextView) shown(adapter, list, 1).findViewById(R.id.time_text)).getText().toString());
    }

    /**
     * Does for one position what RecyclerView does itself. getItemViewType picks the holder's type
     * and binding fills its views, but the holder is never attached to the list.
     */
    private static View shown(NotificationsAdapter adapter, RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * viewType 0 marks a title row and 1 a time row, as the view ids read for each type show.
     */
    private static NotificationsItemModel row(int viewType, String text) {
        NotificationsItemModel model = new NotificationsItemModel();
        model.viewType = viewType;
        model.text = text;
        return model;
    }
}
