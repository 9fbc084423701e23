/*
 * Draws one room's label on the map view: the room name, optionally on a translucent pill, and
 * either an order badge (edit mode) or, in customer mode, a pill holding the clean order plus
 * suction and water icons. setRoomInfo reads a RoomState and the selected-room list and builds the
 * three IconPinDraw icons. setLocation stores the room's map position, refreshData converts it to
 * view coordinates and places the icons and the name baseline, and drawPin paints the name and
 * then the icons. Every drawing step shares mPaint and resets the colour, size, align or style it
 * needs. In edit mode, clicks are hit-tested against the main icon and forwarded with the room id.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.t2260;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.PinDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.base.TouchDrawable;
import com.dortevex.lib_tuya.controller.RoomState;

import java.util.List;

/**
 * 房间名称的控制，需要区分显示的样式，以及可编辑
 * <p>
 * 显示房间信息，包括第几个，清扫方式，需要用图片来显示。
 */
public class RoomNamePinDraw implements PinDrawable, TouchDrawable, DrawMapImageView.OnRoomClickListener {

    private static final int BG_COLOR = Color.parseColor("#4D000000");
    private static final int UNSELECT_STROKE_COLOR = Color.parseColor("#ffffff");
    private static final int SELECT_STROKE_COLOR = Color.parseColor("#ffffff");
    private static final int SELECT_CUSTOMER_COLOR = Color.parseColor("#14E0D0");

    /**
     * Scratch holder for the view-space position of mLocationPointF; refreshData overwrites it on
     * every call before reading it.
     */
    private final PointF mTempPointF = new PointF();
    /**
     * Baseline-left point of the name text, derived in refreshData from the view position and the
     * measured text size.
     */
    private PointF mTextLeftPointF = new PointF();
    /**
     * Room position in source map coordinates, set by setLocation.
     */
    private PointF mLocationPointF = new PointF();
    private String mRoomName = "";
    private int mIndexColor = 0;
    private int mStrokeColor = UNSELECT_STROKE_COLOR;

    private Resources mResources;
    private DrawMapImageView.OnRoomClickListener mRoomClickListener;
    private int mRoomId;
    /**
     * Text of the order number; setRoomInfo and drawOrderText rewrite it, and if neither does, it
     * keeps its previous value.
     */
    private String mIndexStr = "1";

    /**
     * Main icon: the badge background in edit mode and the anchor rect in customer mode; also the
     * click target.
     */
    private IconPinDraw mCurrentPin;
    private IconPinDraw mWaterPin;
    private IconPinDraw mSuctionPin;
    private boolean mIsEditAble = false;
    private boolean mIsSelect = false;

    private float mOffset;
    private float mTextWidth;
    private float mTextHeight;
    private Paint mPaint;
    private float mBgMargin;
    private DrawMapImageView mImageView;
    public RoomState roomInfo;
    /**
     * Read by drawOrderText: when true, an unselected room shows no number and the order from
     * RoomState is ignored.
     */
    public boolean editMode;
    /**
     * When true, drawOrderText blanks the number in every case.
     */
    public boolean customerClean;
    public boolean isCustomer;
    public boolean isSupportMop;//是否支持拖地

    public RoomNamePinDraw(Resources res, DrawMapImageView imageView) {
        mResources = res;
        mImageView = imageView;
        mPaint = new Paint();
        // Initial size only; drawRoomName, drawOrderText and setRoomInfo later set 35 or 45 px on
        // this same paint.
        mPaint.setTextSize(SizeUtils.dp2px(12));
        mPaint.setStrokeWidth(0.5f);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(Color.WHITE);
    }

