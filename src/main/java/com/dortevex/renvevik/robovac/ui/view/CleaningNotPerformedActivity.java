/*
 * A static information screen whose only actions close it: the back icon calls onBackPressed, and
 * the got-it button calls finish through onClick.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.RobovacActivityCleaningNotPerformedBinding;

@Route(path = "/robovac/cleaning_not_performed")
public class CleaningNotPerformedActivity extends BaseActivity<RobovacActivityCleaningNotPerformedBinding, BaseViewModel> {
	@Override
	protected void initData(Bundle savedInstanceState) {
		// The activity itself is the listener, and onClick tells the button apart by its id.
		binding.gotItButton.setOnClickListener(this);
	}

	@Override
	protected void setupBinding(RobovacActivityCleaningNotPerformedBinding binding) {
		HeaderInfo headerInfo = new HeaderInfo(this){
			@Override
			public void onStartIconClick2() {
				onBackPressed();
			}

			// The end icon has no action on this screen.
			@Override
			public void onEndIconClick2() {
			}
		};
		headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
		binding.setHeaderInfo(headerInfo);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		if (R.id.got_it_btn == id) {
			finish();
		}
	}

	@Override
	protected int getLayoutId(Bundle savedInstanceState) {
		return R.layout.robovac_activity_cleaning_not_performed;
	}

	/**
	 * The screen needs no view-model, so this returns null.
	 */
	@Override
	protected BaseViewModel createViewModel() {
		return null;
	}
}
