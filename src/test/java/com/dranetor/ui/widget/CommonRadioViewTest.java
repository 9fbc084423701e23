/*
 * Fills a CommonRadioView with two plain rows and one input row, taps the second child of its
 * ll_main container, and records every value passed to the click listener.
 */
package com.dranetor.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import com.dranetor.ui.R;
import com.dranetor.ui.widget.dialog.BottomListDialog;
import com.dranetor.ui.widget.model.CommonRadioBean;
import com.dranetor.ui.widget.model.CommonRadioInputTextBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A list of plain rows and an input row: a tap on a plain row checks that row alone. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommonRadioViewTest {

    @Test
    public void tappingAPlainRowBesideAnInputRowReportsThatRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonRadioView view = new CommonRadioView(activity);
        // Ids 0, 1 and 7; the third bean is the input-row type with "42" as its third argument.
        List<CommonRadioBean> beans = Arrays.asList(
                new CommonRadioBean(0, "Low", ""),
                new CommonRadioBean(1, "High", ""),
                new CommonRadioInputTextBean(7, "Custom", "42"));
        view.setItems(beans, new BottomListDialog.DialogData());
        List<Integer> clicked = new ArrayList<>();
        // The listener gets one Integer per report, appended in order, so extra or duplicate
        // reports show up in the list.
        view.setMClickListener(clicked::add);

        LinearLayout rows = view.findViewById(R.id.ll_main);
        // Taps the child at index 1; the expected report of 1 is also the id of the "High" bean.
        rows.getChildAt(1).performClick();

        // Exactly one report: the tap must not also report the input row with id 7.
        assertEquals(Collections.singletonList(1), clicked);
    }
}
