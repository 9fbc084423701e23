/*
 * Loads one cleaning record's binary data by bucket and file, splits it into a map section and a
 * path section, and draws the path as a bitmap in the map view. Once the bitmap is drawn, it shows
 * two buttons that let the user mark the record with status 2 or status 1, and uploads that status
 * to the server. setMapView must run before initMapView, or nothing is loaded. The buttons appear
 * only when a status body was passed to the constructor. The chosen status is written into that
 * shared body before the upload and is put back if the upload fails.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import com.dranetor.map.edit.data.x8.HistoryCleanData;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.request.CleanRecordStatus;
import com.dortevex.core2.netscene.respond.CleanRecordStatusRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.ParserLayerUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.widget.path.BaseScaleImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.SweeperCleanHistoryDBHelper;
import com.calverex.smart.android.common.utils.HexUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.Arrays;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class T2260HistoryDetailVModel extends HistoryDetailVModel{
    /**
     * Bucket, file, product code and device id locate the record's data and are added to every
     * reported event.
     */
    private String mBucket = null;
    private String mFile = null;
    private String mProductCode = null;
    private String mDeviceId = null;
    private Resources mResources = null;
    private ViewStub mViewStub = null;
    private Button mCompleteBtn = null;
    private Button mImperfectBtn = null;
    //这条记录在服务器的状态，用来判断用户是否已经点击过按钮
    private CleanRecordStatus mUploadBody = null;
    /**
     * Set only by setMapView; while it is null, initMapView returns at once.
     */
    private DrawMapImageView mDrawMapImageView = null;

    /**
     * uploadBody may be null, and then the status buttons are never inflated.
     */
    public T2260HistoryDetailVModel(Activity context, ViewStub viewStub, CleanRecordStatus uploadBody, String deviceId,
                                    String productCode, String bucket, String file) {
        super(context);
        mResources = context.getResources();
        mViewStub = viewStub;
        mDeviceId = deviceId;
        mProductCode = productCode;
        mBucket = bucket;
        mFile = file;
        LogUtil.d(this, "T2260HistoryDetailVModel() status = " + uploadBody);
        mUploadBody = uploadBody;
    }

    //初始化上传任务完成状态的布局
    private void initBetaDialog() {
        // A non-null button means the stub has already been inflated, so this keeps the ViewStub
        // from being inflated a second time.
        if (mCompleteBtn != null) {
            return;
        }
        if (mUploadBody == null) {
            return;
        }
        View view = null;
        if (mViewStub != null) {
            view = mViewStub.inflate();
        }

        // A missing stub leaves both buttons null, so request and updateBtn are never reached.
        if (view == null) {
            return;
        }
        mCompleteBtn = (Button) view.findViewById(R.id.complete_btn);
        mImperfectBtn = view.findViewById(R.id.imperfect_btn);

        mCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 2 belongs to the complete button, and updateBtn highlights it in the
                // brand style.
                request(2);
            }
        });

        mImperfectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 belongs to the imperfect button, and updateBtn highlights it in the
                // other style.
                request(1);
            }
        });

        // Shows the status the record already has, so a server value of 0 highlights neither
        // button.
        updateBtn(mUploadBody.status);
    }

    /**
     * Sends one log event, with bucket and file in both cases: the data header on success, or the
     * error code and message on failure. A JSONException only prints its stack trace, and nothing
     * is reported.
     */
    private void reportBigData(boolean success, String hex, String errorCode, String errorLog) {
        try {
            JSONObject obj = new JSONObject();
            if (success) {
                obj.put("result", "success");
                obj.put("header", hex);
                obj.put("bucket", mBucket);
                obj.put("file", mFile);
            } else {
                obj.put("result", "error");
                obj.put("code", errorCode);
                obj.put("msg", errorLog);
                obj.put("bucket", mBucket);
                obj.put("file", mFile);
            }
            EufyEventReport.reportLogEvent("ROBOVAC_HISTORY", "DETAIL", obj.toString(), mProductCode, mDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //向服务器上传任务是否完成
    private void request(int status) {
        // Keeps the old value so a failed upload can restore it. Tapping the button that is
        // already selected sends nothing.
        final int tempStatus = mUploadBody.status;
        if (tempStatus == status) {
            return;
        }
        // Written before the upload so the request, and the result intent on success, carry the
        // new value.
        mUploadBody.status = status;

        RetrofitHelper.uploadCleanRecordStatus(mUploadBody, new NetCallback<CleanRecordStatusRespond>() {
            @Override
            public void onCallbackStart() {
                LogUtil.d(TAG, "alex onCallbackStart() ");
                if (mContext != null && mContext instanceof BaseActivity && !mContext.isFinishing()) {
                    ((BaseActivity) mContext).showDialog();
                }
            }

            @Override
            public void onCallbackFail(int code, String error) {
                LogUtil.d(TAG, "alex onCallbackFail() ");
                //请求失败需要还原按钮UI
                mUploadBody.status = tempStatus;
                // The buttons were not redrawn before the upload, so this redraws the restored
                // status.
                updateBtn(mUploadBody.status);
                if (mContext != null && mContext instanceof BaseActivity && !mContext.isFinishing()) {
                    ((BaseActivity) mContext).dismissDialog();
                    EufyToast.show(mContext, error);
                }
            }

            @Override
            public void onCallbackSuccess(CleanRecordStatusRespond baseRespond) {
                LogUtil.d(TAG, "alex onCallbackSuccess() ");
                updateBtn(mUploadBody.status);
                if (mContext != null && mContext instanceof BaseActivity && !mContext.isFinishing()) {
                    ((BaseActivity) mContext).dismissDialog();
                    Intent intent = new Intent();
                    // Uses the same key as the extra that jump2Detail in the list model puts in
                    // the bundle, so the list screen can read back the changed body.
                    intent.putExtra("clean_record_status", mUploadBody);
                    mContext.setResult(Activity.RESULT_OK, intent);
                }
            }
        });
    }

    //更新按钮UI
    private void updateBtn(int status) {
        // Both buttons are reset to the neutral style first, so only the selected one stands out;
        // a status other than 1 or 2 leaves both neutral.
        mCompleteBtn.setBackgroundResource(R.drawable.common_round_rectangle);
        mImperfectBtn.setBackgroundResource(R.drawable.common_round_rectangle);

        mCompleteBtn.setTextColor(mResources.getColor(R.color.c4));
        mImperfectBtn.setTextColor(mResources.getColor(R.color.c4));

        switch (status) {
            case 2:
                mCompleteBtn.setBackgroundResource(R.drawable.common_round_rectangle_brand);
                mCompleteBtn.setTextColor(Color.WHITE);
                break;
            case 1:
                mImperfectBtn.setBackgroundResource(R.drawable.common_round_rectangle_dange);
                mImperfectBtn.setTextColor(Color.WHITE);
                break;
        }
    }

    @Override
    public void initMapView() {
        if (mDrawMapImageView == null) {
            return;
        }
        mDrawMapImageView.updateRobovacStatus(1000);
        LogUtil.d(this, "initMapView() mBucket = " + mBucket + ", mFile = " + mFile + ", "  + ThingHomeSdk.getSweeperInstance().getCloudFileUrl(mBucket, mFile));
        // A failure only shows a toast and reports the error; the map view stays as it was.
        SweeperCleanHistoryDBHelper.getInstance().getSweeperByteData(mBucket, mFile, new SweeperCleanHistoryDBHelper.SweeperByteDataListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                EufyToast.showResource(mContext, R.string.common_failed);
                reportBigData(false, "", "" + errorCode, errorMsg);
            }

            @Override
            public void onSweeperByteData(byte[] hour24MapData) {
                HistoryCleanData historyCleanData = new HistoryCleanData(hour24MapData);
                // 日志
                String header = String.format("Header_%s", TextUtils.isEmpty(historyCleanData.dataString) ? "" : historyCleanData.dataString);
                reportBigData(true, header, "", "");

                T2260MapData t2260MapData = new T2260MapData(mProductCode);
                // The data ends with the map section followed by the path section, and this value
                // is where the map starts. With length 1000, pathLength 200 and mapLength 300, the
                // map is bytes 500 to 800 and the path is bytes 800 to 1000.
                int mapSize = hour24MapData.length - historyCleanData.pathLength - historyCleanData.mapLength;
                byte[] mapData = Arrays.copyOfRange(hour24MapData,  mapSize, hour24MapData.length - historyCleanData.pathLength);
                t2260MapData.updateMapData(mapData);


                LogUtil.d("飞线排查  isNew226XFormatPath = " + historyCleanData.isNew226XFormatPath + ",   isNewHistoryClean =" +historyCleanData.hasLongFormatFlag);

                //取历史地图数据
                if (!historyCleanData.isNew226XFormatPath && !historyCleanData.hasLongFormatFlag) {
                    t2260MapData.pathData = Arrays.copyOfRange(hour24MapData, hour24MapData.length - historyCleanData.pathLength , hour24MapData.length);
                } else {

                    BaseLayerModel baseLayerModel = new BaseLayerModel();
                    baseLayerModel.mapId = ValueDataId.getMapDataId(0);
                    baseLayerModel.dataList = new LinkedList<>();
                    baseLayerModel.dataList.add(HexUtil.bytesToHexString(Arrays.copyOfRange(hour24MapData, hour24MapData.length - historyCleanData.pathLength , hour24MapData.length)));
                    // Must be set before parsing so the parser sees the long-format flag.
                    t2260MapData.isNewHistoryClean =  historyCleanData.hasLongFormatFlag;
                    t2260MapData = ParserLayerUtils.parserLayerModelHistoryMapData(t2260MapData, baseLayerModel);

                }
                // Drawing is asynchronous, and the status buttons are set up in the callback, so
                // they appear only after the map is shown.
                DrawT2260PathTask.execute(t2260MapData, new DrawT2260PathTask.OnPathBitmapCallBack() {
                    @Override
                    public void onPathBitmap(Bitmap bitmap, T2260MapData t2260BaseMapData) {
                        mDrawMapImageView.setImageBitmap(bitmap, t2260BaseMapData);
                        mDrawMapImageView.initArgs();
                        mDrawMapImageView.setEditType(0);
                        initBetaDialog();
                    }
                });
            }
        });
    }

    @Override
    public void setMapView(BaseScaleImageView view) {
        // The view must be a DrawMapImageView, or this cast throws ClassCastException.
        mDrawMapImageView = (DrawMapImageView) view;
    }
}
