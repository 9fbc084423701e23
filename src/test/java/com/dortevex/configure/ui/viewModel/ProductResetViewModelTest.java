package com.dortevex.configure.ui.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The reset check before configuring: the user's tick counts only once the 3 s countdown has run,
 * and from then on the next step follows the tick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductResetViewModelTest {

    @Test
    public void tickCountsOnlyAfterTheCountdown() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ProductResetViewModel viewModel = new ProductResetViewModel();

        viewModel.startCountdown(true);
        viewModel.setReady(true);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(viewModel.getResultData().getValue());

        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(viewModel.getResultData().getValue());
        assertEquals(app.getString(R.string.addrobot_reset_ok1), viewModel.getHintData().getValue());

        viewModel.setReady(false);
        assertFalse(viewModel.getResultData().getValue());
    }
}
