/*
 * Reads the share's extras once in onCreate and chooses which of the three action buttons show,
 * based on the caller (from) and the share status. Each button sends the same JSON body, the
 * device id and receiver id, through a model object with this activity as the OnResponseListener.
 * The listener calls drive the screen: onBefore shows the busy overlay and disables the buttons,
 * onSuccess finishes with RESULT_OK, and onAfter restores the buttons only if the screen is still
 * open.
 */
package com.selmetro.smarthome.ui.usr.share;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.request.RequestDeviceRequestBody;
import com.selmetro.smarthome.mvp.model.impl.AcceptListModelImpl;
import com.selmetro.smarthome.mvp.model.impl.ShareModelImpl;
import com.selmetro.smarthome.mvp.utils.ImageLoaderUtil;
import com.selmetro.smarthome.widgt.CircleImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * One share of a device. "from" 1: the owner looks at a receiver and may remove the share;
 * 2 (sharing list) and 3 (notification): the receiver accepts or refuses a pending share, or
 * removes an accepted one. A done request returns RESULT_OK, so the caller reloads its list.
 */
public class HandleSharedDeviceActivity extends AppCompatActivity implements OnResponseListener {
    public static final int FROM_OWNER = 1;
    /** Share status 0 is pending, 1 accepted. */
    public static final int STATUS_PENDING = 0;
    private static final int REQUEST_REMOVE = 1;
    private static final int REQUEST_AGREE = 2;
    private static final int REQUEST_DISAGREE = 3;

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.product_iv)
    ImageView mProductIv;
    @BindView(R.id.avatar_circle_image_view)
    CircleImageView mAvatarCircleImageView;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.notice_tv)
    TextView mNoticeTv;
    @BindView(R.id.remove_btn)
    Button mRemoveBtn;
    @BindView(R.id.agree_btn)
    Button mAgreeBtn;
    @BindView(R.id.disagree_btn)
    Button mDisagreeBtn;
    @BindView(R.id.bg_view)
    View mBgView;
    @BindView(R.id.loadProgress)
    ProgressBar mLoadProgress;

    private int from;
    private String deviceId;
    private String receiverId;
    private int deviceStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage_activity_handle_shared_device);
        // Binding must come before the views are touched below, because every @BindView field is
        // null until then.
        ButterKnife.bind(this);

        // A missing from counts as the owner, and a missing deviceStatus counts as pending.
        from = getIntent().getIntExtra("from", FROM_OWNER);
        deviceId = getIntent().getStringExtra("deviceId");
        receiverId = getIntent().getStringExtra("receiverId");
        deviceStatus = getIntent().getIntExtra("deviceStatus", STATUS_PENDING);

        mTitleTv.setText(getIntent().getStringExtra("deviceName"));
        ImageLoaderUtil.loadImage(this, getIntent().getStringExtra("productIconUrl"), mProductIv);
        // The name line shows the receiver id as given, not a looked-up name.
        mNameTv.setText(receiverId);
        showBusy(false);

        boolean pending = deviceStatus == STATUS_PENDING;
        if (from == FROM_OWNER) {
            // The owner can only take the share back, pending or not.
            mNoticeTv.setText(pending ? R.string.dev_share_pending_confirmation : R.string.device_share_revoke);
            mRemoveBtn.setVisibility(View.VISIBLE);
            mAgreeBtn.setVisibility(View.GONE);
            mDisagreeBtn.setVisibility(View.GONE);
        } else {
            mNoticeTv.setText(pending ? R.string.dev_share_pending_confirmation
                    : R.string.dev_share_handler_receiver_can_use_shared_device_prompt);
            // A receiver gets remove only for an accepted share, and agree or disagree only for a
            // pending one, so exactly one set of actions shows.
            mRemoveBtn.setVisibility(pending ? View.GONE : View.VISIBLE);
            mAgreeBtn.setVisibility(pending ? View.VISIBLE : View.GONE);
            mDisagreeBtn.setVisibility(pending ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Built fresh on each click from the two ids read in onCreate; accepting, refusing and
     * removing all send this same body.
     */
    private String requestBody() {
        RequestDeviceRequestBody body = new RequestDeviceRequestBody();
        body.device_id = deviceId;
        body.receiver = receiverId;
        return JsonUtil.toJson(body);
    }

    @OnClick(R.id.remove_btn)
    void onMRemoveBtnClicked() {
        // The owner revokes through ShareModelImpl, while a receiver removes an accepted share
        // through AcceptListModelImpl; both report back with id REQUEST_REMOVE.
        if (from == FROM_OWNER) {
            new ShareModelImpl().activeRemoveShare(REQUEST_REMOVE, requestBody(), this);
        } else {
            new AcceptListModelImpl().passiveRemoveShare(REQUEST_REMOVE, requestBody(), this);
        }
    }

    @OnClick(R.id.agree_btn)
    void onMAgreeBtnClicked() {
        new AcceptListModelImpl().activeAcceptShare(REQUEST_AGREE, requestBody(), this);
    }

    @OnClick(R.id.disagree_btn)
    void onMDisagreeBtnClicked() {
        // Refusing a pending share uses the same removal call as a receiver's remove, told apart
        // only by the REQUEST_DISAGREE id.
        new AcceptListModelImpl().passiveRemoveShare(REQUEST_DISAGREE, requestBody(), this);
    }

    @OnClick(R.id.back_iv)
    void onMBackIvClicked() {
        finish();
    }

    private void showBusy(boolean busy) {
        mBgView.setVisibility(busy ? View.VISIBLE : View.GONE);
        mLoadProgress.setVisibility(busy ? View.VISIBLE : View.GONE);
        mRemoveBtn.setEnabled(!busy);
        mAgreeBtn.setEnabled(!busy);
        mDisagreeBtn.setEnabled(!busy);
    }

    @Override
    public void onBefore(int id) {
        showBusy(true);
    }

    @Override
    public void onSuccess(String result, int id) {
        // The request id is not checked: any success, whether remove, agree or disagree, returns
        // RESULT_OK so the caller reloads.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAfter(boolean success, int id) {
        // After a success the activity is already finishing, so the buttons stay disabled until it
        // closes; after a failure they come back for another try.
        if (!isFinishing()) {
            showBusy(false);
        }
    }
}
