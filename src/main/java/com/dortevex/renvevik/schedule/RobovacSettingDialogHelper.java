/*
 * Shows a bottom dialog for choosing one robovac suction setting and reports the choice as a
 * number. The chosen setting is marked by which of five marker views is visible. show() and the
 * option clicks hide every marker and reveal one, and the done button maps the visible marker back
 * to its number for IOnDialogDoneCallback. The dialog and its binding are built on the first
 * show() and reused, so later show() calls only reselect the marker. The codes are 5 quiet, 0
 * standard, 3 turbo, 1 max and 4 boost IQ.
 */
package com.dortevex.renvevik.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.DialogEditRobovacScheduleLayoutBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class RobovacSettingDialogHelper implements View.OnClickListener {
	protected Robovac robovac = null;
	protected Activity activity = null;
	private Dialog dialog = null;
	private DialogEditRobovacScheduleLayoutBinding binding = null;
	protected IOnDialogDoneCallback callback = null;

	public RobovacSettingDialogHelper(Activity activity, IOnDialogDoneCallback callback, String deviceId) {
		// The device is looked up once and cast to Robovac; createDialog and show read its product
		// code and name.
		robovac = (Robovac)DeviceManager.getInstance().getDeviceById(deviceId);
		this.activity = activity;
		this.callback = callback;
	}

	private void handleDoneClick() {
		int speed = 0;
		// Markers are checked in this order and the first visible one wins. With none visible the
		// speed stays 0; with only maxView visible the result is 1.
		if (binding.quietView.getVisibility() == View.VISIBLE) {
			speed = 5;
		} else if (binding.standardView.getVisibility() == View.VISIBLE) {
			speed = 0;
		} else if (binding.turboView.getVisibility() == View.VISIBLE) {
			speed = 3;
		} else if (binding.maxView.getVisibility() == View.VISIBLE) {
			speed = 1;
		} else if (binding.boostIqView.getVisibility() == View.VISIBLE) {
			speed = 4;
		}
		LogUtil.debug(this, "handlerDoneClick() speed = " + speed);

		// This only reports the speed; the dialog stays open until dismiss() is called.
		if (null != callback) {
			callback.onSpeedSelected(speed);
		}
	}

	private Dialog createDialog() {
		Dialog dialog = new Dialog(activity, R.style.DevicesSettingDialog);
		binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_edit_robovac_schedule_layout, null, false);
		View rootView = binding.getRoot();
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		// The dialog spans the full width, takes its height from a dimension resource, and is
		// anchored to the bottom.
		layoutParams.height = activity.getResources().getDimensionPixelSize(R.dimen.bulb_device_setting_layout_height);
		window.setAttributes(layoutParams);
		dialog.setContentView(rootView);
		binding.robovacIcon.setImageResource(ProductsConstantsUtils.getDeviceIcon(robovac.getProductCode()));
		binding.robovacName.setText(robovac.getAliasName());
		// Routes the layout's click bindings to onClick.
		binding.setListener(this);
		return dialog;
	}


	private void resetSpeedViews() {
		binding.quietView.setVisibility(View.INVISIBLE);
		binding.standardView.setVisibility(View.INVISIBLE);
		binding.turboView.setVisibility(View.INVISIBLE);
		binding.maxView.setVisibility(View.INVISIBLE);
		binding.boostIqView.setVisibility(View.INVISIBLE);
	}

	// Unknown speeds fall back to the standard view
	private void showSpeedView(int speed) {
		// Every caller runs resetSpeedViews first, so exactly one marker is visible afterwards; an
		// unrecognized value marks standard, which handleDoneClick then reports as 0.
		switch (speed) {
			case 5:
				binding.quietView.setVisibility(View.VISIBLE);
				break;
			case 0:
			default:
				binding.standardView.setVisibility(View.VISIBLE);
				break;

			case 3:
				binding.turboView.setVisibility(View.VISIBLE);
				break;

			case 1:
				binding.maxView.setVisibility(View.VISIBLE);
				break;

			case 4:
				binding.boostIqView.setVisibility(View.VISIBLE);
				break;
		}
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}


	public void show(int speed) {
		if (dialog == null) {
			dialog = createDialog();
			// Product-specific views are adjusted only once, when the dialog is first built, and
			// only for hub-type products.
			if (ProductsConstantsUtils.isHubType(robovac.getProductCode())) {
				binding.hubOnlyView.setVisibility(View.GONE);

				if(ProductTypeUtils.isT2150Series(robovac.getProductCode())) {
					binding.t2150OnlyView.setVisibility(View.GONE);
				} else if(ProductTypeUtils.isT2250Series(robovac.getProductCode())) {
					binding.t2250OnlyView.setVisibility(View.VISIBLE);
				}
			}
		}

		// While the dialog is already showing, a call leaves the current selection unchanged.
		if (!dialog.isShowing()) {
			resetSpeedViews();
			showSpeedView(speed);
			dialog.show();
		}
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.dialog_suction_boost_iq) {
			resetSpeedViews();
			showSpeedView(4);
		} else if (i == R.id.dialog_suction_max) {
			resetSpeedViews();
			showSpeedView(1);
		} else if (i == R.id.dialog_suction_quiet) {
			resetSpeedViews();
			showSpeedView(5);
		} else if (i == R.id.dialog_suction_standard) {
			resetSpeedViews();
			showSpeedView(0);
		} else if (i == R.id.dialog_suction_turbo) {
			resetSpeedViews();
			showSpeedView(3);
		} else if (i == R.id.dialog_start_cancel) {
			dismiss();
		} else if (i == R.id.dialog_end_next) {
			handleDoneClick();
			LogUtil.debug(this, "onClick() R.id.dialog_end_text");
		}
	}


	public interface IOnDialogDoneCallback {
		void onSpeedSelected(int speed);
	}
}
