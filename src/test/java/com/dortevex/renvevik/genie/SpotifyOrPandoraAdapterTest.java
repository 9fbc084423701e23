/*
 * Builds a SpotifyOrPandoraAdapter over two pages in a plain activity's RecyclerView. It then
 * creates and binds only the second page's holder and checks that the two step texts land in
 * part_1_tv and part_2_tv.
 */
package com.dortevex.renvevik.genie;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.genie.bean.SpotifyOrPandora;
import com.dortevex.renvevik.genie.ui.adapter.SpotifyOrPandoraAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Spotify/Pandora guide's second page: its set-up steps are bound under the page title. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SpotifyOrPandoraAdapterTest {
    @Test
    public void theSetUpPageShowsItsSteps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView pages = new RecyclerView(activity);
        pages.setLayoutManager(new LinearLayoutManager(activity));
        // Built with 1, the same number the test passes as view type when it creates the holder
        // below.
        SpotifyOrPandora setUp = new SpotifyOrPandora(1);
        setUp.setTitle("Spotify");
        // The first step goes in the image URL field and the second in the play URL field, and the
        // page shows them as its two parts.
        setUp.setImageUrl("Open the Alexa app");
        setUp.setPlayUrl("Link your account");
        // Given a mutable ArrayList copy rather than the fixed-size Arrays.asList view.
        SpotifyOrPandoraAdapter adapter = new SpotifyOrPandoraAdapter(new ArrayList<>(Arrays.asList(new SpotifyOrPandora(0), setUp)));
        pages.setAdapter(adapter);

        // The holder is created and bound directly, with no layout pass; position 1 is the set-up
        // page.
        BaseViewHolder page = adapter.createViewHolder(pages, 1);
        adapter.bindViewHolder(page, 1);

        assertEquals("Open the Alexa app", ((TextView) page.itemView.findViewById(R.id.part_1_tv)).getText().toString());
        assertEquals("Link your account", ((TextView) page.itemView.findViewById(R.id.part_2_tv)).getText().toString());
    }
}
