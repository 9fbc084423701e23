/*
 * Builds and wires the app's toasts and dialogs, plus a few list-row and status helpers. Most init
 * methods follow one pattern. Each inflates a layout into a Dialog the caller owns, fills text
 * views by fixed ids, and attaches one shared click listener that dismisses the dialog and reports
 * OK or cancel to a DialogButtonClickListener with the caller's action string. Each then sets the
 * window to centered wrap-content. Apart from showCustomizeDialog, these methods only configure
 * the dialog, so showing it is left to the caller, for example through showDialog. Exceptions
 * inside the builders are caught, so a caller gets a null return or a partly configured dialog
 * rather than a crash.
 */
package com.selmetro.smarthome.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.EufyDeviceListAdapter;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.widgt.DialogViewHoler;

public class UiUtils {

	/**
	 * Used as the log tag for the notNow click in initRequestDialogViewAll.
	 */
	public static final String TAG = "config";

	// ---------------------------Custom Toast------------------------
	public static void customToast(Context context, String msg) {
		// The toast keeps LENGTH_SHORT and centred gravity, but its default view is replaced by
		// the inflated toast_custom layout. That is why msg is also passed to setToastText:
		// otherwise the custom view would show no text.
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// Inflated with no parent, so the root's own layout params are dropped. The cast requires
		// the layout root to be a RelativeLayout, otherwise a ClassCastException reaches the
		// caller because this method has no catch.
		RelativeLayout ll = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
		setToastText(ll, msg);
		toast.setView(ll);
		toast.show();
	}

