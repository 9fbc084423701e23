/*
 * Base activity that hides the action bar, lays content under a transparent status bar and picks
 * the status-bar icon colour from the saved dark-mode setting. Each instance joins
 * AppActivityManager and a static list in onCreate and leaves both in onDestroy, which lets
 * finishAllActivities reach the others. Status-bar changes take effect only from Android M up; on
 * older versions these calls do nothing.
 */
package com.dortevex.renvevik.commonmodule.base.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;

import com.dortevex.basiccomp.utils.UiUtils;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.darkmode.SkinBaseActivity;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

import java.util.LinkedList;
import java.util.List;

public class StatusBarActivity extends SkinBaseActivity  {

	/**
	 * Shared by every instance in the process; added to in onCreate and removed from in onDestroy.
	 */
	private static List<Activity> activityStack = new LinkedList<>();

	protected String logTag;

	/**
	 * Set in onCreate and read by setFitsSystemWindows to find the root view.
	 */
	protected Activity currentActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		logTag = getClass().getSimpleName();
		AppActivityManager.getInstance().addActivity(this);
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.hide();
		}
		super.onCreate(savedInstanceState);
		currentActivity = this;
		activityStack.add(this);
	}

	protected void applyStatusBarStyle() {
		setTransparentStatusBar(true);
		setFitsSystemWindows(true);

		boolean darkMode = SpHelper.isDarkMode(this);
		// 根据是否处于暗夜模式设置 statusBar 的文字颜色
		if (darkMode) {
			setDarkModeStatusBar();
		} else {
			setLightStatusBar();
		}
	}

	/**
	 * Content under a transparent status bar, with dark icons when light is true.
	 */
	protected void immersiveStatusBar(boolean light) {
		setTransparentStatusBar(true);
		if (light) {
			setLightStatusBar();
		} else {
			setDarkModeStatusBar();
		}
	}

	protected void setTransparentStatusBar(boolean transparent) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			applyTransparentStatusBar(transparent);
		}
	}

	/**
	 * 设置是否需要在布局顶部适配透明状态栏预留区域
	 */
	protected void setFitsSystemWindows(boolean fits) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return;
		}
		// Only the root's first child is changed, and with no content attached yet the call does
		// nothing, so it has to follow setContentView.
		ViewGroup rootView = UiUtils.getRootView(currentActivity);
		View childAt = rootView.getChildAt(0);
		if (childAt != null) {
			childAt.setFitsSystemWindows(fits);
			childAt.requestFitSystemWindows();
		}
	}

	private void applyTransparentStatusBar(boolean transparent) {

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}

		Window window = getWindow();
		View decorView = window.getDecorView();
		int vis = decorView.getSystemUiVisibility();
		if (transparent) {
			// Layout-stable plus layout-fullscreen let the content extend under the status bar;
			// false clears both flags.
			vis |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		} else {
			vis &= ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			vis &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		}
		decorView.setSystemUiVisibility(vis);

		// The window must draw system bar backgrounds for setStatusBarColor to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
	}

	protected void setLightStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// false sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark icons for light
			// backgrounds.
			setLightStatusBarFlag(false);
		}
	}

	protected void setDarkModeStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// true clears the light flag, which gives light icons for dark backgrounds.
			setLightStatusBarFlag(true);
		}
	}

	@RequiresApi(Build.VERSION_CODES.M)
	private final void setLightStatusBarFlag(boolean isDarkMode) {
		int visibility = getWindow().getDecorView().getSystemUiVisibility();
		visibility = isDarkMode ? (visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().getDecorView().setSystemUiVisibility(visibility);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activityStack.remove(this);
		AppActivityManager.getInstance().removeActivity(this);
	}

	public void finishAllActivities(boolean containSelf) {
		// When containSelf is true this activity is skipped and the rest are finished; when false
		// every listed activity, this one included, is finished.
		for (Activity ac : activityStack) {
			if (containSelf && this == ac) {
				continue;
			}
			ac.finish();
		}
	}

	public void onBack(View view) {
		finish();
	}
}
