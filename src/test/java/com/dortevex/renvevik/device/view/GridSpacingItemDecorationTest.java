/*
 * Lays out a RecyclerView of five 100 by 50 items in a three-column grid with a
 * GridSpacingItemDecoration. It then checks the exact offsets the decoration gives the child at
 * index 2.
 */
package com.dortevex.renvevik.device.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The decoration on a three-column list: the third item starts the first column. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GridSpacingItemDecorationTest {

    @Test
    public void aListWithTheDecorationLaysOutAndSpacesItsColumns() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // The expected offsets below hold for these six constructor values.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 4, 30, 12, true, false);
        list.addItemDecoration(decoration);
        // Measuring and laying out at 300 by 600 creates the child views; without the layout pass,
        // getChildAt(2) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);

        Rect offsets = new Rect();
        // A fresh State is passed, so the offsets come from the decoration and the child's place
        // in the list.
        decoration.getItemOffsets(offsets, list.getChildAt(2), list, new RecyclerView.State());
        // Expected offsets: left 12, top 4, right 10, bottom 4.
        assertEquals(new Rect(12, 4, 10, 4), offsets);
    }
}