	/**
	 * Depth-first search for the first TextView under view, which receives msg; a true result
	 * stops the search at once. Example: a RelativeLayout holding an ImageView and then a TextView
	 * gets false from the image and sets the text on the second child. A Button is also a
	 * TextView, so one placed before the label would take the text. Returns false when no TextView
	 * exists, leaving the toast blank.
	 */
	private static boolean setToastText(View view, String msg) {
		if (view instanceof TextView) {
			((TextView) view).setText(msg);
			return true;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (setToastText(group.getChildAt(i), msg)) {
					return true;
				}
			}
		}
		return false;
	}
	// ---------------------------Custom Toast------------------------

	public static void showCustomizeDialog(Context context, int layout, LinearLayout mWholeLayout, String alertText) {
		// Unlike the init methods, this builds its own Dialog with the DialogSlideAnim style and
		// shows it immediately. The ok view only dismisses it and reports to no one. Any
		// exception, such as a layout without an alertText or ok id, is swallowed and nothing
		// appears.
		try {
		final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
		View content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.ok) {
					dialog.dismiss();
				}
			}
		};

		TextView textView = (TextView) content.findViewById(R.id.alertText);
		textView.setText(alertText);
		(content.findViewById(R.id.ok)).setOnClickListener(listener);
		dialog.setContentView(content);
		WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
		wmlp.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
		wmlp.x = 0; // x position
		wmlp.y = 0; // y position
		// Full display width in pixels, with gravity CENTER_VERTICAL | START and x 0, so the
		// dialog spans the screen from edge to edge at mid height.
		wmlp.width = DimensionUtils.getDisplay().widthPixels;
		dialog.show();
		}catch (Exception e) {
			
		}
	}

	/**
	 * Installs the layout in the caller's dialog as non-cancelable, centered and wrap-content. It
	 * returns the inflated view so the caller can fill its texts itself. Returns null when dialog
	 * is null or any step throws, and never shows the dialog.
	 */
	public static View initLoadProgressDialogWithText(Dialog dialog, Context context, int layout, ViewGroup mWholeLayout) {
		View view = null;
		try {
			if (dialog != null) {
				// mWholeLayout only supplies layout params for the inflated root. Passing false
				// keeps the view out of that parent, since setContentView throws for a view that
				// already has a parent.
				view = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);
				dialog.setContentView(view);
				dialog.setCancelable(false);
				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
				
			}
		} catch (Exception e) {
			view = null;
		}
		return view;
	}

	/**
	 * Two-button confirm dialog. Both ok and cancel dismiss and then call onOKClicked or
	 * onCancelClicked with action, so one listener can serve several dialogs told apart by action.
	 * The dialog is non-cancelable, so back press does not close it, and cancelListener fires only
	 * if cancel() is called in code. Nothing is returned and errors are swallowed.
	 */
	public static void initProgressDialog(Dialog dialog, Context context, int layout, ViewGroup mWholeLayout,
			String alertText, final DialogButtonClickListener oklistener, final String action,
			final DialogInterface.OnCancelListener cancelListener) {

		if (dialog != null) {
			try {

				View content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);
				// ColorDrawable(0) is fully transparent, so only the inflated layout's own
				// background shows.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				TextView textView = (TextView) content.findViewById(R.id.alertText);
				
				textView.setText(alertText);
				final TextView ok = (TextView) content.findViewById(R.id.ok);
				final TextView cancel = (TextView) content.findViewById(R.id.cancel);

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.ok) {
							// The isShowing check keeps a second tap from dismissing twice. The
							// dialog is closed before the callback runs, so the callback sees it
							// already gone.
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onOKClicked(action);
							}
						} else if (v.getId() == R.id.cancel) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onCancelClicked(action);
							}
						}
					}
				};

				// With a null listener no click handlers are set, so ok and cancel do nothing.
				// Because the dialog is non-cancelable, it then stays until it is dismissed in
				// code.
				if (oklistener != null) {
					ok.setOnClickListener(listener);
					cancel.setOnClickListener(listener);
				}

				dialog.setContentView(content);
				dialog.setCancelable(false);
				if (cancelListener != null) {
					dialog.setOnCancelListener(cancelListener);
				}

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Single-button notice. alertText is hidden when null or empty. contentTxt replaces the hint
	 * view's layout text only when non-null, so a layout without a hint id fails only in that
	 * case. ok dismisses and then reports onOKClicked(action). The dialog is cancelable, so back
	 * press closes it even without a listener. Returns the inflated view, or null when dialog is
	 * null or a lookup throws.
	 */
	public static View initProgressDialogTwo(final Dialog dialog, Context context, int layout,
			LinearLayout mWholeLayout, String alertText, String contentTxt,
			final DialogButtonClickListener oklistener, final String action) {

		View content = null;
		try {
			if (dialog != null) {

				content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);
				TextView textView = (TextView) content.findViewById(R.id.alertText);
				if (TextUtils.isEmpty(alertText)) {
					textView.setVisibility(View.GONE);
				} else {
					textView.setText(alertText);
				}

				final TextView ok = (TextView) content.findViewById(R.id.ok);

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.ok) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onOKClicked(action);
							}
						}
					}
				};

				if (oklistener != null) {
					ok.setOnClickListener(listener);
				}
				dialog.setContentView(content);
				dialog.setCancelable(true);

				TextView hint = (TextView) content.findViewById(R.id.hint);
				if (contentTxt != null) {
					hint.setText(contentTxt);
				}

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			}
		} catch (Exception e) {
			content = null;
		}
		return content;
	}

	/**
	 * Request dialog whose send button does not dismiss. sendReqBt only reports
	 * onOKClicked(action), leaving the caller to close or update the dialog through the returned
	 * Button. closeImg dismisses and reports onCancelClicked. Back press and outside touch are
	 * both disabled. Returns null when dialog is null or any setup step throws.
	 */
	public static Button initRequestDialog(final Dialog dialog, Context context, int layout, ViewGroup mWholeLayout,
			String alertText, final DialogButtonClickListener oklistener, final String action,
			final DialogInterface.OnCancelListener cancelListener) {

		Button button = null;
		if (dialog != null) {
			try {
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(context.getResources().getColor(R.color.color_transparent)));
				View content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);

				TextView textView = (TextView) content.findViewById(R.id.alertText);
				textView.setText(alertText);
				button = (Button) content.findViewById(R.id.sendReqBt);
				ImageView cancel = (ImageView) content.findViewById(R.id.closeImg);

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// the send button leaves the dialog open
						if (v.getId() == R.id.sendReqBt) {
							if (oklistener != null) {
								oklistener.onOKClicked(action);
							}
						} else if (v.getId() == R.id.closeImg) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onCancelClicked(action);
							}
						}
					}
				};

				if (oklistener != null) {
					button.setOnClickListener(listener);
					cancel.setOnClickListener(listener);
				}

				dialog.setContentView(content);
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				if (cancelListener != null) {
					dialog.setOnCancelListener(cancelListener);
				}

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			} catch (Exception e) {
				button = null;
			}
		}

		return button;

	}

	/**
	 * Same flow as initRequestDialog, but with three controls looked up by DialogViewHoler, which
	 * is returned so the caller can reach them. The layout is inflated with a null root, so the
	 * layout root's own layout params are not applied.
	 */
	public static DialogViewHoler initRequestDialogViewAll(final Dialog dialog, Context context, int layout,
			String alertText, final DialogButtonClickListener oklistener, final String action,
			final DialogInterface.OnCancelListener cancelListener) {

		DialogViewHoler holer = null;
		if (dialog != null) {
			try {
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(context.getResources().getColor(R.color.color_transparent)));
				View content = LayoutInflater.from(context).inflate(layout, null);
				holer = new DialogViewHoler(content);
				holer.alertText.setText(alertText);

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// viewDevicesBt reports OK and keeps the dialog open. closeImg and notNow
						// both clear the app-wide ifAllowThisRunningPopPreconfigDevicesFound flag
						// and dismiss. closeImg passes the caller's action to onCancelClicked,
						// while notNow always passes the fixed string notNow, which lets a
						// listener tell the two apart.
						if (v.getId() == R.id.viewDevicesBt) {
							if (oklistener != null) {
								oklistener.onOKClicked(action);
							}
						}else if(v.getId() == R.id.closeImg){
							RenveVikAPP.ifAllowThisRunningPopPreconfigDevicesFound = false;
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onCancelClicked(action);
							}
						}else if(v.getId() == R.id.notNow){
							Log.d(TAG, "=========================notNow clicked at UiUtils..............");
							// The order here is the reverse of closeImg. The callback runs first,
							// while the dialog is still showing and the flag still holds its old
							// value.
							if (oklistener != null) {
								oklistener.onCancelClicked("notNow");
							}
							RenveVikAPP.ifAllowThisRunningPopPreconfigDevicesFound = false;
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
						}
					}
				};

				if (oklistener != null) {
					holer.viewDevicesBt.setOnClickListener(listener);
					holer.closeImg.setOnClickListener(listener);
					holer.notNow.setOnClickListener(listener);
				}

				dialog.setContentView(content);
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				if (cancelListener != null) {
					dialog.setOnCancelListener(cancelListener);
				}

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			} catch (Exception e) {
				holer = null;
			}
		}

		return holer;

	}

	/**
	 * Titled two-button dialog with button labels supplied by the caller. The title view is hidden
	 * for a null or empty title, and the message scrolls through ScrollingMovementMethod, so long
	 * text stays inside the dialog. The dialog is cancelable, so back press closes it and runs
	 * cancelListener when one is given.
	 */
	public static void initProgressDialogThreeAll(final Dialog dialog, Context context, int layout,
			ViewGroup mWholeLayout, String title, String alertText, final DialogButtonClickListener oklistener,
			final String action, final DialogInterface.OnCancelListener cancelListener, final String leftCancelTxt,
			final String rightOkTxt) {
		try {
			if (dialog != null) {

				View content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);

				TextView titleTv = (TextView) content.findViewById(R.id.title);
				if (TextUtils.isEmpty(title)) {
					titleTv.setVisibility(View.GONE);
				} else {
					titleTv.setText(title);
				}

				TextView textView = (TextView) content.findViewById(R.id.alertText);
				textView.setMovementMethod(new ScrollingMovementMethod());
				textView.setText(alertText);
				final TextView ok = (TextView) content.findViewById(R.id.ok);
				ok.setText(rightOkTxt);
				final TextView cancel = (TextView) content.findViewById(R.id.cancel);
				cancel.setText(leftCancelTxt);

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.ok) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							// For the action app_need_update, ok also opens the app's download
							// page through ProjectUtils before the listener is told. This branch
							// runs only when a listener was given, since handlers are attached
							// only then. action must be non-null when ok is tapped, because the
							// outer try does not cover click handlers that run later.
							if (action.equals("app_need_update")) {
								ProjectUtils.openRenveVikDownloadPageOfGooglePlay(context);
							}
							if (oklistener != null) {
								oklistener.onOKClicked(action);
							}
						} else if (v.getId() == R.id.cancel) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onCancelClicked(action);
							}
						}
					}
				};

				if (oklistener != null) {
					ok.setOnClickListener(listener);
					cancel.setOnClickListener(listener);
				}

				dialog.setContentView(content);
				dialog.setCancelable(true);
				if (cancelListener != null) {
					dialog.setOnCancelListener(cancelListener);
				}

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			}
		} catch (Exception e) {

		}
	}
	
	// for gdpr: like initProgressDialogThreeAll, but returns the message view
	public static TextView initProgressDialogThreeAllGdprNew(final Dialog dialog, Context context, int layout,
		ViewGroup mWholeLayout, String title, String alertText, final DialogButtonClickListener oklistener,
		final String action, final DialogInterface.OnCancelListener cancelListener, final String leftCancelTxt,
		final String rightOkTxt) {
	// textView is assigned before the button lookups, so if a later step throws, the caller still
	// gets the view even though the dialog setup did not finish. It stays null only when dialog is
	// null or an earlier step (inflate or title lookup) throws.
	TextView textView = null;
	try {
		if (dialog != null) {

			View content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);

			TextView titleTv = (TextView) content.findViewById(R.id.title);
			if (TextUtils.isEmpty(title)) {
				titleTv.setVisibility(View.GONE);
			} else {
				titleTv.setText(title);
			}

			textView = (TextView) content.findViewById(R.id.alertText);
			textView.setMovementMethod(new ScrollingMovementMethod());
			textView.setText(alertText);
			final TextView ok = (TextView) content.findViewById(R.id.ok);
			ok.setText(rightOkTxt);
			final TextView cancel = (TextView) content.findViewById(R.id.cancel);
			cancel.setText(leftCancelTxt);

			View.OnClickListener listener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.ok) {
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
						if (action.equals("app_need_update")) {
							ProjectUtils.openRenveVikDownloadPageOfGooglePlay(context);
						}

						if (oklistener != null) {
							oklistener.onOKClicked(action);
						}
					} else if (v.getId() == R.id.cancel) {
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
						if (oklistener != null) {
							oklistener.onCancelClicked(action);
						}
					}
				}
			};

			if (oklistener != null) {
				ok.setOnClickListener(listener);
				cancel.setOnClickListener(listener);
			}

			dialog.setContentView(content);
			dialog.setCancelable(true);
			if (cancelListener != null) {
				dialog.setOnCancelListener(cancelListener);
			}

			WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
			wmlp.gravity = Gravity.CENTER;
			wmlp.x = 0; // x position
			wmlp.y = 0; // y position
			wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
			wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
	} catch (Exception e) {

	}
	return textView;
}

	/**
	 * Single-button dialog that uses the ids differently from initProgressDialogThreeAll. The
	 * title goes to alertText and is hidden when empty, and the scrolling message goes to hint.
	 * The dialog is non-cancelable and has no cancel listener, so with a null oklistener nothing
	 * on screen closes it.
	 */
	public static void initProgressDialogTwoAll(final Dialog dialog, Context context, int layout,
			ViewGroup mWholeLayout, String title, String alertText, final DialogButtonClickListener oklistener,
			final String action, final String rightOkTxt) {
		try {
			if (dialog != null) {

				View content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);

				TextView titleTv = (TextView) content.findViewById(R.id.alertText);
				if (TextUtils.isEmpty(title)) {
					titleTv.setVisibility(View.GONE);
				} else {
					titleTv.setText(title);
				}

				TextView textView = (TextView) content.findViewById(R.id.hint);
				textView.setMovementMethod(new ScrollingMovementMethod());
				textView.setText(alertText);
				final TextView ok = (TextView) content.findViewById(R.id.ok);
				ok.setText(rightOkTxt);

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.ok) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onOKClicked(action);
							}
						}
					}
				};

				if (oklistener != null) {
					ok.setOnClickListener(listener);
				}

				dialog.setContentView(content);
				dialog.setCancelable(false);

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			}
		} catch (Exception e) {

		}
	}
	
	
	/**
	 * Untitled ok/cancel dialog. cont fills the hint view, the button labels come from the caller,
	 * and both buttons dismiss before reporting action. It is non-cancelable, so only the buttons
	 * or code can close it.
	 */
	public static void initCustomProgressDialogThreeAll(final Dialog dialog, Context context, int layout,
			ViewGroup mWholeLayout, String cont, final DialogButtonClickListener oklistener,
			final String action, final String leftCancelTxt,
			final String rightOkTxt) {
		if (dialog != null) {
			try {

				View content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);
				TextView textView = (TextView) content.findViewById(R.id.hint);
				textView.setText(cont);
				final TextView ok = (TextView) content.findViewById(R.id.ok);
				ok.setText(rightOkTxt);
				final TextView cancel = (TextView) content.findViewById(R.id.cancel);
				cancel.setText(leftCancelTxt);

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.ok) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onOKClicked(action);
							}
						} else if (v.getId() == R.id.cancel) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onCancelClicked(action);
							}
						}
					}
				};

				if (oklistener != null) {
					ok.setOnClickListener(listener);
					cancel.setOnClickListener(listener);
				}

				dialog.setContentView(content);
				dialog.setCancelable(false);

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			} catch (Exception e) {

			}
		}
	}
	
	/**
	 * Same flow as initProgressDialogThreeAll, but the buttons use the endOk and endCancle ids.
	 * The title is set without an empty check, so an empty title leaves an empty but visible title
	 * view. This method has no app_need_update branch.
	 */
	public static void initDialogWithTextButton(final Dialog dialog, Context context, int layout,
			ViewGroup mWholeLayout, String title, String alertText, final DialogButtonClickListener oklistener,
			final String action, final DialogInterface.OnCancelListener cancelListener, final String cancleText,
			final String okText) {

		if (dialog != null) {
			try {

				View content = LayoutInflater.from(context).inflate(layout, mWholeLayout, false);

				TextView titleTv = (TextView) content.findViewById(R.id.title);
				titleTv.setText(title);
				TextView textView = (TextView) content.findViewById(R.id.alertText);
				textView.setMovementMethod(new ScrollingMovementMethod());
				textView.setText(alertText);
				final TextView ok = (TextView) content.findViewById(R.id.endOk);
				ok.setText(okText);
				final TextView cancel = (TextView) content.findViewById(R.id.endCancle);
				cancel.setText(cancleText);

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.endOk) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onOKClicked(action);
							}
						} else if (v.getId() == R.id.endCancle) {
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							if (oklistener != null) {
								oklistener.onCancelClicked(action);
							}
						}
					}
				};

				if (oklistener != null) {
					ok.setOnClickListener(listener);
					cancel.setOnClickListener(listener);
				}

				dialog.setContentView(content);
				dialog.setCancelable(true);
				if (cancelListener != null) {
					dialog.setOnCancelListener(cancelListener);
				}

				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			} catch (Exception e) {

			}
		}
	}

	/**
	 * 
	 * @param context
	 * @return the status bar height in pixels, or 0 if the system resource is not found.
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;
		// Looks up the platform's status_bar_height dimension by name at run time. getIdentifier
		// yields 0 when no such resource exists, and the > 0 check then keeps result at 0.
		// getDimensionPixelSize converts the dimension to whole pixels.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Callback shared by the dialog builders. The caller's own action string is echoed back so one
	 * implementation can handle several dialogs; the exception is the notNow case in
	 * initRequestDialogViewAll, which sends a fixed string.
	 */
	public interface DialogButtonClickListener {
		public void onOKClicked(String action);

		public void onCancelClicked(String action);
	}

	/**
	 * Refreshes only the on-screen row whose group id (when ifGroup is true) or device id matches
	 * id, instead of notifying the whole adapter. Children are indexed from the first visible row:
	 * with rows 10 to 15 visible, position 12 is child 2. Every visible item must be a
	 * DeviceListItem, or the cast throws. A null list or a null or empty id returns at once, and
	 * the scan stops at the first match.
	 */
	public static void updateSingleRow(boolean ifGroup, ListView listView, String id, EufyDeviceListAdapter adapter) {
		if (listView == null || id == null || "".equals(id)) {
			return;
		}
		int start = listView.getFirstVisiblePosition();
		int lastVisible = listView.getLastVisiblePosition();
		for (int position = start; position <= lastVisible; position++) {
			String itemId; // group id or device id of the visible row
			if (ifGroup) {
				itemId = ((DeviceListItem) listView.getItemAtPosition(position)).getGroup_id();
			} else {
				itemId = ((DeviceListItem) listView.getItemAtPosition(position)).getDevice_id();
			}
			if (id.equals(itemId)) {
				Log.d("device", "OK ,item equals.....");
				View view = listView.getChildAt(position - start);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// Passing the existing child as convertView lets the adapter rebind it in
					// place. This runs only on API 16 and later; on older versions a match still
					// ends the scan without any update.
					adapter.getView(position, view, listView); // rebinds the existing row view
				}
				return;
			}
		}
	}

	/**
	 * Shows only a dialog that is non-null and not already showing, so repeated calls do not
	 * stack. Exceptions from show(), such as a bad window token after the activity has finished,
	 * are swallowed.
	 */
	public static void showDialog(Dialog dialog) {
		try {
			if (dialog != null && !dialog.isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Dismisses only a dialog that is non-null and currently showing, and swallows any exception,
	 * so it can be called at any time.
	 */
	public static void dismissDialog(Dialog dialog) {
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * When neither network is reachable the offline image is shown and the dialog is left alone.
	 * When either is reachable, for example internet false and local network true, the image is
	 * hidden and a showing dialog is dismissed.
	 */
	public static void ifDissmissOfflineDialog(boolean ifInternet, boolean ifLocalnet, Dialog dDialog,
			ImageView devOfflineImg) {
		if (devOfflineImg != null) {
			devOfflineImg.setVisibility((!ifInternet && !ifLocalnet) ? View.VISIBLE : View.GONE);
		}
		if (ifInternet || ifLocalnet) {
			if (dDialog != null && dDialog.isShowing()) {
				dDialog.dismiss();
			}
		}
	}

	public static void initUnknownDeviceStatusDialog(String acccServerStr, Dialog dDialog, Context context,
			LinearLayout mWholeLayout) {
		// Chooses the offline dialog from the server status string. Null or empty gives
		// email_verify_dialog with only the offline tip, and unable_access_server gives
		// device_add_succe_dialog with the tip plus device_is_offline_tips as the hint. Any other
		// value leaves dDialog untouched. Both calls pass a null listener, so ok is inert and the
		// cancelable dialog closes only by back press or dismissDialog.
		if (acccServerStr == null || "".equals(acccServerStr)) {
			UiUtils.initProgressDialogTwo(dDialog, context, R.layout.email_verify_dialog, mWholeLayout,
					context.getString(R.string.eh_offline_tip).toString(), null, null, null);
		} else if (acccServerStr.equals("unable_access_server")) {
			UiUtils.initProgressDialogTwo(dDialog, context, R.layout.device_add_succe_dialog, mWholeLayout,
					context.getResources().getString(R.string.eh_offline_tip),
					context.getString(R.string.device_is_offline_tips), null, null);
		}
	}

	/**
	 * Turns on each star whose 1-based index is at most score. Score 3 lights stars 1 to 3 and
	 * clears 4 and 5, score 0 or less clears all, and score 5 or more lights all. The view must
	 * contain all five star ids.
	 */
	static void initRatingImgs(View view, int score) {
		int[] imgs = { R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5 };
		for (int i = 0; i < 5; i++) {
			ImageView im = (ImageView) view.findViewById(imgs[i]);
			if ((i + 1) <= score) {
				im.setImageResource(R.drawable.start_icon_on);
			} else {
				im.setImageResource(R.drawable.start_icon_off);
			}
		}
	}

	/**
	 * Reports a star tap with its score from 1 to 5, or a tap on the close icon.
	 */
	public interface IRatingStartClickedCallback {
		public void onRatingStartClicked(int score);

		public void onRatingStartCloseClicked();
	};

	/**
	 * Fills dialog with the rating layout and wires the five stars and the close icon to one
	 * listener. The dialog is not shown here, so the caller must show it afterwards. It is
	 * non-cancelable, so closeImg, which reports before dismissing, is the only built-in way out.
	 */
	public static void showRatingDialog(final Context context, final Dialog dialog,
			final IRatingStartClickedCallback callback, ViewGroup root) {
		if (dialog != null) {
			try {
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(context.getResources().getColor(R.color.color_transparent)));
				final View content = LayoutInflater.from(context).inflate(R.layout.rating_dialog, root, false);

				View.OnClickListener listener = new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// A star tap redraws the stars on the same content view and reports the
						// score, leaving the dialog open so the user can change the choice. Any
						// other id leaves ifStartClicked false and does nothing.
						int score = 0;
						boolean ifStartClicked = false;
						switch (view.getId()) {
						case R.id.start1:
							ifStartClicked = true;
							score = 1;
							break;
						case R.id.start2:
							ifStartClicked = true;
							score = 2;
							break;
						case R.id.start3:
							ifStartClicked = true;
							score = 3;
							break;
						case R.id.start4:
							ifStartClicked = true;
							score = 4;
							break;
						case R.id.start5:
							ifStartClicked = true;
							score = 5;
							break;
						case R.id.closeImg:
							if (callback != null) {
								callback.onRatingStartCloseClicked();
							}
							dialog.dismiss();
							return;
						}
						if (ifStartClicked) {
							initRatingImgs(content, score);
							if (callback != null) {
								callback.onRatingStartClicked(score);
							}
						}
					}
				};

				dialog.setCancelable(false);
				dialog.setContentView(content);
				// Same id order as initRatingImgs, so the star at index i maps to score i + 1.
				int[] imgs = { R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5 };
				for (int i = 0; i < 5; i++) {
					content.findViewById(imgs[i]).setOnClickListener(listener);
				}
				content.findViewById(R.id.closeImg).setOnClickListener(listener);
				WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
				wmlp.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
				wmlp.x = 0; // x position
				wmlp.y = 0; // y position
				// The same full-width, start-aligned placement as showCustomizeDialog.
				wmlp.width = DimensionUtils.getDisplay().widthPixels;
			} catch (Exception e) {

			}
		}
	}
}
