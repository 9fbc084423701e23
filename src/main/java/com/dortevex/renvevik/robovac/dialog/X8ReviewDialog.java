/*
 * Rating popup with five stars and a close icon, fed by an invite record from the server.
 * showDialog must run first because it stores the record that every report reads. Each show and
 * each dismiss sends a state string to the invite report endpoint, built from the record id and
 * whether its state is still the initial one. A star tap fills the stars up to the chosen one,
 * reports analytics events and, 200 ms later, opens the review screen with the score and then
 * dismisses, which sends the close report.
 */
package com.dortevex.renvevik.robovac.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.request.AmazonInviteReportBody;
import com.dortevex.core2.netscene.respond.AmazonInviteResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.utils.DimensionUtils;
import com.dortevex.old_configure.helper.ProductsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton rating popup. The dialog is built on the first showDialog call and again
 * when the context changes; other calls reuse it, replace mRateData and mProductName and refresh the texts.
 */
public class X8ReviewDialog implements View.OnClickListener {
    public static final String TAG = "X8ReviewDialog";

    private Dialog mDialog = null;
    private Context mContext = null;
    private Drawable mStarOnDrawable = null;
    private Drawable mStarOffDrawable = null;
    private String mProductName = null;
    private AmazonInviteResponse.Data mRateData = null;
    /**
     * Holds the five star views in order, so index 0 is the one-star view; the fill loop in
     * onClick depends on that order.
     */
    private List<ImageView> mStartList = new ArrayList<>(5);

    private static class SingletonHolder {
        private static final X8ReviewDialog sHolder = new X8ReviewDialog();
    }

    private X8ReviewDialog() {

    }

    /**
     * Needs mRateData set by showDialog, and dismiss() also sends a close report right after the
     * review screen is started.
     */
    private void startReviewActivity(int score) {
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        bundle.putInt("pop_up_id", mRateData.id);
        bundle.putString("product_name", mProductName);
        ARouterUtils.startActivity("/robovac/t2260/review", bundle);
        dismiss();
    }

    /**
     * The analytics event is skipped when data is null, but dismiss() still dereferences mRateData
     * for its report.
     */
    private void onCloseClick(AmazonInviteResponse.Data data, View v) {
        if (data != null) {
            EufyEventReport.reportClickEvent("HOME_POPUP", "HOME_POPUP_CLOSE", String.valueOf(data.id));
        }
        dismiss();
    }

    /**
     * Failures and the start callback are ignored, so a report that cannot be sent is lost without
     * a retry.
     */
    private void changeRateState(final int popId, final String buttonValue) {
        LogUtil.d(TAG, "popId is " + popId + " buttonValue is " + buttonValue);
        RetrofitHelper.amazonInviteReport(new AmazonInviteReportBody(popId, buttonValue), new NetCallback<BaseRespond>() {

            @Override
            public void onCallbackStart() {

            }

            @Override
            public void onCallbackSuccess(BaseRespond value) {
                LogUtil.d(TAG, "amazonInviteReport() onCallbackSuccess() respond = " + value);
            }

            @Override
            public void onCallbackFail(int status, String msg) {

            }
        });
    }

    public static X8ReviewDialog getInstance() {
        return SingletonHolder.sHolder;
    }

    private void reportDismissDialog() {
        String buttonValue = null;
        // For id 7, state "7_init" yields "7_1_close" and any other state yields "7_2_close"; a
        // null state throws here.
        if (mRateData.content.state.equals(mRateData.id + "_init")) {
            buttonValue = mRateData.id + "_1_close";
        } else {
            buttonValue = mRateData.id + "_2_close";
        }
        changeRateState(mRateData.id, buttonValue);
    }

    private void reportShowDialog() {
        String buttonValue = null;
        // For id 7, state "7_init" yields "7_pop_up_1_times", otherwise "7_pop_up_2_times".
        if (mRateData.content.state.equals(mRateData.id + "_init")) {
            buttonValue = mRateData.id + "_pop_up_1_times";
        } else {
            buttonValue = mRateData.id + "_pop_up_2_times";
        }
        changeRateState(mRateData.id, buttonValue);
    }

    private void x8Popup(int rating) {
        // For id 7 and three stars the rating event value is "7,3"; with no record it is just "3".
        if (rating >= 1 && rating <= 5) {
            StringBuilder sBuilder = new StringBuilder();
            if (mRateData != null) {
                sBuilder.append(mRateData.id).append(",");
            }
            sBuilder.append(rating);
            EufyEventReport.reportClickEvent("POPUP_RATING", "POPUP_RATING", sBuilder.toString());
        }
        if (mRateData != null) {
            EufyEventReport.reportClickEvent("HOME_POPUP", "HOME_POPUP_CLICK", String.valueOf(mRateData.id));
        }
    }

