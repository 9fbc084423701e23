/*
 * Shows the saved light favorites of one device in a list and lets the user apply, rename or
 * delete each one. FavoriteUtil loads the list for the device id taken from the arguments, and a
 * loading layout stays up until a load result reaches updateContentLayout. Rename and delete both
 * act on mItemOfPositionOperate, which is set when a row button, long press or menu item picks the
 * row, and which is read again when the server replies. Each successful reply updates the adapter
 * and repeats the change in the local Realm store. All apply requests go through the single
 * ApplyFavoriteCallback, whose applying flag blocks a second apply and drops load results while a
 * request is pending.
 */
package com.selmetro.smarthome.ui.device.T1011.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.FavoriteBulbsAdapter;
import com.selmetro.smarthome.database.RealmHelper;
import com.selmetro.smarthome.database.RealmHelperImpl;
import com.selmetro.smarthome.model.FavoriteLightMode;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LightFavorite;
import com.selmetro.smarthome.model.UpdateMessage;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.InputDialog;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseFragment1;
import com.selmetro.smarthome.ui.device.T1011.FavoriteUtil;
import com.selmetro.smarthome.ui.device.T1011.activity.AboutFavoritesActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.RecommendFavoriteActivity;
import com.selmetro.smarthome.utils.ContextUtil;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.StrUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * Favorite bulbs fragment.
 */
