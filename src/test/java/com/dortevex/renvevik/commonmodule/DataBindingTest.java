/*
 * Checks generated data bindings inflated through DataBindingUtil. It tests that each layout
 * yields its binding class, that included layouts get their own binding, and that observable
 * fields in the bound models drive the views after executePendingBindings. setUp initialises
 * SkinEngine with the light theme before any layout is inflated, then creates a bare activity
 * whose LayoutInflater the tests use. The layouts come from the common module, the OTA module and
 * the app. The last test builds the app binding through its constructor instead of through
 * DataBindingUtil.
 */
package com.dortevex.renvevik.commonmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.dortevex.renvevik.commonmodule.databinding.CommonActivityWebviewBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.databinding.RobovacNotDisturbActivityBindingImpl;
import com.galnolor.eufy.ota.databinding.ActivityDeviceOtaBinding;
import com.galnolor.eufy.ota.vm.DeviceOTAViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated bindings of the tree inflated through DataBindingUtil, so the app-level mapper and the
 * module mappers (commonmodule, OTA) find them by layout id and root tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DataBindingTest {
    private Activity activity;

    @Before
    public void setUp() {
        // as the application does at start: the header resolves its colour attributes there
        SkinEngine.getInstance().init(RuntimeEnvironment.getApplication(), R.style.ThemeLightMode,
                new int[] {R.attr.t1, R.attr.t3}, new Class[0]);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void headerInfoReachesIncludedHeaderAndRebindsOnChange() {
        CommonActivityWebviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.common_activity_webview, null, false);
        // The root view is tagged with its binding, so looking it up from the view returns this
        // same instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // the include is bound as its own binding
        assertSame(binding.header, DataBindingUtil.getBinding(binding.header.getRoot()));

        HeaderInfo info = new HeaderInfo(activity);
        // endText is set before the model is bound, so the first executePendingBindings must carry
        // it into the header's subtitle view.
        info.endText.set("Filters");
        binding.setHeaderInfo(info);
        binding.executePendingBindings();
        assertEquals("Filters", binding.header.subtitleText.getText().toString());

        // a screen that sets the new header's fields on this older header: title, its visibility, end text
        info.titleTv.set("Brushes");
        info.titleVisible.set(android.view.View.VISIBLE);
        info.endTv.set("Save");
        // Setting the fields only schedules a rebind; this call applies it at once so the
        // assertions see the new values.
        binding.executePendingBindings();
        // The older header maps the fields crosswise: titleTv replaces the earlier endText in
        // subtitleText, and endTv lands in titleText.
        assertEquals("Brushes", binding.header.subtitleText.getText().toString());
        assertEquals(android.view.View.VISIBLE, binding.header.subtitleText.getVisibility());
        assertEquals("Save", binding.header.titleText.getText().toString());
    }

    @Test
    public void closingTheAlertHidesItAndPulsesCancel() {
        CommonAlertDialogLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.common_alert_dialog_layout, null, false);
        AlertModel alert = new AlertModel();
        alert.observableTitle.set("Side brush stuck");
        alert.visibility.set(View.VISIBLE);
        List<Boolean> pulses = new ArrayList<>();
        // Records the value each time cancelPulse changes, giving the sequence of values it passes
        // through.
        alert.cancelPulse.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pulses.add(alert.cancelPulse.get());
            }
        });
        binding.setAlertModel(alert);
        binding.executePendingBindings();
        View root = binding.getRoot();
        assertEquals(View.VISIBLE, root.getVisibility());

        // performClick returns true only when a click listener is attached, so this also checks
        // that the cancel button is wired.
        assertTrue(root.findViewById(R.id.cancel_button).performClick());
        binding.executePendingBindings();
        assertEquals(View.GONE, root.getVisibility());
        // Closing sets cancelPulse to true and then back to false, so observers see one pulse and
        // the field ends false.
        assertEquals(List.of(true, false), pulses);
    }

    @Test
    public void otaScreenBindsThroughTheAppMapperWithItsIncludedSwitchRows() {
        ActivityDeviceOtaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                com.galnolor.eufy.ota.R.layout.activity_device_ota, null, false);
        // The included switch row is bound as its own binding, like the header include in the
        // first test.
        assertSame(binding.layoutNoUpgrade, DataBindingUtil.getBinding(binding.layoutNoUpgrade.getRoot()));

        binding.setViewModel(new DeviceOTAViewModel());
        binding.executePendingBindings();
        // no auto-upgrade support loaded yet: its switch row is hidden, the single start button shown
        assertEquals(View.GONE, binding.layoutNoUpgrade.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.btStartTwo.getVisibility());
        assertEquals(View.GONE, binding.btStartOne.getVisibility());
    }

    @Test
    public void doNotDisturbStartWheelIsTheStartView() {
        // A null component is passed and the view is inflated plainly, so the app binding is
        // constructed directly rather than looked up through a mapper.
        RobovacNotDisturbActivityBindingImpl binding = new RobovacNotDisturbActivityBindingImpl(null,
                LayoutInflater.from(activity).inflate(com.dortevex.renvevik.R.layout.robovac_not_disturb_activity, null));
        // startWheel must be the view with id away_mode_start and endWheel the one with
        // away_mode_end, not the reverse.
        assertEquals(com.dortevex.renvevik.R.id.away_mode_start, binding.startWheel.getId());
        assertEquals(com.dortevex.renvevik.R.id.away_mode_end, binding.endWheel.getId());
    }
}
