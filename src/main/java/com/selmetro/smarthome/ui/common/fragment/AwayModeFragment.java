/*
 * Loads a device's away-mode timer from the server, lets the user either set it up and start it or
 * stop the one already running, and sends the matching start or stop request. refreshUI issues a
 * GET, and mOkGetCallBack parses the reply into mAwayMode and hands it to fillData. fillData shows
 * the editable start panel (time wheels and weekday boxes) when the timer is disabled, and a
 * read-only stop panel when it is enabled. The bottom button reads mAwayMode.away_timer.enabled to
 * choose between building a new timer from the wheels and confirming a stop. The two POST
 * callbacks then flip that flag back or forward and re-render. mAwayMode is the state that every
 * callback and click handler shares.
 */
package com.selmetro.smarthome.ui.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.AwayMode;
import com.selmetro.smarthome.model.UpdateMessage;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseFragment1;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.dranetor.ui.widget.wheelview.LoopView;
import com.dranetor.ui.widget.wheelview.OnItemSelectedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * Description:离家模式
 */

public class AwayModeFragment extends BaseFragment1 implements View.OnClickListener
{
    /**
     * Returned by tag(), which is also passed as the request tag for every DeviceUtils call made
     * here.
     */
    private static final String TAG = "AwayModeFragment";

    @BindView(R.id.content_llyt)
    LinearLayout mContentLlyt;
    @BindView(R.id.loadProgress)
    ProgressBar mLoadProgress;
    @BindView(R.id.tv_load_error_tips)
    TextView mLoadErrorTipsTv;
    @BindView(R.id.no_network_layout)
    View mNoNetworkLayout;

    @BindView(R.id.yellow_tip_rlyt)
    RelativeLayout mYellowTipRlyt;
    @BindView(R.id.tips_tv)
    TextView mTipsTv;
    @BindView(R.id.tips_over_day_tv)
    TextView mTipsOverDayTv;

    @BindView(R.id.deviceAwayNote)
    TextView deviceAwayNote;
    @BindView(R.id.awayModeEnabledTv)
    TextView awayModeEnabledTv;
    @BindView(R.id.awayModeenabledNoteTv)
    TextView awayModeenabledNoteTv;
    @BindView(R.id.start_mode_sv)
    ScrollView mStartModeSv;
    @BindView(R.id.start_ap_lv)
    LoopView apLv;
    @BindView(R.id.start_hour_lv)
    LoopView hourLv;
    @BindView(R.id.start_min_lv)
    LoopView minLv;
    @BindView(R.id.end_ap_lv)
    LoopView endApLv;
    @BindView(R.id.end_hour_lv)
    LoopView endHourLv;
    @BindView(R.id.end_min_lv)
    LoopView endMinLv;
    //开始模式的星期重复
    @BindViews({
            // A box's position in this list is the weekday index stored in weekdays, Sunday being
            // 0; both reading and saving rely on this order.
            R.id.start_mode_sun_cb, R.id.start_mode_mon_cb, R.id.start_mode_tue_cb,
            R.id.start_mode_wed_cb, R.id.start_mode_thu_cb, R.id.start_mode_fri_cb,
            R.id.start_mode_sat_cb,
    })
    List<CheckBox> mStartModeWeeklyRepeatCbs;

    @BindView(R.id.stop_mode_sv)
    ScrollView mStopModeSv;
    //结束国过夜
    @BindView(R.id.stop_mode_tips_over_day_tv)
    TextView mStopModeTipsOverDayTv;
    @BindView(R.id.tips_one_time_only_tv)
    TextView mTipsOneTimeOnlyTv;
    @BindView(R.id.stop_mode_repeat_tv)
    TextView mStopModeRepeatTv;
    @BindView(R.id.stop_mode_week_layout)
    LinearLayout mStopModeWeekLayout;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    //结束模式的星期重复
    @BindViews({
            // Uses the same index order as the start boxes, but these are only filled from server
            // data and never read back.
            R.id.stop_mode_sun_cb, R.id.stop_mode_mon_cb, R.id.stop_mode_tue_cb,
            R.id.stop_mode_wed_cb, R.id.stop_mode_thu_cb, R.id.stop_mode_fri_cb,
            R.id.stop_mode_sat_cb,
    })
    List<CheckBox> mStopModeWeeklyRepeatCbs;

