/*
 * Shows a help screen for one robot-vacuum error, chosen from the "error_code" and "product_code"
 * intent extras. onCreate builds a help line in which the support address is coloured and opens a
 * mailto link. It then picks a tip string through one of three if-chains: one for the codes T2107,
 * T2106 and T2111, one for products that pass the ProductTypeUtils check, and one fallback chain.
 * Tapping the left title-bar area closes the screen.
 */
package com.selmetro.smarthome.mvp.activity;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.utils.NoUnderlineUrlSpan;

public class TroubleshootingActivity extends com.selmetro.smarthome.ui.base.BaseActivity implements View.OnClickListener {
	/**
	 * Error keys matched against error_code only when product_code is T2107, T2106 or T2111; ERR1
	 * through ERR10 each map to one robo_2107 tip string.
	 */
	static final String T2107_ERROR_CODE_1_WHEELS_ARE_STUCK      = "Notification_Error_T2107_ERR1";
	static final String T2107_ERROR_CODE_2_SIDE_BRUSH_ARE_STUCK  = "Notification_Error_T2107_ERR2";
	static final String T2107_ERROR_CODE_3_ROLLING_BRUSH_STUCK   = "Notification_Error_T2107_ERR3";
	static final String T2107_ERROR_CODE_4_BUMPER_IS_STUCK       = "Notification_Error_T2107_ERR4";
	static final String T2107_ERROR_CODE_5_SWIVEL_WHEELS_ARE_STUCK = "Notification_Error_T2107_ERR5";
	static final String T2107_ERROR_CODE_6_DROP_SENSORS_DIRTY    = "Notification_Error_T2107_ERR6";
	static final String T2107_ERROR_CODE_7_POWER_LEVEL_LOW       = "Notification_Error_T2107_ERR7";
	static final String T2107_ERROR_CODE_8_ROBOVAC_HANGING_OVER  = "Notification_Error_T2107_ERR8";
	static final String T2107_ERROR_CODE_9_SUCTION_STUCK         = "Notification_Error_T2107_ERR9";
	static final String T2107_ERROR_CODE_10_INFRARED_SENSOR_DIRTY  = "Notification_Error_T2107_ERR10";

	/**
	 * Error keys for products that pass the ProductTypeUtils check. There is no key for 5 or 10,
	 * so those errors get no tip on these products.
	 */
	static final String T2118_ERROR_CODE_1_WHEELS_ARE_STUCK      = "NotificationErrorTuyaT2118WheelStuck";
	static final String T2118_ERROR_CODE_2_SIDE_BRUSH_ARE_STUCK  = "NotificationErrorTuyaT2118SBrushStuck";
	static final String T2118_ERROR_CODE_3_ROLLING_BRUSH_STUCK   = "NotificationErrorTuyaT2118RBushStuck";
	static final String T2118_ERROR_CODE_4_CRASH_BAR_STUCK      = "NotificationErrorTuyaT2118Crash";
	static final String T2118_ERROR_CODE_6_DROP_SENSORS_DIRTY    = "NotificationErrorTuyaT2118SensorDirty";
	static final String T2118_ERROR_CODE_7_POWER_LEVEL_LOW       = "NotificationErrorTuyaT2118PowerLow";
	static final String T2118_ERROR_CODE_8_STUCH_5_MIN  = "NotificationErrorTuyaT2118Stuck5MIN";
	static final String T2118_ERROR_CODE_9_FAN_SUCTION_STUCK    = "NotificationErrorTuyaT2118FanStuck";

    /**
     * Holds the "error_code" extra. If the extra is absent it is null, every equals() test below
     * fails, and no tip is chosen.
     */
    private String error_code;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		error_code = getIntent().getStringExtra("error_code");
		setContentView(R.layout.activity_troubleshooting);

		// Only this view is registered with the listener, so any onClick call here means the back
		// area was tapped.
		findViewById(R.id.rl_left).setOnClickListener(this);

		tv_answer = (TextView) findViewById(R.id.tv_answer);
		tv_help = (TextView) findViewById(R.id.tv_help);

		// The default tip string must contain support_email. Otherwise indexOf returns -1 and
		// setSpan is handed a negative start, which it rejects.
		String ts = getString(R.string.notification_err_tip_default);
		int fstart = ts.indexOf(support_email);
		// The span covers just the address, for example fstart 30 with a 22-character address
		// gives fend 52.
		int fend = fstart + support_email.length();

		SpannableStringBuilder style = new SpannableStringBuilder(ts);

