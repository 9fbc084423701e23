/*
 * Bottom-sheet dialog that picks how a scheduled clean runs: automatic mode, or a room mode where
 * the user taps rooms on a drawn map. show(CleanModeData) is the entry point; it works on a copy
 * of the data, sets up the mode views, and on first layout pins the sheet's height so the map
 * section can slide in and out by translation rather than by resizing. Taps on the two mode rows
 * switch the mode. Room taps toggle ids in the map data's selection and redraw the map. OK
 * normalizes the mode and passes the copy to DialogDoneListener.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.RoomColorUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.schedule.model.CleanModeData;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.utils.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * The dialog is its own click listener, the map view's room-tap listener, and the callback that
 * receives redrawn bitmaps after a room toggle.
 */
public class T2260ScheduleDialog extends Dialog implements View.OnClickListener, DrawMapImageView.OnRoomClickListener, DrawT2260PathTask.OnPathBitmapCallBack {

    /**
     * Height left visible when the map section is collapsed; the sheet is pushed down by its full
     * height minus this value.
     */
    private static final int MIN_HEIGHT = SizeUtils.dp2px(196);
    private ValueAnimator mValueAnimator = null;

    private DrawMapImageView mMapImageView = null;
    private ViewGroup mAutoModeLayout = null;
    private ViewGroup mRoomModeLayout = null;
    private ViewGroup mRoomModeTitleLayout = null;

    private View mAutoModeIcon = null;
    private View mRoomModeIcon = null;

    private TextView mUnRoomModeDes = null;
    private TextView mRoomModeDes = null;
    private TextView mRoomModeTv = null;

    private View mRootView = null;
    /**
     * Cached map bitmap, so reopening or switching back to room mode does not redraw the map.
     */
    private Bitmap mMapBitmap = null;

    private CleanModeData mCleanModeData = null;
    private DialogDoneListener mDialogListener = null;
    /**
     * Kept only so the empty-selection toast can be shown when the context is an Activity.
     */
    private Context mContext = null;