    /**
     * Reports the close even when the dialog is not showing, so repeated calls send repeated
     * reports.
     */
    public void dismiss() {
        reportDismissDialog();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        // Only the star views use this object as their listener, so isValid is false only for a
        // click from some other view, and rating then stays 0.
        int rating = 0;
        boolean isValid = true;
        if (R.id.start1 == clickId) {
            rating = 1;
        } else if (R.id.start2 == clickId) {
            rating = 2;
        } else if (R.id.start3 == clickId) {
            rating = 3;
        } else if (R.id.start4 == clickId) {
            rating = 4;
        } else if (R.id.start5 == clickId) {
            rating = 5;
        } else {
            isValid = false;
        }
        if (isValid) {
            x8Popup(rating);
        }
        for (int i = 0; i < mStartList.size(); i ++) {
            // Stars below the rating get the filled drawable; for rating 3, indices 0 to 2 are
            // filled and 3 to 4 stay empty.
            mStartList.get(i).setImageDrawable(((i < rating) ? mStarOnDrawable : mStarOffDrawable));
        }

        final int ratingTemp = rating;
        // The review screen opens 200 ms later, after the stars have been redrawn; the lambda
        // captures a final copy of rating.
        v.postDelayed(() -> startReviewActivity(ratingTemp), 200);
        LogUtil.d(this, "onClick() score = " + rating);
    }

    /**
     * data must not be null because its product_code is read straight away.
     */
    public void showDialog(Context context, AmazonInviteResponse.Data data) {
        mRateData = data;
        // The product name is looked up from the record's product code and fills the title, the
        // description and the review screen extras.
        mProductName = ProductsHelper.getNameByProductCode(mRateData.product_code);
        // Views, listeners and star drawables are set up only here; mStartList is cleared first so
        // it holds the five stars of the current build.
        if (mDialog == null || mContext != context) {
            mContext = context;
            mStartList.clear();
            mDialog = new Dialog(context, R.style.CommonEufyDialogStyle);
            try {
                // Any exception while building is caught and only logged, which can leave mDialog
                // created but without content or listeners.
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_transparent)));
                View dialogView = LayoutInflater.from(context).inflate(R.layout.robovac_t2260_rating_dialog, null);

                mDialog.setCancelable(false);
                mDialog.setContentView(dialogView);
                mStarOnDrawable = VectorDrawableUtils.getSVGStar(true, Color.parseColor("#ffa400"));
                mStarOffDrawable = VectorDrawableUtils.getSVGStar(false, Color.parseColor("#e4e4e4"));

                int[] startId = new int[]{R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5};
                for (int i = 0; i < startId.length; i ++) {
                    ImageView starView = dialogView.findViewById(startId[i]);
                    starView.setImageDrawable(mStarOffDrawable);
                    starView.setOnClickListener(this);
                    mStartList.add(starView);
                }
                ImageView closeBtn = dialogView.findViewById(R.id.closeImg);
                VectorDrawableUtils.setSvgDrawableColor(closeBtn, R.drawable.ic_icon_solid_close, dialogView.getResources().getColor(R.color.pinkishGrey));
                closeBtn.setOnClickListener(v -> onCloseClick(mRateData, v));

                WindowManager.LayoutParams windowParams = mDialog.getWindow().getAttributes();
                windowParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                windowParams.x = 0;
                windowParams.y = 0;
                // Anchored at the start edge with no offset and made as wide as the display.
                windowParams.width = DimensionUtils.getDisplayMetrics().widthPixels;
            } catch (Exception e) {
                LogUtil.d(this, e.getMessage());
            }
        }
        try {
            // Runs on every call, so a reused dialog shows the current product name.
            TextView textTitle = mDialog.findViewById(R.id.dialog_title);
            textTitle.setText(context.getString(R.string.x8_rating_pop_up_title, new Object[]{mProductName}));
            TextView dialog_des = mDialog.findViewById(R.id.dialog_des);
            dialog_des.setText(context.getString(R.string.x8_rating_pop_up_des, new Object[]{mProductName}));
        } catch (Exception e) {
            LogUtil.d(this, e.getMessage());
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // Sent on every call, even when the dialog was already showing.
        reportShowDialog();
    }
}