		// The colour span and the URL span share the same range, so the coloured text is exactly
		// the part that opens the mail link.
		style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.robot_toolbar_color)),
				fstart, fend, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		style.setSpan(new NoUnderlineUrlSpan("mailto:"+support_email), fstart, fend,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		tv_help.setText(style);
		// A transparent highlight stops the tapped link from flashing a selection colour.
		tv_help.setHighlightColor(getResources().getColor(R.color.color_transparent));
		// LinkMovementMethod is what makes the URL span respond to taps; without it the address is
		// only coloured text.
		tv_help.setMovementMethod(LinkMovementMethod.getInstance());


		// Stays null when no key matches; TextView treats a null text as empty, so the answer area
		// is blank.
		String answer = null;
		String product_code = getIntent().getStringExtra("product_code");

		// The explicit product codes are tested before the ProductTypeUtils check, so if one of
		// them also passed that check, it would still use the T2107 keys.
		if ("T2107".equals(product_code) || "T2106".equals(product_code) || "T2111".equals(product_code)) {
			if (T2107_ERROR_CODE_1_WHEELS_ARE_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_1_wheel_stuck);
			} else if(T2107_ERROR_CODE_2_SIDE_BRUSH_ARE_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_2_side_brush_stuck);
			} else if(T2107_ERROR_CODE_3_ROLLING_BRUSH_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_3_rolling_brush_stuck);
			} else if(T2107_ERROR_CODE_4_BUMPER_IS_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_4_bumper_stuck);
			} else if(T2107_ERROR_CODE_5_SWIVEL_WHEELS_ARE_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_5_swivel_wheel_stuck);
			} else if(T2107_ERROR_CODE_6_DROP_SENSORS_DIRTY.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_6_drop_sensors_dirty);
			} else if(T2107_ERROR_CODE_7_POWER_LEVEL_LOW.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_7_power_low);
			} else if(T2107_ERROR_CODE_8_ROBOVAC_HANGING_OVER.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_8_trapped);
			} else if(T2107_ERROR_CODE_9_SUCTION_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_9_fan_stuck);
			} else if(T2107_ERROR_CODE_10_INFRARED_SENSOR_DIRTY.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_10_infrared_sensor_dirty);
			}
		}else  if (ProductTypeUtils.isTuyaRobovacProduct(product_code)) {
            // Most keys here reuse the robo_2107 tips; only drop sensors dirty and trapped use
            // robo_2118 strings. For example, the SensorDirty key gives
            // robo_2118_yellow_tips_6_drop_sensors_dirty.
            if (T2118_ERROR_CODE_1_WHEELS_ARE_STUCK.equals(error_code)) {
                answer = getResources().getString(R.string.robo_2107_yellow_tips_1_wheel_stuck);
            } else if(T2118_ERROR_CODE_2_SIDE_BRUSH_ARE_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_2_side_brush_stuck);
            } else if(T2118_ERROR_CODE_3_ROLLING_BRUSH_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_3_rolling_brush_stuck);
            } else if(T2118_ERROR_CODE_4_CRASH_BAR_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_4_bumper_stuck);
            } else if(T2118_ERROR_CODE_6_DROP_SENSORS_DIRTY.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2118_yellow_tips_6_drop_sensors_dirty);
            } else if(T2118_ERROR_CODE_7_POWER_LEVEL_LOW.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_7_power_low);
            } else if(T2118_ERROR_CODE_8_STUCH_5_MIN.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2118_yellow_tips_8_trapped);
            } else if(T2118_ERROR_CODE_9_FAN_SUCTION_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.robo_2107_yellow_tips_9_fan_stuck);
            }


		}else {
			// Fallback for any other product, keyed by plain names. The error numbers do not
			// follow the order of the checks: WHEEL_STUCK gives error5, while GET_TRAPPED gives
			// error1.
			if (WHEEL_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.error5);
			} else if(SIDE_BRUSH_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.error6);
			} else if(SUCTION_FAN_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.error7);
			} else if(ROLLING_BRUSH_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.error8);
			} else if(GET_TRAPPED.equals(error_code)) {
				answer = getResources().getString(R.string.error1);
			} else if(BUMPER_STUCK.equals(error_code)) {
				answer = getResources().getString(R.string.error2);
			} else if(DROP_SENSOR_DIRTY.equals(error_code)) {
				answer = getResources().getString(R.string.error3);
			} else if(LOW_BATTERY.equals(error_code)) {
				answer = getResources().getString(R.string.error4);
			}
		}
		// Runs after all three chains, so a code that matches nothing still reaches this line with
		// null.
		tv_answer.setText(answer);

	}

	private TextView tv_answer;
	private TextView tv_help;
	/**
	 * Keys read only by the fallback chain in onCreate.
	 */
	private final static String GET_TRAPPED = "GET_TRAPPED";
	private final static String BUMPER_STUCK = "BUMPER_STUCK";
	private final static String DROP_SENSOR_DIRTY = "DROP_SENSOR_DIRTY";
	private final static String LOW_BATTERY = "LOW_BATTERY";
	private final static String WHEEL_STUCK = "WHEEL_STUCK";
	private final static String SIDE_BRUSH_STUCK = "SIDE_BRUSH_STUCK";
	private final static String ROLLING_BRUSH_STUCK = "ROLLING_BRUSH_STUCK";

	private final static String SUCTION_FAN_STUCK = "SUCTION_FAN_STUCK";

	private String support_email = "support@vendor.example";

	@Override
	public void onClick(View v) {
		// Every click closes the screen, because this listener is set on the back area only.
		finish();
	}
}
