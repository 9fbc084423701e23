/*
 * A Robolectric test of one VoicePackAdapter row for a pack the robot reports as loading. It
 * builds a robot from product code T2150 through DeviceFactory and wraps one loading pack in a
 * VoiceItemModel. It then calls onCreateViewHolder and onBindViewHolder directly and checks that
 * the progress view is visible and reads "0%".
 */
package com.dortevex.renvevik.device.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.DeviceVoiceItemNormalBindingImpl;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.device.model.VoiceItemModel;
import com.dortevex.renvevik.ota.widget.CircleProgressBarView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The robot's voice packs as the voice settings page lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoicePackAdapterTest {

    @Test
    public void aPackTheRobotReportsLoadingStartsItsProgressAtNothing() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("u-1", "ann@example.com");
        // The binding for the voice row layout is registered before the adapter inflates the row.
        ScreenTestSupport.bindLayout(R.layout.device_voice_item_normal, DeviceVoiceItemNormalBindingImpl::new);
        // DeviceFactory picks the device class from the product code in the parsed detail.
        Device robot = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"vac-1\",\"product\":{\"product_code\":\"T2150\"}}", DeviceDetail.class));
        // a pack the robot loads, for which this phone has kept no start time yet
        VoicePackage pack = new VoicePackage();
        pack.id = 3;
        pack.name = "Deutsch";
        // loading marks the pack as one the robot is busy with.
        pack.loading = true;
        List<VoiceItemModel> items = new ArrayList<>();
        // The model takes the pack together with a background drawable and View.GONE.
        items.add(new VoiceItemModel(pack, R.drawable.voice_data_only_one_item_bg, View.GONE));
        VoicePackAdapter adapter = new VoicePackAdapter(app, robot, items);
        RecyclerView list = new RecyclerView(app);
        // The list only serves as the parent view passed to onCreateViewHolder.
        list.setLayoutManager(new LinearLayoutManager(app));

        // The row is created for view type 1.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 1);
        // The row is bound to position 0, the only item.
        adapter.onBindViewHolder(row, 0);

        CircleProgressBarView progress = row.itemView.findViewById(R.id.no_update_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // With no start time kept for this pack, the progress text begins at 0%.
        assertEquals("0%", progress.getProgressText());
    }
}
