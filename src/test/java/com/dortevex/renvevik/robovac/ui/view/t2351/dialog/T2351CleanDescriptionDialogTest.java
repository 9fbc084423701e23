/*
 * Opens the T2351 clean description dialog in the two ways the sheet opens it and checks both ways
 * of closing it. With index 2 and false, it shows the deep page alone, worded with the deep
 * strings and with a got-it button below the text. With index 1 and true, it holds three pages,
 * starts on the middle one, and each page has a description. One shared listener counts closes:
 * the count must be 1 after the button and 2 after back.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The clean-setting sheet's intensity description, as the sheet opens it: its pages worded, closed by its button or back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class T2351CleanDescriptionDialogTest {

    @Test
    public void theDeepPageShowsItsWordsAndTheButtonOrBackClosesIt() throws Exception {
        ScreenTestSupport.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda raise a count that the test can read afterwards.
        int[] closed = {0};
        T2351CleanDescriptionDialog.ViewClickListener listener = () -> closed[0]++;

        // the first deep pick: the third page alone, as T2351CleanParamsAdjustmentDialog opens it
        T2351CleanDescriptionDialog deep = new T2351CleanDescriptionDialog(activity, 2, false, listener);
        deep.show();
        shadowOf(Looper.getMainLooper()).idle();
        View root = deep.findViewById(R.id.btn_next).getRootView();
        // The root is measured by hand, up to 720 wide and at exactly the window's height, then
        // laid out, so the positions and heights compared below are set.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(deep.getWindow().getAttributes().height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        TextView title = deep.findViewById(R.id.tv_title);
        TextView sub = deep.findViewById(R.id.tv_title_sub);
        Button next = deep.findViewById(R.id.btn_next);
        assertEquals(activity.getString(R.string.cleaning_intensity_deep), title.getText().toString());
        assertEquals(activity.getString(R.string.clean_des_deep_des), sub.getText().toString());
        assertEquals(activity.getString(R.string.common_got_it), next.getText().toString());
        // location returns the top edge in the window, so the subtitle's bottom must not go past
        // the button's top.
        assertTrue("the words lie above the button", title.getHeight() > 0 && sub.getHeight() > 0
                && location(sub) + sub.getHeight() <= location(next));
        next.performClick();
        assertFalse(deep.isShowing());
        assertEquals(1, closed[0]);

        // the description icon: all three pages, each worded; back closes it as the button does
        T2351CleanDescriptionDialog all = new T2351CleanDescriptionDialog(activity, 1, true, listener);
        all.show();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = all.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // With the current page at 1 and ViewPager keeping one page on each side by default, all
        // three pages exist as children here.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(((TextView) pager.getChildAt(i).findViewById(R.id.tv_title_sub)).getText().length() > 0);
        }
        // Both a down and an up event are sent because a dialog acts on the back key when the key
        // comes up.
        all.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        all.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(all.isShowing());
        assertEquals(2, closed[0]);
    }

    private static int location(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