    @BindView(R.id.bottom_btn)
    Button mBottomBtn;

    /**
     * The three dialogs are built lazily on first show and then reused.
     */
    private LoadingDialog mLoadingDialog;
    private LoadingDialog mStoppingDialog;
    private ConfirmDialog mStopConfirmDialog;

    /**
     * The last parsed GET reply, null until one parses; it is mutated by fillData, the bottom
     * button and both POST callbacks.
     */
    private AwayMode mAwayMode;

    private String mDeviceId;
    /**
     * Compared with string literals on the left, so a null value from the arguments simply matches
     * no branch.
     */
    private String product_code="";

    /**
     * Fallback timer used by fillData when the server sends none: 21:00 to 23:00, disabled.
     */
    private static final int DEFAULT_START_HOUR = 21;
    private static final int DEFAULT_START_MINUTE = 0;
    private static final int DEFAULT_END_HOUR = 23;
    private static final int DEFAULT_END_MINUTE = 0;

    /**
     * The minute wheels hold 60 / 30 = 2 items, so wheel index × 30 gives the minute (index 1 →
     * 30).
     */
    private static final int MINUTE_INTERVAL = 30;

    @Override protected String tag()
    {
        return TAG;
    }

    @Override protected int initLayout(Bundle savedInstanceState)
    {
        return R.layout.fragment_away;
    }

    @Override protected void initComp(Bundle savedInstanceState)
    {
        // All six wheels share one listener, so any change recomputes the start panel's over-day
        // tip from the whole selection.
        apLv.setListener(mOnItemSelectedListener);
        hourLv.setListener(mOnItemSelectedListener);
        minLv.setListener(mOnItemSelectedListener);

        endApLv.setListener(mOnItemSelectedListener);
        endHourLv.setListener(mOnItemSelectedListener);
        endMinLv.setListener(mOnItemSelectedListener);

        // The device id is sent with the GET, the start and the stop requests.
        mDeviceId = getArguments().getString("keyDeviceId");
        product_code=getArguments().getString("keyProductCode");
        // The AM/PM wheels use index 0 for AM and 1 for PM; the time calculations add 12 hours
        // when index 1 is selected.
        List<String> amPmList = new ArrayList<>();
        amPmList.add("AM");
        amPmList.add("PM");
        apLv.setItems(amPmList);
        endApLv.setItems(amPmList);

        // T1211 gets the switch note text, the other three codes in this group get the plug text,
        // and codes outside both groups keep the layout's own text.
        if("T1201".equals(product_code) || "T1202".equals(product_code) || "T1211".equals(product_code) || "T1203".equals(product_code)){
            deviceAwayNote.setText(getString("T1211".equals(product_code)?R.string.switch_away_mode_random_on_off_note:R.string.plug_away_mode_random_on_off_note));
            awayModeEnabledTv.setText(getString(R.string.plug_away_mode_is_enabled));
            awayModeenabledNoteTv.setText(getString("T1211".equals(product_code)?R.string.switch_away_mode_random_on_off_note:R.string.plug_away_mode_random_on_off_note));
        }else if("T1011".equals(product_code) || "T1012".equals(product_code) || "T1013".equals(product_code) || "T1604".equals(product_code)){
            deviceAwayNote.setText(getString(R.string.common_away_mode_prompt));
            awayModeEnabledTv.setText(getString(R.string.away_mode_is_enabled));
            awayModeenabledNoteTv.setText(getString(R.string.common_away_mode_prompt));
        }

        // Read from the system setting only here and in fillData; elsewhere the mode is inferred
        // from the hour wheel's item count (24 versus 12).
        boolean is24HourMode = DateFormatUtil.is24HourMode(mActivity);

        int maxHour;
        if (is24HourMode)
        {
            maxHour = 23;
            apLv.setVisibility(View.GONE);
            endApLv.setVisibility(View.GONE);
        }
        else
        {
            maxHour = 11;
            apLv.setVisibility(View.VISIBLE);
            endApLv.setVisibility(View.VISIBLE);
        }

        // In 24-hour mode this gives 24 items for hours 0–23; otherwise it gives 12 items for
        // hours 0–11, paired with the AM/PM wheel.
        List<String> hours = buildList(0, maxHour);
        hourLv.setItems(hours);
        endHourLv.setItems(hours);

        List<String> mins = new ArrayList<>();
        for (int i = 0; i < 60 / MINUTE_INTERVAL; i++)
        {
            mins.add(StrUtils.formatTwoDigitNum(i * MINUTE_INTERVAL));
        }
        minLv.setItems(mins);
        endMinLv.setItems(mins);

        // Must run after the wheels get their items, because fillData selects wheel positions by
        // index.
        refreshUI();
    }