    /**
     * 根据不同样式绘制房间序号图标
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    private void drawIndexIcon(Canvas canvas, Paint paint) {

        // Customer mode takes precedence over edit mode; when neither is on, drawPin shows only
        // the name.
        if (isCustomer) {
            // drawCustomerIcon and drawOrderText read roomInfo, so nothing is drawn until
            // setRoomInfo has run.
            if (roomInfo == null) return;

            drawCustomerIcon(canvas, paint);

        } else if (isEditAble()) {
            if (mCurrentPin == null) return;

            Rect rect = mCurrentPin.getDesRect();
            mCurrentPin.drawPin(canvas);

            if (roomInfo != null) {
                paint.setColor(mIndexColor);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // A baseline of centerY plus a third of the text size roughly centres the digits
                // in the badge; the text size is whatever the shared paint last held, 35 px after
                // drawRoomName ran.
                canvas.drawText(mIndexStr, rect.centerX(),
                        rect.centerY() + paint.getTextSize() / 3f, paint);
            }
        }
    }

    /**
     * 绘制自定义模式下的背景、清扫顺序以及吸力、水量图标。
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    private void drawCustomerIcon(Canvas canvas, Paint paint) {
        // All three pins are created together in setRoomInfo, so this only skips drawing before
        // the first setRoomInfo.
        if (mCurrentPin == null || mWaterPin == null || mSuctionPin == null) return;

        Rect mainRect = mCurrentPin.getDesRect();
        Rect waterRect = mWaterPin.getDesRect();
        Rect suctionRect = mSuctionPin.getDesRect();
        // Width of the pill: half the main icon plus the full water and suction icons, e.g. 60 +
        // 60 + 60 wide icons give 30 + 60 + 60 = 150.
        float bgWidth = mainRect.width() * 0.5f + waterRect.width() + suctionRect.width();

        // Width of one digit, measured at the shared paint's current text size; every horizontal
        // offset below scales with it.
        float indexWidth = mPaint.measureText("1");
        // The pill is opaque white when the room is selected and translucent black otherwise;
        // drawOrderText then picks a text colour that contrasts with it.
        if (mIsSelect) {
            paint.setColor(UNSELECT_STROKE_COLOR);
        } else {
            paint.setColor(BG_COLOR);
        }

        float centerX = mainRect.centerX();
        float moveX = mainRect.width() / 2f; //应该左移的数字。
        float mainHeight = mainRect.height();

        mCurrentPin.setOffsetDraw(moveX - indexWidth / 2);
        mWaterPin.setCustomer(isCustomer);
        // The pill spans centerX - 75 to centerX + margin + 75 for the 150 example. Its corner
        // radius comes from the main height plus 2.5 margins.
        canvas.drawRoundRect(mainRect.centerX() - bgWidth * 0.5f, mainRect.centerY() - mBgMargin * 2,
                mainRect.centerX() + mBgMargin + bgWidth * 0.5f,
                mainRect.centerY() + mainRect.height() - 1.5f * mBgMargin, mainHeight + mBgMargin * 2.5f,
                mainHeight + mBgMargin * 2.5f, paint);

        // drawOrderText both decides whether a number shows and sets the paint for it, so it must
        // run before the drawText calls below.
        if (drawOrderText(paint)) {
            if (isSupportMop) {//支持拖地的机器
                // The number sits left of the main icon's centre by half its width plus three
                // quarters of a digit; the machine without mop (next branch) uses three fifths
                // instead.
                canvas.drawText(mIndexStr, centerX - moveX - indexWidth * 3 / 4f,
                        mainRect.centerY() + paint.getTextSize() / 3f, paint);

                mWaterPin.setOffsetDraw(mainRect.width() / 2f);
                mWaterPin.setCustomer(isCustomer);
                mWaterPin.drawWaterPin(canvas);

                mSuctionPin.setOffsetDraw(mainRect.width() / 2f);
                mSuctionPin.setCustomer(isCustomer);
                mSuctionPin.drawSuctionPin(canvas);
            } else {
                canvas.drawText(mIndexStr, centerX - moveX - indexWidth * 3 / 5f,
                        mainRect.centerY() + paint.getTextSize() / 3f, paint);
                // With no water icon, the suction icon is pulled left by 3.5 digit widths to close
                // the gap the number leaves.
                mSuctionPin.setOffsetDraw(mainRect.width() - 3.5f * indexWidth);
                mSuctionPin.setCustomer(isCustomer);
                mSuctionPin.drawSuctionPin(canvas);
            }
        } else {
            if (isSupportMop) {//支持拖地的机器
                // With no number, the suction icon moves right compared with the numbered layout,
                // as only half a digit is subtracted.
                mSuctionPin.setOffsetDraw(mainRect.width() - indexWidth * 2 / 4f);
                mSuctionPin.setCustomer(isCustomer);
                mSuctionPin.drawSuctionPin(canvas);

                mWaterPin.setOffsetDraw(mainRect.width() / 2f);
                mWaterPin.setCustomer(isCustomer);
                mWaterPin.drawWaterPin(canvas);

            } else {
                mSuctionPin.setOffsetDraw(mainRect.width() - 2 * indexWidth);
                mSuctionPin.setCustomer(isCustomer);
                mSuctionPin.drawSuctionPin(canvas);
            }

        }
    }

    /**
     * 根据相关资料，进行处理文字
     *
     * @param paint 画笔
     * @return 是否显示数字
     */
    private boolean drawOrderText(Paint paint) {
        // Dereferences roomInfo without a check; drawIndexIcon guarantees it is non-null here.
        int order = roomInfo.getCleanOrder();
        if (editMode) {
            if (!mIsSelect) {
                mIndexStr = "";
            }
        } else {
            if (order <= 0) {
                mIndexStr = "";
            } else {
                mIndexStr = String.valueOf(order);
            }
        }

        if (mIndexStr.equals("0") || customerClean) {
            mIndexStr = "";
        }
        if (TextUtils.isEmpty(mIndexStr)) return false;

        if (mIsSelect) {
            paint.setColor(SELECT_CUSTOMER_COLOR);
        } else {
            paint.setColor(UNSELECT_STROKE_COLOR);
        }
        paint.setTextSize(45f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        return true;
    }

    private void drawRoomName(Canvas canvas, String roomName, PointF textLeftPointF,
                              Paint paint) {
        // Names that are empty or only whitespace draw nothing, not even the background pill.
        if (TextUtils.isEmpty(roomName) || TextUtils.isEmpty(roomName.trim())) {
            return;
        }

        // In customer mode the name is drawn without its own pill.
        if (!isCustomer) {
            paint.setColor(BG_COLOR);
            // Pill around the measured text: margin padding on the sides, 1.5 margins above the
            // text height and one margin below the baseline.
            canvas.drawRoundRect(textLeftPointF.x - mBgMargin, textLeftPointF.y - mTextHeight - 1.5f * mBgMargin,
                    textLeftPointF.x + mTextWidth + mBgMargin, textLeftPointF.y + mBgMargin,
                    mTextHeight + mBgMargin * 2.5f, mTextHeight + mBgMargin * 2.5f, paint);
        }

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(mStrokeColor);

        // Must stay equal to the size used in setRoomInfo to measure mTextWidth, or the pill would
        // not match the text.
        paint.setTextSize(35f);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(roomName, textLeftPointF.x, textLeftPointF.y, paint);
    }

    /**
     * Picks the suction icon from the RoomState clean level, compared ignoring case; an
     * unrecognised or null level falls back to quiet. The checked variant is used when the room is
     * selected. Needs roomInfo and mCurrentPin set, so setRoomInfo calls it after creating
     * mCurrentPin.
     */
    private void initSuction() {
        int id;
        if ("Quiet".equalsIgnoreCase(roomInfo.getCleanLevel())) {
            //静音
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_suction_quiet_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_suction_quiet_check;
            }
        } else if ("Standard".equalsIgnoreCase(roomInfo.getCleanLevel())) {
            //标准
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_suction_standard_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_suction_standard_check;
            }
        } else if ("Max".equalsIgnoreCase(roomInfo.getCleanLevel())) {
            //超强
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_suction_max_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_suction_max_check;
            }
        } else if ("Turbo".equalsIgnoreCase(roomInfo.getCleanLevel())) {
            //强力
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_suction_strong_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_suction_strong_check;
            }
        } else {//默认静音
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_suction_quiet_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_suction_quiet_check;
            }
        }

        mSuctionPin = new IconPinDraw(mResources, id, mImageView);
        mCurrentPin.setCustomer(isCustomer);
    }

    /**
     * Same mapping as initSuction for the water mode, with dry as the fallback for any other
     * value.
     */
    private void initWater() {
        int id;
        if ("Dry".equalsIgnoreCase(roomInfo.getWaterMode())) {
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_water_dry_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_water_dry_check;
            }
        } else if ("Low".equalsIgnoreCase(roomInfo.getWaterMode())) {
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_water_low_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_water_low_check;
            }
        } else if ("Mid".equalsIgnoreCase(roomInfo.getWaterMode())) {
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_water_mid_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_water_mid_check;
            }
        } else if ("High".equalsIgnoreCase(roomInfo.getWaterMode())) {
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_water_high_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_water_high_check;
            }
        } else {//默认干燥
            if (mIsSelect) {
                id = R.drawable.ic_icon_x7selected_water_dry_checked;
            } else {
                id = R.drawable.ic_icon_x7selected_water_dry_check;
            }
        }

        mWaterPin = new IconPinDraw(mResources, id, mImageView);
        mCurrentPin.setCustomer(isCustomer);
    }

    @Override
    public void drawPin(Canvas canvas) {
        // The name is drawn first so that the icons paint on top of it.
        drawRoomName(canvas, mRoomName, mTextLeftPointF, mPaint);
        drawIndexIcon(canvas, mPaint);
    }

    @Override
    public boolean isEditAble() {
        return mIsEditAble;
    }

    @Override
    public boolean onClickEvent(@NonNull PointF viewP) {
        //包含点
        if (isEditAble()) {
            // Only the main icon's rect is hit-tested, with view coordinates truncated to int; the
            // water and suction icons do not take clicks.
            if (mCurrentPin != null && mCurrentPin.getDesRect()
                    .contains((int) viewP.x, (int) viewP.y)) {
                if (mRoomClickListener != null) {
                    // The listener's result becomes this method's result; with no listener or a
                    // miss, the click is reported as not handled.
                    return mRoomClickListener.onRoomClick(mRoomId);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return false;
    }

    @Override
    public void refreshData(DrawMapImageView imageView) {
        // Converts the stored map position into view coordinates. The conversion includes map
        // rotation, so this must be redone whenever the view transforms.
        imageView.sourceToViewCoordWithRotate(mLocationPointF, mTempPointF);
        if (mCurrentPin != null) {
            float centerX = mTempPointF.x;
            float centerY = mTempPointF.y;

            if (!TextUtils.isEmpty(mRoomName)) {
                // With a name shown, each icon is lifted above the anchor by its half height plus
                // a margin. For example, an anchor y of 200 with half height 30 and margin 18
                // gives a centre y of 152, leaving the name below.
                centerY = centerY - mCurrentPin.getDstHalfHeight() - mBgMargin;
            }

            mCurrentPin.updateDesPointF(centerX, centerY);
        }

        if (mWaterPin != null) {
            float centerX = mTempPointF.x;
            float centerY = mTempPointF.y;

            if (!TextUtils.isEmpty(mRoomName)) {
                centerY = centerY - mWaterPin.getDstHalfHeight() - mBgMargin;
            }

            mWaterPin.updateDesPointF(centerX, centerY);
        }

        if (mSuctionPin != null) {
            float centerX = mTempPointF.x;
            float centerY = mTempPointF.y;

            if (!TextUtils.isEmpty(mRoomName)) {
                centerY = centerY - mSuctionPin.getDstHalfHeight() - mBgMargin;
            }

            mSuctionPin.updateDesPointF(centerX, centerY);
        }

        // The name is centred horizontally and its baseline sits below the anchor by the text
        // height plus mOffset. With 35 px text the height is 17.5, so a width of 100 at anchor
        // (300, 200) gives (250, 217.5 + mOffset).
        mTextLeftPointF.set(mTempPointF.x - mTextWidth / 2, mTempPointF.y + mTextHeight + mOffset);
    }

    @Override
    public void setCustomerAble(boolean customerAble) {
        isCustomer = customerAble;
    }

    /**
     * 设置是否可以编辑，非编辑状态下无法点击
     *
     * @param mapEditAble 是否可编辑
     */
    @Override
    public void setEditAble(boolean mapEditAble) {
        mIsEditAble = mapEditAble;
    }

    public void setLocation(int x, int y) {
        mLocationPointF.set(x, y);
    }

    @Override
    public boolean onRoomClick(int roomId) {
        // Required by the listener interface; this class handles no room clicks itself and returns
        // false.
        return false;
    }

    @Override
    public int getEditType() {
        return 5;
    }

    public void setRoomClickListener(DrawMapImageView.OnRoomClickListener mRoomClickListener) {
        this.mRoomClickListener = mRoomClickListener;
    }

    /**
     * 设置房间信息,以及编辑状态, 绘制单直接选中的房间顺序。
     *
     * @param roomItem            房间信息
     * @param defaultColor        选中时序号的颜色
     * @param selectRoom          选中的房间集合
     * @param customer            是否可编辑
     * @param customerClickSelect 是否为自定义模式
     */
    public void setRoomInfo(RoomState roomItem, int defaultColor,
                            List<Integer> selectRoom, boolean customer, boolean customerClickSelect) {
        if (roomItem == null) return;

        roomInfo = roomItem;
        isCustomer = customerClickSelect;
        mRoomName = roomInfo.getName();
        mRoomId = roomInfo.getRoomId();
        LogUtil.dpMessage("DP124  房间信息 =" + roomInfo.toString());

        setEditAble(customer);
        // A room counts as selected when its id appears in selectRoom.
        mIsSelect = selectRoom.contains(mRoomId);
        int resId = R.drawable.room_name_unselect_bg;

        if (customerClickSelect) {
            this.mIndexColor = Color.parseColor("#FFFFFF");
            // In customer mode the number is the room's 1-based place in selectRoom: e.g.
            // selectRoom [5, 8] with id 8 gives "2". An absent id gives indexOf -1, so "0", which
            // drawOrderText hides.
            mIndexStr = String.valueOf(selectRoom.indexOf(mRoomId) + 1);

        } else if (mIsSelect) {
            boolean selectState = mImageView.hasShowSelectRoomNum();

            // When the view shows numbers for selected rooms, the badge carries the selection
            // index in defaultColor; otherwise it uses a check-style background and mIndexStr is
            // left unchanged.
            if (selectState) {
                this.mIndexColor = defaultColor;
                mIndexStr = String.valueOf(selectRoom.indexOf(mRoomId) + 1);
                resId = R.drawable.room_name_select_bg;
            } else {
                resId = R.drawable.room_name_select_check_bg;
            }
        } else {
            resId = R.drawable.room_name_unselect_bg;
        }

        mCurrentPin = new IconPinDraw(mResources, resId, mImageView);
        mCurrentPin.setCustomer(customerClickSelect);

        // Both init methods call mCurrentPin.setCustomer, so they must run after mCurrentPin is
        // created above.
        initWater();
        initSuction();
        // All three icons share a 20 dp square target size.
        float size = SizeUtils.dp2px(20);
        mCurrentPin.updateIconDesSize(size, size);
        mWaterPin.updateIconDesSize(size, size);
        mSuctionPin.updateIconDesSize(size, size);

        mStrokeColor = customer ? SELECT_STROKE_COLOR : UNSELECT_STROKE_COLOR;
        // The text metrics are only remeasured for a non-empty name; otherwise the values from an
        // earlier call stay in place.
        if (!TextUtils.isEmpty(roomInfo.getName())) {

            mOffset = SizeUtils.dp2px(2);
            mPaint.setTextSize(35f);
            mTextWidth = mPaint.measureText(roomInfo.getName());
            // Half the text size is used as the text height, for example 17.5 px for 35 px text.
            mTextHeight = mPaint.getTextSize() / 2;
        }
        mBgMargin = SizeUtils.dp2px(6);
    }
}
