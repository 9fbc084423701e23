/*
 * Bottom dialog for picking how a mopping schedule runs: auto mode (cleanMode 1) or chosen rooms
 * on a map (cleanMode 2). show(CleanModeData) must run before any tap, because it builds the map
 * helper and the working CleanModeData that every click handler and callback uses. Room mode draws
 * the map through CommonMapBitmapTask with this dialog as listener, so the bitmap returns in
 * parseBitmap and is handed to the map helper. Room taps come back through updateSelectRoom, which
 * redraws. OK folds the mode, copies the helper's selected rooms and passes the data to
 * DialogDoneListener.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog;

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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranetor.map.edit.CommonMapBitmapTask;
import com.dranetor.map.edit.bean.CleanModeEnum;
import com.dranetor.map.edit.bean.MapEleDisplayBean;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.listener.MapBitmapListener;
import com.dranetor.map.edit.utils.MapCommonDataHelperKt;
import com.dranetor.map.ui.helper.CommonMapViewHelper;
import com.dranetor.map.ui.helper.ModelMapViewHelper;
import com.dranetor.map.ui.views.MapView;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.robovac.schedule.model.CleanModeData;

import java.util.LinkedList;
import java.util.List;

/**
 * Description:拖地定时模式选择Dialog
 */
public class MoppingScheduleDialog extends Dialog implements View.OnClickListener,
        CommonMapViewHelper.OnRoomChangeListener, MapBitmapListener {

    private Context mContext = null;
    private DialogDoneListener mDialogListener = null;
    private MapView mMapImageView = null;
    private ViewGroup mAutoModeLayout = null;
    private ViewGroup mRoomModeLayout = null;
    private ViewGroup mRoomModeTitleLayout = null;
    private View mAutoModeIcon = null;
    private View mRoomModeIcon = null;
    private TextView mUnRoomModeDes = null;
    private TextView mRoomModeDes = null;
    private TextView mRoomModeTv = null;

    /**
     * Working data set by show; the click handlers and map callbacks change this object, and it is
     * what the listener receives.
     */
    private CleanModeData mCleanModeData = null;

    private ModelMapViewHelper mapViewHelper;
    /**
     * One task per dialog, reused for every redraw.
     */
    private CommonMapBitmapTask bitmapTask = new CommonMapBitmapTask();


    @Override
    public void parseBitmap(@NonNull Bitmap bitmap) {
        // Pairs the drawn bitmap with the mopping map data; needs mapViewHelper, which only show
        // creates.
        mapViewHelper.setMapBitmap(bitmap, mCleanModeData.moppingMapData);
    }

    @Override
    public void fail() {
        //没生成地图处理
    }


    public interface DialogDoneListener {
        void onDialogDone(CleanModeData CleanModeData);
    }

    public MoppingScheduleDialog(@NonNull Context context, DialogDoneListener listener) {
        super(context, R.style.RobovacRoomSceduleDialog);
        mContext = context;
        mDialogListener = listener;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_mopping_schedule, null);
        // Anchors the window at the bottom with full width and content height, and zeroes the
        // decor padding so the layout is not inset.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setContentView(view);
        initView(view);
    }


    private void initView(View view) {
        view.findViewById(R.id.schedule_mode_cancel).setOnClickListener(this);
        view.findViewById(R.id.schedule_mode_ok).setOnClickListener(this);
        mAutoModeLayout = (ViewGroup) view.findViewById(R.id.schedule_auto_mode_layout);
        mRoomModeLayout = (ViewGroup) view.findViewById(R.id.schedule_room_mode_layout);
        mRoomModeTitleLayout = (ViewGroup) view.findViewById(R.id.schedule_room_mode_title_layout);
        mAutoModeLayout.setOnClickListener(this);
        mRoomModeLayout.setOnClickListener(this);
        mAutoModeIcon = view.findViewById(R.id.schedule_auto_mode_icon);
        mRoomModeIcon = view.findViewById(R.id.schedule_room_mode_icon);
        mUnRoomModeDes = (TextView) view.findViewById(R.id.schedule_unroom_mode_des);
        mRoomModeDes = (TextView) view.findViewById(R.id.schedule_room_mode_des);
        mRoomModeTv = (TextView) view.findViewById(R.id.schedule_room_mode_title);
        mMapImageView = view.findViewById(R.id.map_imageview);

    }

    private void generateMapBitmap(MapCommonData commonData) {
        // Without map data nothing is drawn and the map view keeps what it showed before.
        if (commonData == null) return;
        bitmapTask.drawMap(commonData, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.schedule_mode_cancel:
                dismiss();
                break;
            case R.id.schedule_mode_ok:
                handlerOkClick();
                break;
            case R.id.schedule_auto_mode_layout:
                handlerAtuoModeView();
                break;
            case R.id.schedule_room_mode_layout:
                handlerRoomModeView();
                break;
            default:
                break;
        }
    }


    //未选中房间时提示用户选择房间
    private void showSelectRoomToast() {
        if (mContext != null && mContext instanceof Activity) {
            EufyToast.showResource((Activity) mContext, R.string.room_clean_guide);
        }
    }

    private void handlerOkClick() {
        if (mDialogListener != null) {
            // Modes 3 and 4 are folded into 1 and 2 before saving, so a mode-4 dialog goes through
            // the room checks below.
            if (3 == mCleanModeData.cleanMode) {
                mCleanModeData.cleanMode = 1;
            } else if (4 == mCleanModeData.cleanMode) {
                mCleanModeData.cleanMode = 2;
            }
            if (2 == mCleanModeData.cleanMode) {
                if (mCleanModeData.selectRoomIdList == null) {
                    mCleanModeData.selectRoomIdList = new LinkedList<>();
                }
                // With no room selected the toast is shown and the method returns before dismiss,
                // so the dialog stays open.
                if (mapViewHelper.getSelectedRoomIds().size() == 0) {
                    showSelectRoomToast();
                    return;
                }
                // The stored list is replaced by the helper's current selection, e.g. rooms [3, 5]
                // picked on the map become exactly [3, 5] whatever was stored before.
                mCleanModeData.selectRoomIdList.clear();
                mCleanModeData.selectRoomIdList.addAll(mapViewHelper.getSelectedRoomIds());
            }
            mDialogListener.onDialogDone(mCleanModeData);
        }
        // With no listener the dialog only closes.
        dismiss();
    }

    private void handlerAtuoModeView() {
        mCleanModeData.cleanMode = 1;
        // The chosen option's row is disabled so only the other option stays tappable.
        mAutoModeLayout.setEnabled(false);
        mRoomModeLayout.setEnabled(true);
        mAutoModeIcon.setVisibility(View.VISIBLE);
        mRoomModeIcon.setVisibility(View.GONE);
        mUnRoomModeDes.setVisibility(View.GONE);
        mRoomModeDes.setVisibility(View.GONE);
        mMapImageView.setVisibility(View.GONE);
    }

    private void handlerRoomModeView() {
        mCleanModeData.cleanMode = 2;
        mAutoModeLayout.setEnabled(true);
        mRoomModeLayout.setEnabled(false);
        mAutoModeIcon.setVisibility(View.GONE);
        mRoomModeIcon.setVisibility(View.VISIBLE);
        mRoomModeDes.setVisibility(View.VISIBLE);
        mUnRoomModeDes.setVisibility(View.GONE);
        mRoomModeDes.setVisibility(View.VISIBLE);
        mMapImageView.setVisibility(View.VISIBLE);

        // The map is redrawn each time room mode is picked.
        generateMapBitmap(mCleanModeData.moppingMapData);
    }

    /**
     * @param cleanModeData 主要用来恢复选中房间
     */
    public void show(final CleanModeData cleanModeData) {

        // The helper is built on every show that has data and is tied to that call's map data and
        // initial room selection.
        if (cleanModeData != null) {
            mapViewHelper = new ModelMapViewHelper(mMapImageView, cleanModeData.moppingMapData);
            mapViewHelper.setRoomSelectMode(true);
            mapViewHelper.setCleanMode(CleanModeEnum.room);
            mapViewHelper.onVisibilityChanged(false);
            mapViewHelper.setHideFlags(23);
            mapViewHelper.setOnRoomChangeListener(this);
            if (cleanModeData.selectRoomIdList != null) {

                // Restores the rooms saved in the data so they show as selected once the map is
                // drawn.
                mapViewHelper.setSelectedRooms(cleanModeData.selectRoomIdList);

            }
            MapEleDisplayBean mapEleDisplayBean = new MapEleDisplayBean();
            mapEleDisplayBean.getBaseDisplay().setEditable(false);//背景不可编辑
            mapViewHelper.setDisplayBean(mapEleDisplayBean);
        }
        if (cleanModeData != null) {
            // Later edits go to a new CleanModeData built from the argument rather than to the
            // argument itself; a null argument leaves it null.
            mCleanModeData = new CleanModeData(cleanModeData);
        } else {
            mCleanModeData = null;
        }
        // Without data or map data the mode is 3; e.g. a null argument gives mode 3, which shows
        // the auto icon and the no-room description and hides the map.
        final int mode = cleanModeData != null && cleanModeData.moppingMapData != null ? cleanModeData.cleanMode : 3;
        mAutoModeLayout.setEnabled(mode == 2);
        mRoomModeLayout.setEnabled(mode == 1);
        mAutoModeIcon.setVisibility(mode == 1 || mode == 3 ? View.VISIBLE : View.GONE);
        mRoomModeIcon.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        // Both the room title and the no-room description use attribute t3 in mode 3 and t1 in any
        // other mode.
        mRoomModeTv.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(mode == 3 ? R.attr.t3 : R.attr.t1));
        mUnRoomModeDes.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(mode != 3 ? R.attr.t1 : R.attr.t3));
        mUnRoomModeDes.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        // Modes 1, 2 and 4 attach a one-shot layout listener; mode 1 hides the map, so only modes
        // 2 and 4 draw it.
        if (mode == 4 || mode == 2 || mode == 1) {
            mRoomModeDes.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
            mMapImageView.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);

            mMapImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first makes the listener run once, on the next global
                    // layout; it draws from the argument's map data, which is non-null in these
                    // modes because mode 3 covers the null case.
                    mMapImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mode == 2 || mode == 4) {
                        generateMapBitmap(cleanModeData.moppingMapData);
                    }

                }
            });
        } else {
            mRoomModeDes.setVisibility(View.GONE);
            mMapImageView.setVisibility(View.GONE);
        }

        // Mode 4 hides the auto option and the room title row and clears the room row's
        // background, leaving the room row on its own.
        mAutoModeLayout.setVisibility(mode == 4 ? View.GONE : View.VISIBLE);
        mRoomModeTitleLayout.setVisibility(mode == 4 ? View.GONE : View.VISIBLE);

        mRoomModeLayout.setBackgroundResource(mode == 4 ? 0 : R.drawable.robovac_schedule_item_bg);

        // The base show() runs last, after every view is set for the mode.
        show();
    }

    @Override
    public void updateSelectRoom(List<Integer> selectRoomIds) {
        // Writes the new selection into the map data and redraws, so the updated rooms come back
        // through parseBitmap.
        MapCommonDataHelperKt.setRoomList(mCleanModeData.moppingMapData, selectRoomIds);
        bitmapTask.drawMap(mCleanModeData.moppingMapData, this);

    }
}
