/*
 * Shows a full-screen, transparent alert screen reached by the route path below and filled from
 * intent extras. onCreate sets up the window, has ARouter inject the three boolean flags, then
 * uses them to show the checkbox and fill the title, description and icon. After the first layout
 * pass, the description's scroll container is shrunk to fit short text. Closing posts the results
 * on LiveEventBus channels and finishes the activity.
 */
package com.dortevex.renvevik.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.common.R;
import com.dortevex.renvevik.common.databinding.CommonActivityAlertDialogBinding;
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity;

@Route(path = "/common/dialog/alert")
public class AlertDialogActivity extends StatusBarActivity {

    /**
     * Controls both the checkbox visibility and whether its checked state is posted on close.
     */
    @Autowired(name = "visible_dont_remind_me")
    boolean mVisibleDontRemindMeCb;
    /**
     * When true, the title gets an inline icon in front of it via transformToSpanned.
     */
    @Autowired(name = "need_tips_icon")
    boolean mNeedTipsIcon;
    @Autowired(name = "is_error")
    boolean isError;

    /**
     * Descriptions with fewer lines than this get a scroll container fitted to their height;
     * longer ones keep the layout's height.
     */
    private static final int MAX_LINES = 4;
    public static final String ALERT_DIALOG_CHANNEL_EVENT_CLOSE = "alertDialogChannelEventClose";
    public static final String ALERT_DIALOG_CLOSE = "alertDialogClose";

    private CommonActivityAlertDialogBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_activity_alert_dialog, null, false);
        setContentView(mBinding.getRoot());

        // The window fills the screen with no dimming and a fully transparent background, so only
        // the layout's own views are visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        getWindow().setDimAmount(0);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Injection must run before the next lines, which read the injected flags; until then they
        // are all false.
        ARouter.getInstance().inject(this);
        mBinding.dontRemindMeCb.setVisibility(mVisibleDontRemindMeCb ? View.VISIBLE : View.GONE);
        initData();

        initScrollViewHeight();
    }

    private void initData(){
        Bundle bundle = getIntent().getExtras();
        if(null == bundle){
            LogUtil.e(this,"initData() null == bundle");
            return;
        }
        LogUtil.d(this, "initData() bundle = " + bundle +
                "," + bundle.getString("title", "") +
                "," + bundle.getString("describe", ""));
        String title = bundle.getString("title", "");
        String describe = bundle.getString("describe", "");
        int iconResId = bundle.getInt("icon_res_id", 0);
        // An empty or missing title hides the title view; the description is set unconditionally,
        // so a missing one shows as empty text.
        if(TextUtils.isEmpty(title)){
            mBinding.dialogTitle.setVisibility(View.GONE);
        }else {
            mBinding.dialogTitle.setVisibility(View.VISIBLE);
            if (mNeedTipsIcon){
                mBinding.dialogTitle.setText(transformToSpanned(title));
            }else {
                mBinding.dialogTitle.setText(title);
            }
        }
        mBinding.dialogDescribeTv.setText(describe);
        // Zero, the default for a missing extra, or any negative id hides the icon.
        if(iconResId <= 0){
            mBinding.dialogIcon.setVisibility(View.GONE);
        }else {
            mBinding.dialogIcon.setVisibility(View.VISIBLE);
            mBinding.dialogIcon.setBackgroundResource(iconResId);
        }
    }

    private void initScrollViewHeight(){
        mBinding.dialogDescribeTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height is adjusted only once, on the first layout pass.
                mBinding.dialogDescribeTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lines = mBinding.dialogDescribeTv.getLineCount();
                LogUtil.d(AlertDialogActivity.this, "initScrollViewHeight() lines = " + lines);
                // For example, a 2-line description sets the scroll view's height to the text
                // view's measured height; at 4 or more lines the layout's height stays, so the
                // text scrolls.
                if(lines < MAX_LINES) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.dialogScrollview.getLayoutParams();
                    layoutParams.height = mBinding.dialogDescribeTv.getHeight();
                    mBinding.dialogScrollview.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 将 Html 转化成 Spanned 类型使用。
     * @param content HTML String
     * @return SpannedString
     */
    public Spanned transformToSpanned(String content) {
        // The image source is the drawable resource id written as a decimal string, followed by an
        // em space before the title text.
        content = "<img src='" + R.drawable.home_tips_icon + "'>&emsp;" + content;
        return Html.fromHtml(content, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Parses the source back into the resource id embedded above and sizes the
                // drawable to its intrinsic bounds so that it draws.
                int drawableId = Integer.parseInt(source);
                Drawable drawable = Utils.getContext().getResources().getDrawable(drawableId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        }, null);
    }

    public void onCloseClick(View view){
        // The checkbox state is reported only when the checkbox was shown.
        if(mVisibleDontRemindMeCb){
            LiveEventBus.get(ALERT_DIALOG_CHANNEL_EVENT_CLOSE).post(mBinding.dontRemindMeCb.isChecked());
        }
        LiveEventBus.get(ALERT_DIALOG_CLOSE).post(isError);
        finish();
    }
}