    public T2260ScheduleDialog(@NonNull Context context, DialogDoneListener listener) {
        super(context, R.style.RobovacRoomSceduleDialog);
        mContext = context;
        mDialogListener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.robovac_layout_schedule_mode_dialog, null);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        // Zero decor padding plus MATCH_PARENT width lets the bottom-gravity sheet reach both
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setContentView(view);
        initView(view);
    }

    /**
     * Draws the map only when there is something to draw and the view holds no map yet; a cached
     * bitmap is reused, otherwise the draw task produces one and the callback stores and applies
     * it.
     */
    private void generateMapBitmap(T2260MapData mapData) {
        //有效地图才显示
        if (null == mapData || mapData.isMapDataEmpty() || mMapImageView.getMapData() != null) {
            return;
        }
        if (null != mMapBitmap) {
            initMapView(mMapBitmap, mapData);
            return;
        }
        // The bitmap is sized for the view: screen width minus 64dp, and the height from a
        // dimension resource. initMapView later uses these same values to fit the scale.
        mapData.viewWidth = ScreenUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(64);
        mapData.viewHeight = (int) getContext().getResources().getDimension(R.dimen.robovac_schedule_dialog_map_view_height);
        DrawT2260PathTask.execute(mapData, new DrawT2260PathTask.OnPathBitmapCallBack() {
            @Override
            public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
                mMapBitmap = bitmap;
                initMapView(mMapBitmap, mapData);
            }
        }, true);
    }

    /**
     * One animator is reused for both directions. Clearing all listeners before adding one keeps a
     * single update listener, so show and hide runs never both drive the translation.
     */
    private ValueAnimator getValueAnimator(boolean isShow) {

        if (null == mValueAnimator) {
            mValueAnimator = ValueAnimator.ofFloat(0, 1f);
            mValueAnimator.setDuration(200);
            mValueAnimator.setInterpolator(new AccelerateInterpolator());
        }

        if (isShow) {
            // Show runs from the collapsed offset back to 0. For example, with a 900px sheet and a
            // MIN_HEIGHT of 588px, translationY goes from 312 to 0.
            mValueAnimator.setFloatValues(mRootView.getHeight() - MIN_HEIGHT, 0);
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.removeAllListeners();
            mValueAnimator.addUpdateListener(mShowMapUpdateListener);
        } else {
            mValueAnimator.setFloatValues(0, mRootView.getHeight() - MIN_HEIGHT);
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.removeAllListeners();
            mValueAnimator.addUpdateListener(mHideMapUpdateListener);
        }
        return mValueAnimator;
    }

    /**
     * The map is set GONE at once, but the root keeps the height pinned in show(CleanModeData), so
     * the sheet slides down instead of shrinking.
     */
    private void handlerAtuoModeView() {
        mCleanModeData.cleanMode = 1; //模式更新为自动清扫

        //自动模式样式设置
        mAutoModeLayout.setEnabled(false);
        mRoomModeLayout.setEnabled(true);
        mAutoModeIcon.setVisibility(View.VISIBLE);
        mRoomModeIcon.setVisibility(View.GONE);

        mUnRoomModeDes.setVisibility(View.GONE);
        mRoomModeDes.setVisibility(View.GONE);
        mMapImageView.setVisibility(View.GONE);
        getValueAnimator(false).start();
    }

    /**
     * Modes 3 and 4 are display variants; they are mapped back to 1 or 2 before the caller sees
     * them, and a missing map always forces automatic mode.
     */
    private void handlerOkClick() {
        if (null != mDialogListener && null != mCleanModeData) {

            if(3 == mCleanModeData.cleanMode || null == mCleanModeData.mapData){ //模式3还原为自动清扫
                mCleanModeData.cleanMode = 1;
            }else if(4 == mCleanModeData.cleanMode){ //模式4还原为房间清扫
                mCleanModeData.cleanMode = 2;
            }

            if (2 == mCleanModeData.cleanMode) {
                if (null == mCleanModeData.selectRoomIdList) {
                    mCleanModeData.selectRoomIdList = new LinkedList<>();
                }

                // An empty room selection shows a toast and returns before dismiss, so the dialog
                // stays open and the listener is not called.
                if (0 == mCleanModeData.mapData.selectRoomIdSet.size()) {
                    showSelectRoomToast();
                    return;
                }

                // The list is cleared and refilled so it mirrors the map's current selection
                // exactly, with no stale ids from the original data.
                mCleanModeData.selectRoomIdList.clear();
                mCleanModeData.selectRoomIdList.addAll(mCleanModeData.mapData.selectRoomIdSet);
            }

            mDialogListener.onDialogDone(mCleanModeData);
        }
        // Reached after a successful confirm, and also when there is no listener or no data, in
        // which case the dialog simply closes.
        dismiss();
    }

    private ValueAnimator.AnimatorUpdateListener mHideMapUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            mRootView.setTranslationY((Float) animation.getAnimatedValue());
        }
    };

    private ValueAnimator.AnimatorUpdateListener mShowMapUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            mRootView.setTranslationY((Float) animation.getAnimatedValue());
        }
    };

    @Override
    @Deprecated
    public void show() {
        super.show();
        if (null != mCleanModeData) {
            generateMapBitmap(mCleanModeData.mapData);
        }
    }

    /**
     * The map view is made visible before generateMapBitmap, because initMapView only applies the
     * bitmap to a visible view.
     */
    private void handlerRoomModeView() {

        mCleanModeData.cleanMode = 2; //模式更新为房间清扫

        //房间清扫切换样式设置
        mAutoModeLayout.setEnabled(true);
        mRoomModeLayout.setEnabled(false);
        mAutoModeIcon.setVisibility(View.GONE);
        mRoomModeIcon.setVisibility(View.VISIBLE);

        mRoomModeDes.setVisibility(View.VISIBLE);
        mUnRoomModeDes.setVisibility(View.GONE);
        mRoomModeDes.setVisibility(View.VISIBLE);

        mMapImageView.setVisibility(View.VISIBLE);
        generateMapBitmap(mCleanModeData.mapData);
        getValueAnimator(true).start();
    }

    /**
     * The scale fits the whole bitmap in the view. For example, a 1000x600 view and a 500x400
     * bitmap give min(2.0, 1.5) = 1.5, so zoom is allowed from 1.5 up to 4.5.
     */
    private void initMapView(Bitmap originalMap, T2260MapData mapData) {
        if (mMapImageView.getVisibility() == View.VISIBLE) {
            mMapImageView.setImageBitmap(originalMap, mapData);
            mMapImageView.initArgs();
            mMapImageView.setEnabled(true);
            final float scale = Math.min(mapData.viewWidth * 1.0f / originalMap.getWidth(), mapData.viewHeight * 1.0f / originalMap.getHeight());
            mMapImageView.setMinScale(scale);
            mMapImageView.setMaxScale(3 * scale);
            mMapImageView.setScaleAndCenterOrDefault(scale, mMapImageView.getCenter());
        }
    }

    private void initView(View rootView) {
        mRootView = rootView;

        mRootView.findViewById(R.id.schedule_mode_cancel).setOnClickListener(T2260ScheduleDialog.this);
        mRootView.findViewById(R.id.schedule_mode_ok).setOnClickListener(T2260ScheduleDialog.this);

        mAutoModeLayout = (ViewGroup) mRootView.findViewById(R.id.schedule_auto_mode_layout);
        mRoomModeLayout = (ViewGroup) mRootView.findViewById(R.id.schedule_room_mode_layout);
        mRoomModeTitleLayout = (ViewGroup) mRootView.findViewById(R.id.schedule_room_mode_title_layout);
        mAutoModeLayout.setOnClickListener(this);
        mRoomModeLayout.setOnClickListener(this);

        mAutoModeIcon = mRootView.findViewById(R.id.schedule_auto_mode_icon);
        mRoomModeIcon = mRootView.findViewById(R.id.schedule_room_mode_icon);

        mUnRoomModeDes = (TextView) mRootView.findViewById(R.id.schedule_unroom_mode_des);
        mRoomModeDes = (TextView) mRootView.findViewById(R.id.schedule_room_mode_des);
        mRoomModeTv = (TextView) mRootView.findViewById(R.id.schedule_room_mode_title);

        mMapImageView = (DrawMapImageView) mRootView.findViewById(R.id.map_imageview);
        mRoomModeDes.setText(R.string.edit_schedule_mode_select_room_guide);
        mUnRoomModeDes.setText(R.string.edit_schedule_mode_room_unavailable);

        // The map stays disabled until initMapView runs with a drawn bitmap.
        mMapImageView.setEnabled(false);    //默认地图有效性为false，地图下载有效并且切换到清扫模式则更新为true
        mMapImageView.setInvisibleFlag((byte) 49);
    }

    /**
     * The cancel and OK buttons and both mode rows all route here. Disabled mode rows do not
     * deliver clicks, which is how the current mode's row and both rows in modes 3 and 4 ignore
     * taps.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.schedule_mode_cancel: {
                dismiss();
                break;
            }
            case R.id.schedule_mode_ok: {
                handlerOkClick();
                break;
            }
            case R.id.schedule_auto_mode_layout: {
                handlerAtuoModeView();
                break;
            }
            case R.id.schedule_room_mode_layout: {
                handlerRoomModeView();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Called after a room toggle redraw. It swaps in the new bitmap while keeping the user's
     * current zoom and center.
     */
    @Override
    public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
        mMapImageView.setImageBitmap(bitmap, mapData);
        mMapImageView.setScaleAndCenterOrDefault(mMapImageView.getScale(), mMapImageView.getCenter());
    }

    /**
     * Returns false for a null data or map, a roomId of -1, or an id that RoomColorUtils rejects
     * for this product code. On any of these the selection is left unchanged.
     */
    @Override
    public boolean onRoomClick(int roomId) {
        if (null == mCleanModeData || null == mCleanModeData.mapData ||
                -1 == roomId) {
            return false;
        }

        boolean isHold = ProductTypeUtils.isT218XDevices(mCleanModeData.mapData.getProductCode());
        if (!RoomColorUtils.checkRoomId(roomId, isHold)) {
            return false;
        }

        // Boxing to Integer makes remove() drop the matching value rather than treat roomId as a
        // list index. For example, removing room 3 from [1, 3] leaves [1], not an index error.
        Integer room = roomId;
        List<Integer> selectedList = mCleanModeData.mapData.selectRoomIdSet;
        if (selectedList.contains(room)) {
            selectedList.remove(room);
        } else {
            selectedList.add(room);
        }

        // Redraws with the new selection; the bitmap comes back through onPathBitmap on this
        // dialog.
        DrawT2260PathTask.execute(mCleanModeData.mapData, T2260ScheduleDialog.this);
        return true;
    }

    /**
     * Edits to cleanMode and the selection list go to the copy made here, so the caller's object
     * gets no mode changes unless OK passes the copy back.
     */
    public void show(CleanModeData cleanData) {
        if (null != cleanData) {
            mCleanModeData = new CleanModeData(cleanData);
        } else {
            mCleanModeData = null;
        }

        // 无地图数据时使用模式3（房间清扫不可用）
        final int cleanMode = ((null == cleanData || null == cleanData.mapData) ? 3
                : cleanData.cleanMode);
        // Each mode row is enabled only when the other mode is active. In modes 3 and 4 both rows
        // are disabled.
        mAutoModeLayout.setEnabled(cleanMode == 2);
        mRoomModeLayout.setEnabled(cleanMode == 1);

        mAutoModeIcon.setVisibility(cleanMode == 1 || cleanMode == 3 ? View.VISIBLE : View.GONE);
        mRoomModeIcon.setVisibility(cleanMode == 2 ? View.VISIBLE : View.GONE);

        mRoomModeTv.setTextColor(ThemeAttrValueUtil.getThemeResourceValue((cleanMode == 3 ?
                R.attr.t3 : R.attr.t1)));
        mUnRoomModeDes.setTextColor(ThemeAttrValueUtil.getThemeResourceValue((cleanMode == 3 ?
                R.attr.t3 : R.attr.t1)));

        mUnRoomModeDes.setVisibility(cleanMode == 3 ? View.VISIBLE : View.GONE);

        // Mode 1 uses INVISIBLE rather than GONE so the map still takes space during the first
        // layout, and the pinned height then includes the map section.
        if (cleanMode == 4 || cleanMode == 2 || cleanMode == 1) {
            mRoomModeDes.setVisibility(cleanMode == 1 ? View.INVISIBLE : View.VISIBLE);
            mMapImageView.setVisibility(cleanMode == 1 ? View.INVISIBLE : View.VISIBLE);

            mMapImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs once. It fixes the root's height at its full measured size so later
                    // GONE changes cannot shrink the sheet, then collapses it by translation in
                    // mode 1 or shows it fully otherwise.
                    mMapImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
                    layoutParams.height = mRootView.getHeight();
                    mRootView.setLayoutParams(layoutParams);

                    if (mMapImageView.getVisibility() != View.VISIBLE) {
                        mRoomModeDes.setVisibility(View.GONE);
                        mMapImageView.setVisibility(View.GONE);
                        mRootView.setTranslationY(mRootView.getHeight() - MIN_HEIGHT);
                    } else {
                        mRootView.setTranslationY(0);
                    }
                }
            });
        } else {
            mRoomModeDes.setVisibility(View.GONE);
            mMapImageView.setVisibility(View.GONE);
        }

        // Mode 4 hides the automatic row and the room title and drops the room row's background,
        // leaving only the map section.
        mAutoModeLayout.setVisibility(cleanMode == 4 ? View.GONE : View.VISIBLE);
        mRoomModeTitleLayout.setVisibility(cleanMode == 4 ? View.GONE : View.VISIBLE);
        mRoomModeLayout.setBackgroundResource(cleanMode == 4 ? 0 : R.drawable.robovac_schedule_item_bg);

        mMapImageView.setInvisibleFlag((byte) 49);
        mMapImageView.setIsHolderUpdateZone(false);
        mMapImageView.setIsHolderUpdateGoThere(false);
        mMapImageView.setEditType(5);
        mMapImageView.setOnRoomClickListener(this);

        // Opens the dialog through show(), which also starts loading the map when data is present.
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Receives the edited copy with cleanMode set to 1 or 2, and in mode 2 with selectRoomIdList
     * filled from the map selection.
     */
    public interface DialogDoneListener {
        void onDialogDone(CleanModeData cleanModeData);
    }

    private void showSelectRoomToast() {
        // The toast helper needs an Activity, so with any other context no message appears.
        if(null != mContext && mContext instanceof Activity){
            EufyToast.showResource((Activity) mContext, R.string.room_clean_guide);
        }
    }
}