    /**
     * Both ends are inclusive, so (0, 11) yields 12 entries, each formatted by
     * StrUtils.formatTwoDigitNum.
     */
    private List<String> buildList(int start, int end)
    {
        ArrayList<String> list = new ArrayList<>();
        for (int i = start; i <= end; i++)
        {
            list.add(StrUtils.formatTwoDigitNum(i));
        }
        return list;
    }

    /**
     * Hides the content and the error layout behind the spinner; the GET result arrives in
     * mOkGetCallBack, which picks the next layout.
     */
    private void refreshUI()
    {
        showLoadingLayout();

        DeviceUtils.getAwayMode(tag(), mDeviceId, mOkGetCallBack);
    }

    /**
     * Renders an AwayMode. A missing away_timer is replaced in place with the defaults, so
     * mAwayMode itself gains a timer and later code can dereference it.
     */
    private void fillData(AwayMode data)
    {
        showYellowTipsIfHaveMsg(data);

        if (data.away_timer == null)
        {
            data.away_timer = new AwayMode.AwayTimer();
            data.away_timer.enabled = false;
            data.away_timer.start_hour = DEFAULT_START_HOUR;
            data.away_timer.start_minute = DEFAULT_START_MINUTE;
            data.away_timer.end_hour = DEFAULT_END_HOUR;
            data.away_timer.end_minute = DEFAULT_END_MINUTE;
        }

        if (data.away_timer.enabled)
        {
            // An enabled timer is shown as a read-only summary in the stop panel.
            showStopAwayMode();

            boolean is24HourMode = DateFormatUtil.is24HourMode(mActivity);
            StringBuilder startTimeSb = new StringBuilder();
            StringBuilder endTimeSb = new StringBuilder();
            if (is24HourMode)
            {
                startTimeSb.append(StrUtils.formatTwoDigitNum(data.away_timer.start_hour))
                        .append(':')
                        .append(StrUtils.formatTwoDigitNum(data.away_timer.start_minute));
                endTimeSb.append(StrUtils.formatTwoDigitNum(data.away_timer.end_hour))
                        .append(':')
                        .append(StrUtils.formatTwoDigitNum(data.away_timer.end_minute));
            }
            else
            {
                // 12-hour text uses hour % 12 with a suffix. For example, 21 gives 9 with " PM",
                // and 12 gives 0 with " PM".
                if (data.away_timer.start_hour < 12)
                {
                    startTimeSb.append(StrUtils.formatTwoDigitNum(data.away_timer.start_hour))
                            .append(':')
                            .append(StrUtils.formatTwoDigitNum(data.away_timer.start_minute))
                            .append(" AM");
                }
                else
                {
                    startTimeSb.append(StrUtils.formatTwoDigitNum(data.away_timer.start_hour % 12))
                            .append(':')
                            .append(StrUtils.formatTwoDigitNum(data.away_timer.start_minute))
                            .append(" PM");
                }

                if (data.away_timer.end_hour < 12)
                {
                    endTimeSb.append(StrUtils.formatTwoDigitNum(data.away_timer.end_hour))
                            .append(':')
                            .append(StrUtils.formatTwoDigitNum(data.away_timer.end_minute))
                            .append(" AM");
                }
                else
                {
                    endTimeSb.append(StrUtils.formatTwoDigitNum(data.away_timer.end_hour % 12))
                            .append(':')
                            .append(StrUtils.formatTwoDigitNum(data.away_timer.end_minute))
                            .append(" PM");
                }
            }
            startTimeTv.setText(startTimeSb.toString());
            endTimeTv.setText(endTimeSb.toString());

            // The next-day tip is shown when the end is not after the start. For 22:00 → 06:00, 6
            // < 22 gives the tip; for 21:00 → 21:00, equal hours and 0 <= 0 give it too.
            mStopModeTipsOverDayTv.setVisibility(View.GONE);
            if (data.away_timer.end_hour < data.away_timer.start_hour)
            {
                mStopModeTipsOverDayTv.setVisibility(View.VISIBLE);
            }
            else if (data.away_timer.end_hour == data.away_timer.start_hour
                    && data.away_timer.end_minute <= data.away_timer.start_minute)
            {
                mStopModeTipsOverDayTv.setVisibility(View.VISIBLE);
            }

            // A non-empty weekdays list shows the repeat row with its boxes; otherwise all boxes
            // are cleared and the one-time hint is shown.
            if (data.away_timer.away_repeat_option != null
                    && data.away_timer.away_repeat_option.weekdays != null
                    && data.away_timer.away_repeat_option.weekdays.size() > 0)
            {
                showStopModeWeeklyRepeat(data.away_timer.away_repeat_option.weekdays);
                mTipsOneTimeOnlyTv.setVisibility(View.GONE);
                mStopModeRepeatTv.setVisibility(View.VISIBLE);
                mStopModeWeekLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                showStopModeWeeklyRepeat(null);
                mStopModeRepeatTv.setVisibility(View.GONE);
                mStopModeWeekLayout.setVisibility(View.GONE);
                mTipsOneTimeOnlyTv.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            showStartAwayMode();

            // More than 12 items means the 24-hour wheel, whose positions equal hours. Otherwise
            // hour 21 maps to position 21 % 12 = 9, and the AM/PM wheel is set to 1 because 21 >=
            // 12.
            int hourWheelItemCount = hourLv.getItemCounts();
            if (hourWheelItemCount > 12)
            {
                hourLv.setCurrentPosition(data.away_timer.start_hour % 24);
                endHourLv.setCurrentPosition(data.away_timer.end_hour % 24);
            }
            else
            {
                hourLv.setCurrentPosition(data.away_timer.start_hour % 12);
                endHourLv.setCurrentPosition(data.away_timer.end_hour % 12);

                if (data.away_timer.start_hour < 12)
                {
                    apLv.setCurrentPosition(0);
                }
                else
                {
                    apLv.setCurrentPosition(1);
                }

                if (data.away_timer.end_hour < 12)
                {
                    endApLv.setCurrentPosition(0);
                }
                else
                {
                    endApLv.setCurrentPosition(1);
                }
            }


            // The minute wheel has only 00 and 30, so any nonzero minute selects position 1; for
            // example, a stored 15 shows as 30.
            if (data.away_timer.start_minute > 0)
            {
                minLv.setCurrentPosition(1);
            }
            else
            {
                minLv.setCurrentPosition(0);
            }

            if (data.away_timer.end_minute > 0)
            {
                endMinLv.setCurrentPosition(1);
            }
            else
            {
                endMinLv.setCurrentPosition(0);
            }

            // Presets the start panel's weekday boxes from the stored repeat days, or clears them
            // all.
            if (data.away_timer.away_repeat_option != null
                    && data.away_timer.away_repeat_option.weekdays != null
                    && data.away_timer.away_repeat_option.weekdays.size() > 0)
            {
                showStartModeWeeklyRepeat(data.away_timer.away_repeat_option.weekdays);
            }
            else
            {
                showStartModeWeeklyRepeat(null);
            }
        }
    }

    /**
     * A null list counts as empty, so every box is cleared. Each box is checked exactly when its
     * index is in the list; values outside 0–6 match no box.
     */
    private void showStartModeWeeklyRepeat(List<Integer> checkedIndexs)
    {
        if (checkedIndexs == null)
        {
            checkedIndexs = new ArrayList<>();
        }
        int size = mStartModeWeeklyRepeatCbs.size();
        for (int i = 0; i < size; i++)
        {
            if (checkedIndexs.contains(i))
            {
                mStartModeWeeklyRepeatCbs.get(i).setChecked(true);
            }
            else
            {
                mStartModeWeeklyRepeatCbs.get(i).setChecked(false);
            }
        }
    }

    /**
     * Same rule as showStartModeWeeklyRepeat, applied to the stop panel's boxes.
     */
    private void showStopModeWeeklyRepeat(List<Integer> checkedIndexs)
    {
        if (checkedIndexs == null)
        {
            checkedIndexs = new ArrayList<>();
        }
        int size = mStopModeWeeklyRepeatCbs.size();
        for (int i = 0; i < size; i++)
        {
            if (checkedIndexs.contains(i))
            {
                mStopModeWeeklyRepeatCbs.get(i).setChecked(true);
            }
            else
            {
                mStopModeWeeklyRepeatCbs.get(i).setChecked(false);
            }
        }
    }

    private void showYellowTipsIfHaveMsg(AwayMode data)
    {
        UpdateMessage updateMsg = data.update_message;
        if (updateMsg != null)
        {
            mYellowTipRlyt.setVisibility(View.VISIBLE);

            // update_time is multiplied by 1000, so it is taken as seconds and converted to
            // milliseconds for formatting.
            String time = StrUtils.formatMonthDayHourMinWithHourMode(
                    updateMsg.update_time * 1000L);

            // The format string gets the updater's name first and the formatted time second.
            String tip = String.format(getResources().getString(R.string.common_away_mode_sb_666_modified_away_mode_666), updateMsg.updated_by_name, time);

            mTipsTv.setText(tip);
        }
        else
        {
            mYellowTipRlyt.setVisibility(View.GONE);
        }
    }

    /**
     * Each show* layout method leaves exactly one of spinner, error layout or content visible.
     */
    private void showLoadingLayout()
    {
        mLoadProgress.setVisibility(View.VISIBLE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mContentLlyt.setVisibility(View.GONE);
    }

    /**
     * Also sets the bottom button label; the click handler itself decides from mAwayMode, not from
     * which panel is visible.
     */
    private void showStartAwayMode()
    {
        mLoadProgress.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mContentLlyt.setVisibility(View.VISIBLE);
        mStartModeSv.setVisibility(View.VISIBLE);
        mStopModeSv.setVisibility(View.GONE);
        mBottomBtn.setText(R.string.common_away_mode_save_and_start);
    }

    private void showStopAwayMode()
    {
        mLoadProgress.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mContentLlyt.setVisibility(View.VISIBLE);
        mStartModeSv.setVisibility(View.GONE);
        mStopModeSv.setVisibility(View.VISIBLE);
        mBottomBtn.setText(R.string.common_away_mode_stop);
    }

    private void showNoNetworkLayout()
    {
        mLoadProgress.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.VISIBLE);
        // The message depends on connectivity at this moment: "server unreachable" if a network is
        // available, "disconnected" otherwise.
        mLoadErrorTipsTv.setText(NetworkUtil.isNetworkAvailable(mActivity) ?
                mActivity.getString(R.string.unable_access_server) :
                mActivity.getString(R.string.disconnected_from_network));
        mContentLlyt.setVisibility(View.GONE);
    }

    private OnItemSelectedListener mOnItemSelectedListener = new OnItemSelectedListener()
    {
        // The selected index is ignored; start and end are recomputed from all six wheels every
        // time.
        @Override public void onItemSelected(int index)
        {
            // Wheel callbacks can arrive after the activity has gone, when touching views is
            // pointless.
            if (getActivity() == null || getActivity().isFinishing())
            {
                return;
            }
            boolean is24HourMode;
            if (hourLv.getItemCounts() > 12)
            {
                is24HourMode = true;
            }
            else
            {
                is24HourMode = false;
            }

            int startHour;
            // PM adds 12: "09" with PM gives 21. In 24-hour mode the wheel index is already the
            // hour.
            if (!is24HourMode && apLv.getSelectedItem() == 1)
            {
                startHour = hourLv.getSelectedItem() + 12;
            }
            else
            {
                startHour = hourLv.getSelectedItem();
            }
            int startMin = minLv.getSelectedItem() * MINUTE_INTERVAL;

            int endHour;
            if (!is24HourMode && endApLv.getSelectedItem() == 1)
            {
                endHour = endHourLv.getSelectedItem() + 12;
            }
            else
            {
                endHour = endHourLv.getSelectedItem();
            }

            int endMin = endMinLv.getSelectedItem() * MINUTE_INTERVAL;

            // The tip is hidden only when the end is strictly after the start. 21:00 → 21:30 hides
            // it, while 21:00 → 21:00 or 23:00 → 21:00 shows it.
            if (startHour < endHour)
            {
                mTipsOverDayTv.setVisibility(View.GONE);
            }
            else if (startHour == endHour && startMin < endMin)
            {
                mTipsOverDayTv.setVisibility(View.GONE);
            }
            else
            {
                mTipsOverDayTv.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Failures, timeouts and no network all show the error layout with a toast; the retry button
     * calls refreshUI again.
     */
    private OkHttpHelper.OkGetCallBack mOkGetCallBack = new OkHttpHelper.OkGetCallBack()
    {
        @Override
        public void onGetFailure(IOException e, String action)
        {
            showNoNetworkLayout();
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onGetTimeout(String tag)
        {
            showNoNetworkLayout();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onGetResponse(String res, String action) throws JSONException
        {
            try
            {
                // If parsing throws, mAwayMode keeps its previous value (null on first load) and
                // the start panel is shown; the bottom button does nothing while mAwayMode is
                // null.
                mAwayMode = JSON.parseObject(res, AwayMode.class);
            }
            catch (Exception e)
            {
                showStartAwayMode();
                return;
            }

            // A res_code of 0 is treated as an error: its message is toasted and the start panel
            // is shown with the wheels untouched. Any other code renders the data.
            if (mAwayMode.res_code == 0)
            {
                ToastUtil.showToast(mAwayMode.message);
                showStartAwayMode();
            }
            else
            {
                fillData(mAwayMode);
            }
        }

        @Override public void onGetNoNetwork(String action)
        {
            showNoNetworkLayout();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };

    /**
     * Handles the start request. Every path dismisses the loading dialog first. Failure paths undo
     * the enabled = true that onMBottomBtnClicked set before sending.
     */
    private OkHttpHelper.OkPostCallBack mSaveAndStartCallback
            = new OkHttpHelper.OkPostCallBack()
    {
        @Override public void onPostFailure(IOException e)
        {
            dismissStartingDialog();
            ToastUtil.showToast(R.string.unable_access_server);
            changeEnabledToFalseIfStartingFailed();
        }

        @Override public void onPostTimeout(String tag)
        {
            dismissStartingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
            changeEnabledToFalseIfStartingFailed();
        }

        @Override public void onPostResponse(String res) throws JSONException
        {
            dismissStartingDialog();

            try
            {
                BaseResponseBean responseBean = JSON.parseObject(res, BaseResponseBean.class);
                // A res_code of 0 toasts the server message and clears enabled without
                // re-rendering, so the start panel stays. Any other code marks the timer enabled,
                // and fillData switches to the stop panel.
                if (responseBean.res_code == 0)
                {
                    ToastUtil.showToast(responseBean.message);
                    mAwayMode.away_timer.enabled = false;
                }
                else
                {
                    mAwayMode.away_timer.enabled = true;
                    fillData(mAwayMode);
                }
            }
            catch (com.alibaba.fastjson.JSONException e)
            {
                e.printStackTrace();
                ToastUtil.showToast(R.string.unable_access_server);
                changeEnabledToFalseIfStartingFailed();
            }
        }

        @Override public void onPostNoNetwork(String action)
        {
            dismissStartingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
            changeEnabledToFalseIfStartingFailed();
        }
    };

    /**
     * Handles the stop request. Failure paths set enabled back to true, leaving the stop panel as
     * it is.
     */
    private OkHttpHelper.OkPostCallBack mStopAwayModeCallback
            = new OkHttpHelper.OkPostCallBack()
    {
        @Override public void onPostFailure(IOException e)
        {
            dismissStoppingDialog();
            ToastUtil.showToast(R.string.unable_access_server);
            changeEnabledToTrueIfStopppingFailed();
        }

        @Override public void onPostTimeout(String tag)
        {
            dismissStoppingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
            changeEnabledToTrueIfStopppingFailed();
        }

        @Override public void onPostResponse(String res) throws JSONException
        {
            dismissStoppingDialog();

            BaseResponseBean responseBean;
            try
            {
                // A reply that fails to parse is only toasted; the enabled flag is left unchanged.
                responseBean = JSON.parseObject(res, BaseResponseBean.class);
            }
            catch (com.alibaba.fastjson.JSONException e)
            {
                e.printStackTrace();
                ToastUtil.showToast(R.string.unable_access_server);
                return;
            }
            // A res_code of 0 only toasts. Any other code clears enabled, and fillData switches to
            // the start panel with the wheels preset from the stopped timer.
            if (responseBean.res_code == 0)
            {
                ToastUtil.showToast(responseBean.message);
            }
            else
            {
                mAwayMode.away_timer.enabled = false;
                fillData(mAwayMode);
            }
        }

        @Override public void onPostNoNetwork(String action)
        {
            dismissStoppingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
            changeEnabledToTrueIfStopppingFailed();
        }
    };

    @OnClick(R.id.mBtLoadAgain) public void onMBtLoadAgainClicked()
    {
        refreshUI();
    }

    @OnClick(R.id.mTipsCloseIv) public void onMTipsCloseIvClicked()
    {
        // Hidden only until the next fillData call, which decides again from update_message.
        mYellowTipRlyt.setVisibility(View.GONE);
    }

    /**
     * A present, disabled timer means "start": a new timer is built from the wheels. Otherwise the
     * stop confirmation is shown.
     */
    @OnClick(R.id.bottom_btn) public void onMBottomBtnClicked()
    {
        if (mAwayMode == null)
        {
            LogUtil.e(tag(), "Away mode Data is null, something wrong happend to the source code");
            return;
        }

        if (mAwayMode.away_timer != null && !mAwayMode.away_timer.enabled)
        {
            // The id from the arguments is written into the model so the start request carries it.
            mAwayMode.device_id = mDeviceId;

            boolean is24HourMode;
            // Same wheel-to-time conversion as the wheel listener; the two must stay in step or
            // the tip and the saved times would disagree.
            if (hourLv.getItemCounts() > 12)
            {
                is24HourMode = true;
            }
            else
            {
                is24HourMode = false;
            }

            int startHour;
            if (!is24HourMode && apLv.getSelectedItem() == 1)
            {
                startHour = hourLv.getSelectedItem() + 12;
            }
            else
            {
                startHour = hourLv.getSelectedItem();
            }
            int startMin = minLv.getSelectedItem() * MINUTE_INTERVAL;

            int endHour;
            if (!is24HourMode && endApLv.getSelectedItem() == 1)
            {
                endHour = endHourLv.getSelectedItem() + 12;
            }
            else
            {
                endHour = endHourLv.getSelectedItem();
            }

            int endMin = endMinLv.getSelectedItem() * MINUTE_INTERVAL;

            // A fresh timer replaces the old object, so nothing from the previous timer is carried
            // over except what is set below.
            AwayMode.AwayTimer awayTimer = new AwayMode.AwayTimer();
            awayTimer.start_hour = startHour;
            awayTimer.start_minute = startMin;
            awayTimer.end_hour = endHour;
            awayTimer.end_minute = endMin;
            // Set before the request is sent; the save callback resets it on failure.
            awayTimer.enabled = true;

            mAwayMode.away_timer = awayTimer;

            // Collects the indices of checked boxes, 0 = Sunday, in ascending order.
            List<Integer> repeatDays = new ArrayList<>();
            int size = mStartModeWeeklyRepeatCbs.size();
            for (int i = 0; i < size; i++)
            {
                CheckBox checkBox = mStartModeWeeklyRepeatCbs.get(i);
                if (checkBox.isChecked())
                {
                    repeatDays.add(i);
                }
            }

            // With no days checked, the schedule runs once. The target date is today, unless the
            // window ends on the same day and that end has already passed, in which case it is
            // tomorrow. At 22:10 with 09:00–21:00, 21 < 22 moves it to tomorrow; overnight windows
            // (end not after start) always use today.
            if (repeatDays.size() == 0)
            {
                AwayMode.AwayTimer.OneTimeOption oneTimeOption
                        = new AwayMode.AwayTimer.OneTimeOption();

                Calendar calendar = Calendar.getInstance();

                int curHour = calendar.get(Calendar.HOUR_OF_DAY);
                int curMin = calendar.get(Calendar.MINUTE);
                if (endHour > startHour || (endHour == startHour && endMin > startMin))
                {
                    if (endHour < curHour || (endHour == curHour && endMin < curMin))
                    {// over day
                        calendar.add(Calendar.DATE, 1);
                    }
                }

                oneTimeOption.target_year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, hence +1. DAY_OF_WEEK gives Sunday as 1, so -1
                // makes Sunday 0, matching the checkbox indices.
                oneTimeOption.target_month = calendar.get(Calendar.MONTH) + 1;
                oneTimeOption.target_day = calendar.get(Calendar.DATE);
                oneTimeOption.target_weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;

                mAwayMode.away_timer.one_time_option = oneTimeOption;
                mAwayMode.away_timer.schedule_type = "one_time_only";
            }
            else
            {
                AwayMode.AwayTimer.AwayRepeatOption repeatOption
                        = new AwayMode.AwayTimer.AwayRepeatOption();
                // Stored as an unmodifiable view of repeatDays.
                repeatOption.weekdays = Collections.unmodifiableList(repeatDays);
                mAwayMode.away_timer.away_repeat_option = repeatOption;

                mAwayMode.away_timer.schedule_type = "weekly_repeat";
            }

            // The dialog is shown before the request; each save callback path dismisses it.
            showStartingDialog();
            DeviceUtils.startAwayMode(tag(), mAwayMode, mSaveAndStartCallback);
        }
        else
        {
            // The stop request is sent only after the user confirms, in onClick.
            showStopConfirmDialog();
        }
    }

    /**
     * Undoes the optimistic enabled = true after a failed start; null checks let it run on any
     * state.
     */
    private void changeEnabledToFalseIfStartingFailed()
    {
        if (mAwayMode != null && mAwayMode.away_timer != null)
        {
            mAwayMode.away_timer.enabled = false;
        }
    }

    /**
     * Restores enabled = true after a failed stop, so the next button press offers stopping again.
     */
    private void changeEnabledToTrueIfStopppingFailed()
    {
        if (mAwayMode != null && mAwayMode.away_timer != null)
        {
            mAwayMode.away_timer.enabled = true;
        }
    }

    /**
     * Receives clicks from the stop confirmation dialog, which registers this fragment as its
     * listener. The positive button swaps the confirm dialog for the stopping dialog and sends the
     * stop request; any other id is only logged.
     */
    @Override public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_positive:
                dismissStopConfirmDialog();
                showStoppingDialog();
                DeviceUtils.stopAwayMode(tag(), mDeviceId, mStopAwayModeCallback);
                break;
            default:
                LogUtil.e(tag(), "the click is not processed , view id :" + v.getId());
                break;
        }
    }

    /**
     * The isVisible check keeps a second tap from showing an already visible dialog again.
     */
    private void showStartingDialog()
    {
        if (mLoadingDialog == null)
        {

            mLoadingDialog = new LoadingDialog.Builder()
                    .setLoadingStringId(R.string.loading_loading)
                    .build();
        }

        if (!mLoadingDialog.isVisible())
        {
            mLoadingDialog.show(getFragmentManager(), "");
        }
    }

    private void dismissStartingDialog()
    {
        if (mLoadingDialog == null)
        {
            LogUtil.info(tag(), "loading dialog is null");
            return;
        }

        // dismissAllowingStateLoss lets the network callback close the dialog even after the
        // fragment's state has been saved, without throwing.
        mLoadingDialog.dismissAllowingStateLoss();
    }

    private void showStoppingDialog()
    {
        if (mStoppingDialog == null)
        {
            mStoppingDialog = new LoadingDialog.Builder()
                    .setLoadingStringId(R.string.common_away_mode_stopping)
                    .build();
        }

        if (!mStoppingDialog.isVisible())
        {
            mStoppingDialog.show(getFragmentManager(), "");
        }
    }

    private void dismissStoppingDialog()
    {
        if (mStoppingDialog == null)
        {
            LogUtil.info(tag(), "stopping dialog is null");
            return;
        }

        mStoppingDialog.dismissAllowingStateLoss();
    }

    /**
     * Built once with this fragment as the click listener, so its buttons reach onClick.
     */
    private void showStopConfirmDialog()
    {
        if (mStopConfirmDialog == null)
        {
            mStopConfirmDialog = new ConfirmDialog.Builder()
                    .setStrMsgId(R.string.common_away_mode_stop_ensure)
                    .setNegativeTextId(R.string.account_settings_avatar_cancel)
                    .setPositiveTextId(R.string.eh_yes)
                    .setOnClickListener(this)
                    .build();

        }
        if (!mStopConfirmDialog.isVisible())
        {
            mStopConfirmDialog.show(getFragmentManager(), "");
        }
    }

    private void dismissStopConfirmDialog()
    {
        if (mStopConfirmDialog == null)
        {
            LogUtil.info(tag(), "stop confirm dialog is null");
            return;
        }

        mStopConfirmDialog.dismissAllowingStateLoss();
    }
}