public class FavoriteBulbsFragment extends BaseFragment1 implements OnItemChildClickListener,
        OnItemChildLongClickListener, RecommendFavoriteActivity.OnContentAppliedListener {
    /**
     * Resource ids for the two looks of the apply button; ApplyFavoriteCallback sets these same
     * drawables and colors directly.
     */
    public static final int DRAWABLE_RES_BLUE_BG = R.drawable.bg_blue_btn;
    public static final int DRAWABLE_RES_BLUE_BOUND = R.drawable.bg_add_common_main_blue;
    private static final String TAG = "FavoriteBulbsFragment";
    public static final int TEXT_COLOR_BLUE = R.color.main_blue;
    public static final int TEXT_COLOR_WHITE = android.R.color.white;

    /**
     * mLoadingFlyt and mContentLlyt are shown one at a time: startLoading shows the loading
     * layout, and updateContentLayout swaps in the content layout.
     */
    @BindView(R.id.loading_layout_flyt)
    FrameLayout mLoadingFlyt;
    @BindView(R.id.content_llyt)
    LinearLayout mContentLlyt;
    @BindView(R.id.tips_tv)
    TextView mTipsTv;
    @BindView(R.id.yellow_tip_rlyt)
    RelativeLayout mYellowTipRlyt;
    @BindView(R.id.up_to_tv)
    TextView mUpToTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /** Notified with the action of a favorite after it has been applied in this fragment. */
    private RecommendFavoriteActivity.OnContentAppliedListener mOnFavoriteAppliedListener;

    /**
     * One shared callback serves every apply request and remembers the button, progress bar and
     * row position of the request in flight, so only one apply can be tracked at a time.
     */
    private ApplyFavoriteCallback mApplyFavoriteCallback = new ApplyFavoriteCallback();
    /**
     * Local Realm store, kept in step with the server after each successful rename, delete and
     * apply, and passed to the adapter when a recommended action is checked.
     */
    private RealmHelper mRealmHelper = new RealmHelperImpl();

    /**
     * Created empty in initViews and filled by the load listener through setData.
     */
    private FavoriteBulbsAdapter mAdapter;

    /** The dialog is for prompting the user to rename the favorite. */
    private InputDialog mInputDialog;
    /**
     * Built on the first call to showMenuDialog and reused for every later long press.
     */
    private Dialog mMenuDialog;
    /**
     * Built once and reused; every outcome of a delete request dismisses it.
     */
    private ConfirmDialog mDeletingDialog;
    /** The position for the item that you are operating(renaming or deleting at the moment) */
    private int mItemOfPositionOperate;

    /**
     * Read from the "keyDeviceId" argument, so the fragment must be created with arguments that
     * hold it.
     */
    private String mDeviceId;

    private FavoriteUtil mFavoriteUtil;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public FavoriteBulbsFragment() {}

    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.fragment_favorite_bulbs;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The views go first because the load listener set up in initData calls setData on the
        // adapter that initViews creates.
        initViews();
        initData();
    }

    private void initViews() {
        // The list starts empty, so the empty view shows until the first successful load.
        List<LightFavorite> mData = new ArrayList<>();
        mAdapter = new FavoriteBulbsAdapter(mData);

        mUpToTv.setText(R.string.bulb_favorites_toplimit_prompt);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // The empty view hides its title line and shows only the "no favorites" note.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        View emptyView = mAdapter.getEmptyLayout();
        TextView tipTv = emptyView.findViewById(R.id.tv_empty_tips);
        TextView noteTv = emptyView.findViewById(R.id.tv_empty_note);
        tipTv.setVisibility(View.GONE);
        noteTv.setText(R.string.bulb_favorites_empty_ptompt);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);

        // The loading layout stays visible until a load result calls updateContentLayout.
        startLoading();
    }

    private void startLoading() {
        mLoadingFlyt.setVisibility(View.VISIBLE);
        mContentLlyt.setVisibility(View.GONE);
    }

    private void initData() {
        mDeviceId = getArguments().getString("keyDeviceId");
        mFavoriteUtil = new FavoriteUtil(mDeviceId);
        mFavoriteUtil.setOnLoadFavoriteListener(new FavoriteUtil.OnLoadFavoriteListener() {
            @Override
            public void onLoad(boolean success, FavoriteLightMode favoriteLightMode) {
                // The loader is stopped on every result, before any of the early returns below.
                mFavoriteUtil.stop();

                // While an apply is pending, the callback still holds a row position; replacing
                // the list here would make that position point into new data, so the result is
                // dropped and the loading or current layout stays as it is.
                if (isDestroyView || mApplyFavoriteCallback.isApplying()) return;

                // If fail to load the favorites, still uses the former data of the favorites.
                if (!success) {
                    // The adapter keeps what it already holds, which is an empty list on the first
                    // load, and the content layout is shown anyway.
                    updateContentLayout();

                    ToastUtil.showToast(R.string.disconnected_from_network);
                    return;
                }

                // A success with no model, a res_code other than 1, or a missing message all skip
                // updateContentLayout, so on a first load the loading layout stays visible.
                if (favoriteLightMode == null) {
                    ToastUtil.showToast(R.string.unable_access_server);
                    return;
                }

                if (favoriteLightMode.res_code == 1) {
                    // Notify the user that other user has modified the T1011 if the `update_message` node is not null
                    showYellowTipsIfNeeded(favoriteLightMode.update_message);

                    // A null list becomes an empty one, so the empty view shows and mUpToTv is
                    // hidden.
                    List<LightFavorite> lightFavorites = favoriteLightMode.custom_favorites;
                    if (lightFavorites == null) {
                        lightFavorites = new ArrayList<>();
                    }
                    mAdapter.setData(lightFavorites);
                    updateContentLayout();
                } else {
                    if (!TextUtils.isEmpty(favoriteLightMode.message)) {
                        ToastUtil.showToast(favoriteLightMode.message);
                    }
                }
            }
        });
        mFavoriteUtil.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a load that is still running so its listener is not called after the fragment is
        // gone.
        if (mFavoriteUtil != null && mFavoriteUtil.isLoading()) {
            mFavoriteUtil.stop();
        }
    }

    /** If the content of member  `updateMessage` in Favorite model is not null, then show the yellow tips,
     * otherwise hide the yellow tips.*/
    private void showYellowTipsIfNeeded(UpdateMessage updateMessage) {
        if (updateMessage == null) {
            mYellowTipRlyt.setVisibility(View.GONE);
        } else {
            mYellowTipRlyt.setVisibility(View.VISIBLE);
            // update_time is in seconds; the 1000L makes the product a long, so 3,000,000 s gives
            // 3,000,000,000 ms instead of overflowing int, whose maximum is 2,147,483,647.
            String time = StrUtils.formatMonthDayHourMinWithHourMode(updateMessage.update_time * 1000L);
            String temp = getResources().getString(R.string.bulb_sb_666_modified_favorites_666);
            // The format string takes two arguments: the name of the user who made the change,
            // then the formatted time.
            String tip = String.format(temp, updateMessage.updated_by_name, time);
            mTipsTv.setText(tip);
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
        showFavoriteMenu(position);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
            case R.id.apply_btn:
                // Apply taps are ignored while an earlier apply request is still pending.
                if (!mApplyFavoriteCallback.isApplying()) {
                    ProgressBar progressBar = (ProgressBar) adapter.getViewByPosition(position, R.id.tiny_progress_bar);
                    applyFavorite(progressBar, view, position);
                }
                break;
            case R.id.rename_btn:
                // The position is stored before a dialog opens because the rename and delete
                // listeners and their server callbacks read it later.
                mItemOfPositionOperate = position;
                renameTheFavorite();
                break;
            case R.id.delete_btn:
                mItemOfPositionOperate = position;
                showDeletingDialog();
                break;
            default:
                LogUtil.e(tag(), "click a view in the item, but is not processed");
        }
    }

    /** Apply the favorite if not select this one. */
    private void applyFavorite(ProgressBar tinyProgressBar, View view, int position) {
        LightFavorite lightFavorite = mAdapter.getItem(position);
        // A row that is already applied, or a missing item, sends no request.
        if (lightFavorite != null && !lightFavorite.is_applied) {
            Button applyBtn = (Button) view;
            // The button text is cleared so the small progress bar shows in its place until the
            // callback restores one of the two button looks.
            applyBtn.setText("");
            tinyProgressBar.setVisibility(View.VISIBLE);
            mApplyFavoriteCallback.setApplyBtn(applyBtn);
            mApplyFavoriteCallback.setProgressBar(tinyProgressBar);
            mApplyFavoriteCallback.setPosition(position);
            // The flag is set before the request goes out, so taps and load results that arrive
            // meanwhile are ignored.
            mApplyFavoriteCallback.setApplying(true);
            DeviceUtils.applyFavorite(tag(), mDeviceId, lightFavorite.id, mApplyFavoriteCallback);
        }
    }

    /**
     * The listener receives the action of a favorite after an apply request through this fragment
     * succeeds.
     */
    public RecommendFavoriteActivity.OnContentAppliedListener getOnFavoriteAppliedListener() {
        return mOnFavoriteAppliedListener;
    }

    public void setOnFavoriteAppliedListener(RecommendFavoriteActivity.OnContentAppliedListener onFavoriteAppliedListener) {
        mOnFavoriteAppliedListener = onFavoriteAppliedListener;
    }

    /**
     * A null action is ignored; otherwise the adapter receives the action together with the Realm
     * helper.
     */
    @Override
    public void onRecommendApplied(LightAction lightAction) {
        // EUFY App applies favorite in the list view of RECOMMEND tab
        if (lightAction != null) {
            /*
               If EUFY App applies the action that exists in the favorites,
               then refresh the adapter and face the apply action of EUFY App.
            */
            mAdapter.containsCurStatus(lightAction, mRealmHelper);
        }
    }

    @Override
    public void onFavoriteApplied(LightAction lightAction) {
        // EUFY App applies favorite in the list view of FAVORITES tab
    }

    /** Show potential operation to the favorite.*/
    public void showFavoriteMenu(int position) {
        // Both the rename and the delete menu entries act on this stored position.
        mItemOfPositionOperate = position;
        showMenuDialog();
    }

    private void showMenuDialog() {
        // The dialog, its content and its click listener are created only once; later calls just
        // show it again.
        if (mMenuDialog == null) {
            mMenuDialog = new Dialog(mActivity, R.style.DialogSlideAnim);
            mMenuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_transparent)));
            // A shared option layout is reused: its tv_connect entry becomes "rename" and
            // tv_forget_device becomes "delete".
            View content = LayoutInflater.from(mActivity).inflate(R.layout.connect_deivce_option, null, false);

            TextView renameTv = content.findViewById(R.id.tv_connect);
            renameTv.setText(R.string.bulb_favorites_rename);
            content.findViewById(R.id.aty_info_option_cancel).setOnClickListener(mRenameAndDeleteMenuListener);
            renameTv.setOnClickListener(mRenameAndDeleteMenuListener);

            TextView deleteTv = content.findViewById(R.id.tv_forget_device);
            deleteTv.setText(R.string.bulb_favorites_deleted);
            deleteTv.setOnClickListener(mRenameAndDeleteMenuListener);

            mMenuDialog.setContentView(content);

            // The window is anchored to the bottom-start corner with no offset and spans the full
            // display width.
            WindowManager.LayoutParams wmlp = mMenuDialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.START | Gravity.BOTTOM;
            wmlp.x = 0;
            wmlp.y = 0;
            wmlp.width = DimensionUtils.getDisplay().widthPixels;
        }

        // Skips show() when the dialog is already on screen.
        if (!mMenuDialog.isShowing()) {
            mMenuDialog.show();
        }
    }

    private View.OnClickListener mRenameAndDeleteMenuListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The menu closes for every choice, including cancel, before any rename or delete
            // dialog opens.
            dismissMenuDialog();
            switch (v.getId()) {
                case R.id.aty_info_option_cancel:
                    // Not any operation, only hide the menu dialog
                    break;
                case R.id.tv_connect:
                    renameTheFavorite();
                    break;
                case R.id.tv_forget_device:
                    showDeletingDialog();
                    break;
                default:
                    LogUtil.e(tag(), "click even not processed");
                    break;
            }
        }
    };

    private void dismissMenuDialog() {
        if (mMenuDialog != null && mMenuDialog.isShowing()) {
            mMenuDialog.dismiss();
        }
    }

    private void renameTheFavorite() {
        // A new dialog is built on each call, prefilled with the current name of the row at
        // mItemOfPositionOperate.
        mInputDialog = new InputDialog.Builder()
                .setStrTitleId(R.string.bulb_favorites_rename_favorite)
                .setHintId(R.string.bulb_controller_add_favorites_hint)
                .setInputContent(mAdapter.getItem(mItemOfPositionOperate).name)
                .setNegativeTextId(R.string.account_settings_avatar_cancel)
                .setPositiveTextId(R.string.eh_yes)
                .setOnClickListener(mRenameFavoriteListener)
                .build();
        if (!mInputDialog.isVisible()) {
            mInputDialog.show(getFragmentManager(), "");
        }
    }

    private View.OnClickListener mRenameFavoriteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_negative:
                    break;
                case R.id.tv_positive:
                    String newName = mInputDialog.getContent();
                    // An empty name sends no request and only shows a prompt.
                    if (TextUtils.isEmpty(newName)) {
                        ToastUtil.showToast(R.string.bulb_controller_add_favorites_empty_name_prompt);
                        break;
                    }
                    // Checked again because the list can shrink between opening the dialog and
                    // confirming; with 3 items, positions 0 to 2 pass and 3 is rejected.
                    if (mItemOfPositionOperate >= 0 && mItemOfPositionOperate < mAdapter.getItemCount()) {
                        LightFavorite lightFavorite = mAdapter.getItem(mItemOfPositionOperate);
                        DeviceUtils.modifyFavorite(tag(), lightFavorite.id, newName, mRenameFavoriteCallback);
                    } else {
                        LogUtil.e(tag(), "the position that you are operating the item is out of index");
                    }
                    break;
                default:
                    LogUtil.e(tag(), "do not process the click event");
                    break;
            }
        }
    };

    /**
     * Every failure path shows the network toast and leaves the name in the list and in Realm
     * unchanged.
     */
    private OkHttpHelper.OkPostCallBack mRenameFavoriteCallback = new OkHttpHelper.OkPostCallBack() {
        @Override
        public void onPostFailure(IOException e) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onPostTimeout(String tag) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onPostResponse(String res) throws JSONException {
            BaseResponseBean response = JSON.parseObject(res, BaseResponseBean.class);
            // Here only res_code 0 means failure and any other code means success; the load
            // listener instead requires exactly 1, so a code of 2 would count as success here but
            // as failure there.
            if (response.res_code == 0) {
                ToastUtil.showToast(response.message);
            } else {
                ToastUtil.showToast(R.string.bulb_favorites_successfully_modified_favorite);

                // The new name is read back from the input dialog and then cleared there; this
                // relies on mItemOfPositionOperate and the dialog content not having changed since
                // the request was sent.
                LightFavorite lightFavorite = mAdapter.getItem(mItemOfPositionOperate);
                lightFavorite.name = mInputDialog.getContent();
                mInputDialog.setContent("");
                mAdapter.notifyItemChanged(mItemOfPositionOperate);

                // Also chang the local Realm
                mRealmHelper.renameFavorite(lightFavorite.id, lightFavorite.name);
            }
        }

        @Override
        public void onPostNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };

    /**
     * Built once; which favorite gets deleted depends only on mItemOfPositionOperate when the user
     * confirms.
     */
    private void showDeletingDialog() {
        if (mDeletingDialog == null) {
            mDeletingDialog = new ConfirmDialog.Builder()
                    .setStrMsgId(R.string.bulb_favorites_delete_favorite_prompt)
                    .setNegativeTextId(R.string.account_settings_avatar_cancel)
                    .setPositiveTextId(R.string.eh_yes)
                    .setOnClickListener(mDeleteFavoriteListener)
                    .build();
        }
        mDeletingDialog.show(getFragmentManager(), "");
    }

    private void dismissDeletingDialog() {
        if (mDeletingDialog != null) {
            // dismissAllowingStateLoss does not throw when a reply arrives after the fragment's
            // state has been saved.
            mDeletingDialog.dismissAllowingStateLoss();
        }
    }

    private View.OnClickListener mDeleteFavoriteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_negative:
                    break;
                case R.id.tv_positive:
                    // An out-of-range position sends nothing, and the dialog is then closed only
                    // by its own button handling.
                    if (mItemOfPositionOperate >= 0 && mItemOfPositionOperate < mAdapter.getItemCount()) {
                        LightFavorite lightFavorite = mAdapter.getItem(mItemOfPositionOperate);
                        DeviceUtils.deleteFavorite(tag(), lightFavorite.id, mDeleteFavoriteCallback);
                    }
                    break;
                default:
                    LogUtil.e(tag(), "click event not be processed");
                    break;
            }
        }
    };

    /**
     * Every outcome dismisses the confirm dialog; only a failed connection uses the "unable to
     * access server" message.
     */
    private OkHttpHelper.OkPostCallBack mDeleteFavoriteCallback = new OkHttpHelper.OkPostCallBack() {
        @Override
        public void onPostFailure(IOException e) {
            ToastUtil.showToast(R.string.unable_access_server);
            dismissDeletingDialog();
        }

        @Override
        public void onPostTimeout(String tag) {
            ToastUtil.showToast(R.string.disconnected_from_network);
            dismissDeletingDialog();
        }

        @Override
        public void onPostResponse(String res) throws JSONException {
            // The dialog is dismissed before parsing, so it closes even when the server rejects
            // the delete.
            dismissDeletingDialog();
            BaseResponseBean response = JSON.parseObject(res, BaseResponseBean.class);
            if (response.res_code == 0) {
                ToastUtil.showToast(response.message);
            } else {
                ToastUtil.showToast(R.string.bulb_controller_delete_favorites);

                // The Realm delete must run before remove, because it reads the id from the row
                // that remove discards.
                mRealmHelper.deleteFavorite(mAdapter.getItem(mItemOfPositionOperate).id);
                mAdapter.remove(mItemOfPositionOperate);
                // Refreshing the layout hides mUpToTv when the last favorite has just been
                // removed.
                updateContentLayout();
            }
        }

        @Override
        public void onPostNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
            dismissDeletingDialog();
        }
    };

    /**
     * Leaves the loading state, and shows mUpToTv only while at least one favorite is listed.
     */
    private void updateContentLayout() {
        mLoadingFlyt.setVisibility(View.GONE);
        mContentLlyt.setVisibility(View.VISIBLE);
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            mUpToTv.setVisibility(View.GONE);
        } else {
            mUpToTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tips_close_tv)
    public void onMTipsCloseTvClicked() {
        // Hides the tip only until the next successful load that carries a non-null
        // update_message.
        mYellowTipRlyt.setVisibility(View.GONE);
    }

    @OnClick(R.id.about_favorites_tv)
    public void onMAboutFavoritesTvClicked() {
        Intent intent = new Intent(mActivity, AboutFavoritesActivity.class);
        // Passes on the product code that this fragment received in its own arguments.
        intent.putExtra("keyProductCode", getArguments().getString("keyProductCode"));
        ContextUtil.pushToActivity(mActivity, intent);
    }

    /**
     * Holds the views and row of the single pending apply request and turns the server reply into
     * button, adapter and Realm updates.
     */
    private class ApplyFavoriteCallback implements OkHttpHelper.OkPostCallBack {
        private ProgressBar mProgressBar;
        private Button mApplyBtn;
        private int mPosition;
        private boolean mIsApplying;

        public void setApplyBtn(Button applyBtn) {
            mApplyBtn = applyBtn;
        }

        public void setProgressBar(ProgressBar progressBar) {
            mProgressBar = progressBar;
        }

        public void setPosition(int position) {
            mPosition = position;
        }

        public void setApplying(boolean applying) {
            mIsApplying = applying;
        }

        public boolean isApplying() {
            return mIsApplying;
        }

        @Override
        public void onPostFailure(IOException e) {
            // Each failure clears the applying flag and puts the button back to its unapplied look
            // before showing the toast.
            setApplying(false);
            refreshApplyBtnToNotApplied();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onPostTimeout(String tag) {
            setApplying(false);
            refreshApplyBtnToNotApplied();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onPostResponse(String res) throws JSONException {
            BaseResponseBean response = JSON.parseObject(res, BaseResponseBean.class);
            // res_code 0 means the device rejected the apply; any other code is treated as
            // success.
            if (response.res_code == 0) {
                refreshApplyBtnToNotApplied();
                ToastUtil.showToast(R.string.bulb_favorites_failed_to_apply);
            } else {
                refreshApplyBtnToApplied();

                if (mPosition >= 0) {
                    // 1. Reset all the applied items.
                    mAdapter.resetAppliedItems();

                    // 2. Undo the applied state in Realm, then mark the clicked item as applied
                    Set<Integer> appliedItemSet = mAdapter.getAppliedItemSet();
                    // Every item that the adapter reports as applied has its applied mark undone
                    // in Realm before the new item is marked.
                    for (Integer index : appliedItemSet) {
                        mRealmHelper.undoApplyFavorite(mAdapter.getItem(index).id);
                    }
                    // The clicked row is marked in the adapter first and then in Realm, using the
                    // position stored when the request was sent.
                    mAdapter.appliedItem(mPosition);
                    mRealmHelper.applyFavorite(mAdapter.getItem(mPosition).id);
                    LogUtil.d(tag(), "apply the item of position :" + mPosition);

                    // 3. Inform the T1011's activity that in which item apply the favorite.
                    if (mOnFavoriteAppliedListener != null) {
                        // The listener receives the action of the newly applied favorite.
                        mOnFavoriteAppliedListener.onFavoriteApplied(mAdapter.getItem(mPosition).action);
                    }

                } else {
                    LogUtil.e(TAG, "position of item is less than zero");
                    return;
                }
            }
            // Reached after both a rejected and a successful reply, so the next apply tap is
            // accepted again.
            setApplying(false);
        }

        @Override
        public void onPostNoNetwork(String action) {
            setApplying(false);
            refreshApplyBtnToNotApplied();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        /**
         * Unapplied look: hides the progress bar and shows blue text on the blue-outlined
         * background.
         */
        private void refreshApplyBtnToNotApplied() {
            mProgressBar.setVisibility(View.GONE);
            mApplyBtn.setText(R.string.bulb_favorites_apply);
            mApplyBtn.setTextColor(getResources().getColor(R.color.main_blue));
            mApplyBtn.setBackgroundResource(R.drawable.bg_add_common_main_blue);
        }

        /**
         * Applied look: hides the progress bar and shows white text on the solid blue background.
         */
        private void refreshApplyBtnToApplied() {
            mProgressBar.setVisibility(View.GONE);
            mApplyBtn.setText(R.string.bulb_favorites_applied);
            mApplyBtn.setTextColor(getResources().getColor(android.R.color.white));
            mApplyBtn.setBackgroundResource(R.drawable.bg_blue_btn);
        }
    }
}
