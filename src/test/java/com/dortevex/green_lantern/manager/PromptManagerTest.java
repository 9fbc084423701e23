/*
 * Checks PromptManager's offline prompt with a listener that records what it is told. The test
 * sets up helpers and ARouter, builds a manager for a plain activity, and waits up to five seconds
 * for onInitFinish while pumping the main looper between sleeps. resetOfflineWarning must then
 * show a PromptDialog with the offline title and three solution rows. Clicking more solutions
 * closes the dialog and hands exactly one bubble view to the listener. A second reset followed at
 * once by dismissOfflineWarning must leave the dialog closed and add no bubble.
 */
package com.dortevex.green_lantern.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.green_lantern.R;
import com.dortevex.green_lantern.dialog.PromptDialog;
import com.dortevex.green_lantern.prompt.PromptStatusListener;
import com.dranetor.utils.system.ContextUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A robot that is offline raises the offline trouble-shoot prompt its control page shows. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PromptManagerTest {

    @Test
    public void anOfflineRobotRaisesTheOfflinePromptWithItsSolutions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ContextUtil.initContext(app);
        HandlerUtils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Listener listener = new Listener();

        // the control page of an X8 Pro that reports itself offline
        PromptManager manager = new PromptManager(page, new PromptConfig(true, "x8p-1", "T2276"), listener);
        // The deadline is wall-clock time, 5000 ms from now, because initialisation may run off
        // the main thread. Each pass idles the main looper, so posted callbacks such as
        // onInitFinish are delivered, then sleeps 10 ms.
        long until = System.currentTimeMillis() + 5000;
        while (!listener.initFinished && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The loop also ends on the deadline, so this assertion is what fails the test if init
        // never finished.
        assertTrue(listener.initFinished);
        manager.resetOfflineWarning();
        // Runs the work resetOfflineWarning posted, so the dialog is showing before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestDialog returns the most recently shown dialog, which must be the PromptDialog
        // raised by the reset.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromptDialog);
        assertTrue(dialog.isShowing());
        assertTrue(listener.dialogShown);
        assertEquals(app.getString(R.string.green_lantern_offline_dialog_title),
                ((TextView) dialog.findViewById(R.id.tv_prompt_title)).getText().toString());
        RecyclerView solutions = dialog.findViewById(R.id.rv_solution_list);
        assertEquals(3, solutions.getAdapter().getItemCount());

        // "more solutions" closes the prompt and hands the page a new offline bubble
        dialog.findViewById(R.id.cl_get_more_solution).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The bubble arrives through onOfflineDialogDismiss, so the list holds exactly one view
        // after the single click.
        assertEquals(1, listener.bubbles.size());
        assertNotNull(listener.bubbles.get(0).findViewById(R.id.tv_tips1));

        // back online: the page dismisses the warning, and no bubble comes back
        manager.resetOfflineWarning();
        // The looper is not idled between the two calls, so anything reset posts to the main
        // thread is still queued when dismiss runs. The later checks then expect no new dialog and
        // still only one bubble.
        manager.dismissOfflineWarning();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, listener.bubbles.size());
    }

    /**
     * Records only init, dialog-shown and dismiss callbacks. The guide and new-prompt-view
     * callbacks are ignored.
     */
    private static class Listener implements PromptStatusListener {
        /**
         * volatile so the polling loop sees a write from whichever thread calls onInitFinish.
         */
        volatile boolean initFinished;
        boolean dialogShown;
        /**
         * Holds the views passed to onOfflineDialogDismiss in the order they arrive.
         */
        final List<View> bubbles = new ArrayList<>();

        @Override
        public void onPromptNeedGuideByType(String type) {
        }

        @Override
        public void onHasNewPromptView(View view) {
        }

        @Override
        public void onInitFinish() {
            initFinished = true;
        }

        @Override
        public void onOfflineDialogDismiss(View view) {
            bubbles.add(view);
        }

        @Override
        public void onOfflineDialogShow() {
            dialogShown = true;
        }
    }
}
