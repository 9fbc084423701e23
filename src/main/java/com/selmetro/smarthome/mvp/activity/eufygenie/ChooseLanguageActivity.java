/*
 * Lets the user pick a language for a product before device setup continues. The list is read
 * first from the local Realm cache, and then requested through DeviceUtils.getLanguageInfo, which
 * answers through onLoadLanguageSucess or onLoadLanguageFailed. mLanguageArr and mLanguageName are
 * parallel lists that updateDate fills together, and selectId indexes both. updateUI shows the
 * chosen name and enables Next only when the lists are non-empty. A loading dialog and a 10-second
 * timeout message guard the load, and a failure retries until curCount reaches MAX_LOAD_TIMES. The
 * wheel dialog keeps its position in selectIdTmp and commits it to selectId only when Done is
 * tapped.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LanguageBean;
import com.selmetro.smarthome.mvp.customview.WheelView;
import com.selmetro.smarthome.mvp.listener.OnLanguageResponceListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.ReadyFoundDeviceActivity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.UiUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseLanguageActivity extends BaseActivity implements View.OnClickListener, WheelView.OnSelectListener, OnLanguageResponceListener {
	private static final String TAG = "ChooseLanguageActivity";
	/**
	 * getSelectedLangItem falls back to this code when the system locale matches no loaded entry.
	 */
	public static final String DEFAULT_LANG_COUNTRY = "en-US";

	private Button btNext;
	private String product_name;
	private String product_code;
	private String ap_prefix;
	private TextView tvLanguage;
	private Dialog dialog;
	private LinearLayout root;
	private Dialog loadDialog;
	private LinearLayoutCompat mWholeLayout;

	/**
	 * These are language codes; index i here pairs with display name i in mLanguageName, so both
	 * lists must always be changed together.
	 */
	private ArrayList<String> mLanguageArr = new ArrayList<>();
	private ArrayList<String> mLanguageName = new ArrayList<String>();

	/**
	 * selectId is the committed index into both lists, while selectIdTmp holds the wheel position
	 * until Done confirms it.
	 */
	private int selectId;
	private int selectIdTmp;


	private static final int MSG_LOAD_LANGUAGE_TIMEOUT = 11;

	/**
	 * Counts the loadLanguageList calls made in the current load; it is compared with
	 * MAX_LOAD_TIMES to choose between retrying and giving up with a toast.
	 */
	private int curCount = 0;
	private int MAX_LOAD_TIMES = 2;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_select_language);
		product_name = getIntent().getStringExtra("product_name");
		product_code = getIntent().getStringExtra("product_code");
		ap_prefix = getIntent().getStringExtra("ap_prefix");
		ifShowPreConfigDevice = false;

		mWholeLayout = (LinearLayoutCompat) findViewById(R.id.rootView);


		tvLanguage = (TextView) findViewById(R.id.tv_language);
		// Stays hidden until updateUI finds at least one language.
		tvLanguage.setVisibility(View.GONE);
		btNext = (Button) findViewById(R.id.bt_next);
		root = (LinearLayout) findViewById(R.id.ll_root);

		tvLanguage.setOnClickListener(this);
		btNext.setOnClickListener(this);
		findViewById(R.id.rl_left).setOnClickListener(this);
		initDate();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_left:
				this.finish();
				break;

			case R.id.tv_language:
				showChooseLanguageDialog(selectId);
				break;

			case R.id.bt_next: {
				// Next is enabled only by updateUI when the lists are non-empty, so selectId is a
				// valid index here.
				String choose_language = mLanguageArr.get(selectId);
				Intent intent = new Intent(this, ReadyFoundDeviceActivity.class).
						putExtra("product_name", product_name).
						putExtra("ap_prefix", ap_prefix).
						putExtra("product_code", product_code).
						putExtra("choose_language", choose_language);

				startActivity(intent);
				break;
			}

			case R.id.tv_done:
				// Any index other than -1 comes back unchanged, so this commits the last wheel
				// position.
				selectId = getSelectedLangItem(selectIdTmp);
				tvLanguage.setText(mLanguageName.get(selectId));
				if (dialog != null) {
					dialog.dismiss();
				}
				break;

			default:
				break;
		}
	}

	private void showChooseLanguageDialog(int position) {
		// Starting from the current selection means tapping Done without scrolling keeps it.
		selectIdTmp = position;
		dialog = new Dialog(this, R.style.DialogSlideAnim);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_transparent)));
		final View content = LayoutInflater.from(this).inflate(R.layout.dialog_choose_language, root, false);
		content.findViewById(R.id.tv_done).setOnClickListener(this);
		WheelView wheelView = (WheelView) content.findViewById(R.id.wv_choose_language);
		wheelView.setData(mLanguageName);
		wheelView.setDefault(position);
		wheelView.setOnSelectListener(this);


		dialog.setContentView(content);
		WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
		// Anchors the dialog to the bottom-left and sizes it to the full display width, so it acts
		// as a bottom sheet.
		wmlp.gravity = Gravity.BOTTOM | Gravity.START;
		wmlp.x = 0;
		wmlp.y = 0;
		wmlp.width = DimensionUtils.getDisplay().widthPixels;
		dialog.show();


	}

	@Override
	public void endSelect(int id, String text) {
		// Only records the position; nothing is applied until Done.
		selectIdTmp = id;
	}

	@Override
	public void selecting(int id, String text) {

	}

	private void initDate() {
		// Resets the retry budget for a fresh load.
		curCount = 0;
		// 显示加载对话框
		loadDialog = new Dialog(this, R.style.DialogSlideAnim);
		loadDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		UiUtils.initLoadProgressDialogWithText(loadDialog, this,
				R.layout.loading_dialog_without_text, mWholeLayout);
		loadDialog.show();

		// If neither callback removes this message within 10 seconds, the handler closes the
		// dialog and shows whatever cached list was loaded.
		mHandler.sendEmptyMessageDelayed(MSG_LOAD_LANGUAGE_TIMEOUT, 10 * 1000);

		loadLanguageList();
	}


	/**
	 * 关闭加载对话框
	 */
	private void dismissLoadDialog() {
		if (loadDialog != null && loadDialog.isShowing()) {
			loadDialog.dismiss();
		}
		// Clearing the reference makes a second call harmless, because the success, failure,
		// timeout and destroy paths can all reach this method.
		loadDialog = null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mLanguageArr.clear();
		mLanguageName.clear();
		// Drops a pending timeout so the handler cannot touch the views after destroy.
		mHandler.removeCallbacksAndMessages(null);
		dismissLoadDialog();
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case MSG_LOAD_LANGUAGE_TIMEOUT:
					dismissLoadDialog();
					updateUI();
					break;

				default:
					break;
			}
		}
	};

	private void loadLanguageList() {
		curCount++;
		// A non-empty cached list is shown at once, but the network request below still runs so a
		// fresher list can replace it.
		RealmResults<LanguageBean> resultList = RenveVikAPP.mRealm.where(LanguageBean.class).equalTo("product_code", product_code).findAll();// 查询该产品的所有语言
		List<LanguageBean> arrlist = RenveVikAPP.mRealm.copyFromRealm(resultList);

		if (arrlist != null && arrlist.size() > 0) {
			updateDate(arrlist);
		}

		DeviceUtils.getLanguageInfo(product_code, this);
	}

	/**
	 * Both lists are cleared before the refill, so entries from an earlier load never remain.
	 */
	private synchronized void updateDate(List<LanguageBean> arr) {
		mLanguageArr.clear();
		mLanguageName.clear();
		if (arr == null) {
			updateUI();
		} else {
			for (LanguageBean l : arr) {
				String lang_count = l.getLanguage();
				String name = l.getLanguage_name();

				// An entry missing either its code or its name is skipped, which keeps the two
				// lists aligned.
				if (TextUtils.isEmpty(lang_count) || TextUtils.isEmpty(name)) {
					continue;
				}
				mLanguageArr.add(lang_count);
				mLanguageName.add(name);

			}

			// Passing -1 selects by system locale, so a reload replaces any earlier choice.
			selectId = getSelectedLangItem(-1);
			updateUI();
		}
	}

	private void updateUI() {
		LogUtil.verbose(TAG, "update ui mLanguageName.size() " + mLanguageName.size());
		if (mLanguageName.size() > 0) {
			tvLanguage.setVisibility(View.VISIBLE);
			tvLanguage.setText(mLanguageName.get(selectId));
			btNext.setEnabled(true);
		} else {
			tvLanguage.setVisibility(View.GONE);
			btNext.setEnabled(false);
			// The toast appears only after the retries are used up; an empty result from an
			// earlier attempt stays silent.
			if (curCount >= MAX_LOAD_TIMES) {
				ToastUtil.showToast(R.string.load_language_fail_no_network);
			}
		}
	}

	/**
	 * Fills both lists with three fixed entries in matching order.
	 */
	private void initDri() {
		mLanguageArr.clear();
		mLanguageArr.add("en-US");
		mLanguageArr.add("en-GB");
		mLanguageArr.add("de-DE");

		mLanguageName.clear();
		mLanguageName.add("English (United States)");
		mLanguageName.add("English (United Kingdom)");
		mLanguageName.add("Deutsch");
	}

	/**
	 * -1 表示按系统语言选择,找不到时选 en-US
	 */
	private int getSelectedLangItem(int id) {
		if (id != -1) {
			return id;
		}

		// For example, an English locale in Germany gives "en-DE". With mLanguageArr = [de-DE,
		// en-US], the first loop finds no match, the second finds en-US and the method returns 1.
		// If en-US is absent too, the result stays 0.
		String lang_coun = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
		Log.v(TAG, "sys default lang_coun " + lang_coun);
		int result = 0;
		boolean hasSelectedIndex = false;
		for (int i = 0; i < mLanguageArr.size(); i++) {
			LogUtil.verbose(TAG, "mLanguageArr.get(i) " + i + "= " + mLanguageArr.get(i) + "   lang_coun  " + lang_coun);
			if (mLanguageArr.get(i).equalsIgnoreCase(lang_coun)) {
				result = i;
				hasSelectedIndex = true;
				break;
			}
		}

		if (!hasSelectedIndex) {
			for (int i = 0; i < mLanguageArr.size(); i++) {
				if (mLanguageArr.get(i).equalsIgnoreCase(DEFAULT_LANG_COUNTRY)) {
					result = i;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * 语言列表加载成功的回调方法
	 *
	 * @param arrayList
	 */
	@Override
	public void onLoadLanguageSucess(List<LanguageBean> arrayList) {
		dismissLoadDialog();
		mHandler.removeMessages(MSG_LOAD_LANGUAGE_TIMEOUT);
		// An empty server result keeps the current lists and only refreshes the views.
		if (arrayList != null && arrayList.size() > 0) {
			updateDate(arrayList);
		} else {
			updateUI();
		}
	}

	/**
	 * 语言列表加载失败的回调方法
	 *
	 * @param errCode
	 * @param msg
	 */
	@Override
	public void onLoadLanguageFailed(int errCode, String msg) {
		// Error code 4 uses up the retry budget at once, so no further attempt is made.
		if (errCode == 4) {
			curCount = MAX_LOAD_TIMES;// 达到最大请求数
		}
		if (curCount >= MAX_LOAD_TIMES) {
			mHandler.removeMessages(MSG_LOAD_LANGUAGE_TIMEOUT);
			dismissLoadDialog();
			updateUI();
		} else {
			// A retry repeats the whole load, including the cache read, and increments curCount;
			// with MAX_LOAD_TIMES at 2 this allows one retry.
			loadLanguageList();
		}
	}
}
