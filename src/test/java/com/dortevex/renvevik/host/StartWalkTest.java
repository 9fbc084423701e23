package com.dortevex.renvevik.host;

import static org.junit.Assert.assertTrue;

import cloud.standin.CloudStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The walk from the start by touch on a 360 x 740 dp phone, as ./start goes (StartRun's steps and
 * prints): the GDPR dialog, the guide pages, welcome, log-in, the home list, the menu drawer and some
 * of its pages, the account page and sign-out's confirm, cancelled. It fails on a control that does
 * not show (0 px, off the screen, covered), a tap that finds nothing or a disabled control, a failed
 * step or an activity not reached. The URL constants are read once per class loader: the packages
 * that hold them give this class a sandbox of its own. Screenshots go to start.out (target/walk).
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi", instrumentedPackages = {"com.dortevex.core.netscene.constant",
        "com.dortevex.core2.netscene.constant", "com.selmetro.smarthome.utils"})
public class StartWalkTest extends StartRun {
    private static final String DATA = "{\"accounts\": [{\"email\": \"ann@example.com\", \"password\": \"Secret123a\","
            + " \"nick_name\": \"Ann\", \"country\": \"GB\", \"devices\": ["
            + "{\"id\": \"plug-3\", \"name\": \"Desk lamp\", \"index\": 1, \"product\": {\"product_code\": \"T1201\"}},"
            + "{\"id\": \"plug-1\", \"name\": \"Kettle\", \"index\": 2, \"product\": {\"product_code\": \"T1202\"}}]}],"
            + " \"product_appliances\": [{\"appliance_code\": \"Plug\", \"display_name\": \"Smart plugs\", \"products\": [{\"id\": \"pa-1\","
            + " \"name\": \"Smart Plug\", \"appliance\": \"Plug\", \"product_code\": \"T1201\", \"is_show\": true,"
            + " \"wifi_ssid_prefix\": \"eufy Smart Plug\", \"wifi_ssid_prefix_full\": \"eufy Smart Plug\"}]}]}";

    /**
     * The first screen, then each step, and after "|" the activity or dialog (simple name) shown after it:
     * the screens within three touches of the start (GDPR, guide, welcome, sign-up, log-in and their
     * pages), then the home list, a device, the header's pages, the menu's rows and sign-out's confirm.
     */
    private static final String[] WALK = {
            "start | GDPRDialog", "tap dialog_btn_right | MainGuideActivity", "swipe left", "swipe left",
            "tap experience_now_btn | WelcomeActivity", "tap welcome_sign_up_btn | SignUpActivity",
            "tap signup_tips_tv | LocationActivity", "back | SignUpActivity", "back | WelcomeActivity",
            "tap welcome_log_in_btn | LogInActivity", "tap title_Text | LocationActivity", "tap search_button",
            "type search_src_text Fr", "back | LogInActivity", "tap login_link | ForgotPwdActivity", "back | LogInActivity",
            "type email_input ann@example.com", "type password_confirm_input Secret123a", "tap submit_button",
            "wait 3000 | MainDeviceListActivity", "tap Desk lamp | CommonGuidePagesActivity", "swipe left", "swipe left",
            "swipe left", "tap done_btn | PlugControllerActivity", "wait 500", "back | MainDeviceListActivity",
            "tap add_device_icon | FAQActivity", "back", "tap left_icon | ProductsActivity", "tap Smart plugs | InputWifiActivity", "back | ProductsActivity", "back | MainDeviceListActivity", "tap menu_icon",
            "tap notification_layout | NotificationsActivity", "back", "tap help_feedback_layout | FAQActivity", "back",
            "tap caring_layout | CaringHomeTipsDialog", "tap dialog_cancel_image", "back",
            "tap navigation_share_layout", "wait 500", "back", "tap navigation_smart_integration_layout", "wait 500", "back",
            "tap navigation_widget_layout | WidgetSettingsActivity", "back",
            "tap navigation_custom_layout | CustomeHomepageActivity", "tap bt_ok | MainDeviceListActivity",
            "tap navigation_dark_mode_layout | DarkModeActivity", "back", "tap navigation_language_layout", "wait 500", "back",
            "tap navigation_timezone_layout", "wait 1000", "back", "tap navigation_visit_eufy_layout", "wait 500", "back",
            "tap navigation_about_eufy_layout | AboutActivity", "back | MainDeviceListActivity",
            "tap view_account_text | SignOutActivity", "tap Account info bt signout | EufyDialog",
            "tap dialog_btn_left | SignOutActivity",
    };

    private static CloudStandIn cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        File data = File.createTempFile("walk", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        System.setProperty("renvevik.cloudUrl", cloud.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        System.clearProperty("renvevik.cloudUrl");
        cloud.stop();
    }

    @Test
    @Override
    public void run() throws Exception {
        StringBuilder steps = new StringBuilder();
        for (String step : WALK) {
            steps.append(step == WALK[0] ? "" : step.split("\\|")[0].trim() + "\n");
        }
        System.setProperty("start.steps", steps.toString());
        System.setProperty("start.out", System.getProperty("start.out", "target/walk"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                printed.write(b);
            }
        }, true));
        try {
            super.run();
        } finally {
            System.setOut(console);
            System.clearProperty("start.steps");
        }
        // the start's print, then one per step (each begins "> STEP")
        String[] screens = printed.toString().split("\n> ");
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < screens.length; i++) {
            String[] step = WALK[Math.min(i, WALK.length - 1)].split("\\s*\\|\\s*");
            for (String line : screens[i].split("\n")) {
                if (line.startsWith("not shown:") || line.startsWith("nothing on the screen is") || line.startsWith("disabled:")
                        || line.startsWith("no field") || line.startsWith("no pager") || line.startsWith("the step failed")
                        || line.startsWith("could not open")) {
                    faults.add(step[0] + ": " + line);
                }
            }
            if (step.length > 1 && !screens[i].matches("(?s).*\n(screen|dialog): \\S+\\." + step[1] + "\n.*")) {
                faults.add(step[0] + ": no " + step[1] + " on the screen");
            }
        }
        if (screens.length != WALK.length) {
            faults.add(screens.length - 1 + " of " + (WALK.length - 1) + " steps ran");
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
