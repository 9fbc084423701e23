/*
 * Connects DeviceSharingActivity's annotated fields and its back_iv click handler to views, and
 * undoes that on unbind. ButterKnife.bind(this) in the activity creates it with the window's decor
 * view as the search root.
 */
package com.selmetro.smarthome.ui.usr.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;

public class DeviceSharingActivity_ViewBinding implements Unbinder {
	private DeviceSharingActivity target;
	private View backIvView;

	@UiThread
	public DeviceSharingActivity_ViewBinding(DeviceSharingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DeviceSharingActivity_ViewBinding(final DeviceSharingActivity target, View source) {
		this.target = target;

		// Each findRequired lookup throws if the id is missing or the view has the wrong type.
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'",
				TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_rv,
				"field 'mRecyclerView'", RecyclerView.class);
		target.mLoadProgress = Utils.findRequiredViewAsType(source, R.id.loading_layout,
				"field 'mLoadProgress'", ProgressBar.class);
		View view;
		view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
		backIvView = view;
		// DebouncingOnClickListener drops rapid repeat taps, so onViewClicked runs once per burst.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		DeviceSharingActivity target = this.target;
		// A second unbind throws instead of clearing fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleTv = null;
		target.mRecyclerView = null;
		target.mLoadProgress = null;

		// Removing the listener releases its reference to the activity.
		backIvView.setOnClickListener(null);
		backIvView = null;
	}
}
