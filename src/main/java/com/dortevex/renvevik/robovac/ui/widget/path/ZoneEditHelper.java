/*
 * Drives touch editing of one rectangular zone. updateEditRects snapshots the zone and builds
 * eight handle rectangles around its corners and edges, onDown records which handles or the zone
 * body the finger hit, onMove moves or resizes the zone from that snapshot, and onUp ends the drag
 * and rebuilds the handles around the result. Hits are kept as bit flags in directionBits, and the
 * first move that yields a MoveDirection fixes it for the rest of the drag. Each onMove measures
 * its offsets from the down point and applies them to downRect, so a move sets the rectangle from
 * the snapshot rather than adding to the last move. updateEditRects must run before onDown,
 * because the handle checks there dereference the handle rectangles.
 */
package com.dortevex.renvevik.robovac.ui.widget.path;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ScreenUtils;

public class ZoneEditHelper
{
    /**
     * Smallest width and height, in the zone rectangle's units, that a resize leaves; the clamp
     * methods read this field and setMinSize changes it.
     */
    private int minSize = 50;

    /**
     * Which edge or corner a resize drags; createMoveDirection never returns center, so
     * resizeByDirection treats it as no change.
     */
    private static enum MoveDirection
    {
        left, leftTop, top, rightTop, right, rightBottom, bottom, leftBottom, center
    }

    /**
     * Half the side of each corner handle, read once from a dimension resource.
     */
    private final int editRadius;
    /**
     * Status bar height, divided by the scale and subtracted from touch Y in onDown.
     */
    private final int statusHeight;

    // bit flags of the edit handles hit on touch down
    private byte directionBits = 0;
    /**
     * Set by onDown when the touch lands inside the zone but on no handle, making onMove translate
     * instead of resize; cleared by onUp and reset.
     */
    private boolean moveZone = false;
    /**
     * Direction locked for the current drag; null until createMoveDirection yields one, and
     * cleared by onUp.
     */
    private MoveDirection moveDirection = null;
    /**
     * The caller's rectangle, kept by reference and edited in place by moves and resizes.
     */
    private RectF currentEditRect = null;
    /**
     * Copy of the zone taken in updateEditRects; every drag offset is applied to this snapshot.
     */
    private RectF downRect = null;
    private RectF leftRect = null;
    private RectF leftTopRect = null;
    private RectF topRect = null;
    private RectF rightTopRect = null;
    private RectF rightRect = null;
    private RectF rightBottomRect = null;
    private RectF bottomRect = null;
    private RectF leftBottomRect = null;
    /**
     * Raw touch point of the last onDown, without the status bar adjustment; onMove offsets are
     * taken from it.
     */
    private PointF downPointF = new PointF();



    ZoneEditHelper(Context context)
    {
        Context lContext = context.getApplicationContext();

        this.editRadius = (int) lContext.getResources()
                .getDimension(R.dimen.robovac_zone_edit_width);
        this.statusHeight = ScreenUtils.getStatusBarHeight(lContext);
    }

    /**
     * Keeps height at least minSize by moving top up from a fixed bottom: with bottom 300 and top
     * dragged to 280 under minSize 50, top becomes 250. The second check only acts when minSize is
     * zero or negative and stops top passing bottom.
     */
    private void clampTop(RectF rect)
    {
        if (rect.height() < minSize)
        {
            rect.top = rect.bottom - minSize;
        }

        if (rect.top >= rect.bottom)
        {
            rect.top = rect.bottom;
        }
    }

    /**
     * Mirror of clampTop for a dragged bottom edge: top stays fixed and bottom is pushed to top +
     * minSize when the zone gets too short.
     */
    private void clampBottom(RectF rect, int minSizeY)
    {
        if (rect.height() < minSize)
        {
            rect.bottom = rect.top + minSize;
        }

        if (rect.bottom < rect.top)
        {
            rect.bottom = rect.top;
        }
    }

    /**
     * Same rule on the X axis: with right fixed, left is moved to right - minSize when the width
     * falls below minSize.
     */
    private void clampLeft(RectF rect)
    {
        if (rect.width() < minSize)
        {
            rect.left = rect.right - minSize;
        }

        if (rect.left >= rect.right)
        {
            rect.left = rect.right;
        }
    }

    /**
     * Pushes right to left + minSize when a right-edge drag makes the zone narrower than minSize.
     */
    private void clampRight(RectF rect, int minSizeX)
    {
        if (rect.width() < minSize)
        {
            rect.right = rect.left + minSize;
        }

        if (rect.right < rect.left)
        {
            rect.right = rect.left;
        }
    }

    /**
     * Returns an inward trim for the corner handles on each axis: when the side is longer than
     * editRadius but shorter than three times it, the trim is editRadius, so corner handles cover
     * only the outside half and stay apart. For editRadius 20 and width 50 the X trim is 20; width
     * 15 or 60 gives 0.
     */
    private Point computeMinSizePadding(RectF rect)
    {
        Point lPadding = new Point(0, 0);

        if (rect.width() > editRadius && rect.width() < editRadius * 3)
        {
            lPadding.x = editRadius;
        }

        if (rect.height() > editRadius && rect.height() < editRadius * 3)
        {
            lPadding.y = editRadius;
        }

        return lPadding;
    }

    /**
     * Decides whether a move may pick a direction yet. directionBits uses 0x40 left-top, 0x10
     * right-top, 0x04 right-bottom, 0x01 left-bottom, 0x80 left, 0x20 top, 0x08 right and 0x02
     * bottom; several bits are set together only when handles overlap, as on a small zone. For
     * such a pair the move must have a component across the pair so its sign can choose one side.
     */
    private boolean isMoveAllowed(int offsetX, int offsetY)
    {
        if (offsetX == 0 && offsetY == 0)
        {
            return false;
        }

        // directionBits is a signed byte, so the 0x80 left flag is its sign bit; promoted to int
        // it sign-extends, which is why the left flag is tested below with the mask ~127 and not
        // 0x80.
        if ((directionBits & 64) != 0
                && (directionBits & 1) != 0
                && (directionBits & 16) != 0
                && (directionBits & 4) != 0)
        {
            // all 4 corners.
            return offsetX != 0 && offsetY != 0;
        }
        else if ((directionBits & 64) != 0 && (directionBits & 1) != 0||
                (directionBits & 16) != 0 && (directionBits & 4) != 0||
                (directionBits & 32) != 0 && (directionBits & 2) != 0)
        {
            // left corners, right corners, or top down
            return offsetY != 0;
        }
        else if ((directionBits & 64) != 0 && (directionBits & 16) != 0||
                (directionBits & 1) != 0 && (directionBits & 4) != 0||
                (directionBits & ~127) != 0 && (directionBits & 8) != 0)
        {
            // top corners, bottom corners, or left right
            return offsetX != 0;
        }
        else
        {
            // A single handle, or a set with no ambiguous pair, accepts any non-zero move.
            return true;
        }
    }

    /**
     * Maps the hit bits and the move's offsets to one direction. Corner sets are resolved first,
     * then an edge hit, if present, replaces that choice. Returns null when isMoveAllowed refuses,
     * so onMove tries again on its next event.
     */
    private MoveDirection createMoveDirection(int offsetX, int offsetY)
    {
        LogUtil.d(this, "createMoveDirection() offsetX = " + offsetX
                + ", offsetY = " + offsetY + ", mDownPointF = " + downPointF
                + ", mCurrentEditRect = " + currentEditRect + ", mEditRadius = " + editRadius);

        if (!isMoveAllowed(offsetX, offsetY))
        {
            return null;
        }

        MoveDirection lDirection = null;

        if ((directionBits & 64) != 0
                && (directionBits & 1) != 0
                && (directionBits & 16) != 0
                && (directionBits & 4) != 0)
        {
            // All four corners hit: the quadrant of the move picks the corner, so offsets (5, -3)
            // give rightTop.
            if (offsetX > 0)
            {
                if (offsetY > 0)
                {
                    lDirection = MoveDirection.rightBottom;
                }
                else
                {
                    lDirection = MoveDirection.rightTop;
                }
            }
            else
            {
                if (offsetY > 0)
                {
                    lDirection = MoveDirection.leftBottom;
                }
                else
                {
                    lDirection = MoveDirection.leftTop;
                }
            }
        }
        else if ((directionBits & 64) != 0 && (directionBits & 1) != 0)
        {
            // Both left corners hit: the vertical sign chooses between them.
            if (offsetY > 0)
            {
                lDirection = MoveDirection.leftBottom;
            }
            else
            {
                lDirection = MoveDirection.leftTop;
            }
        }
        else if ((directionBits & 16) != 0 && (directionBits & 4) != 0)
        {
            if (offsetY > 0)
            {
                lDirection = MoveDirection.rightBottom;
            }
            else
            {
                lDirection = MoveDirection.rightTop;
            }
        }
        else if ((directionBits & 64) != 0 && (directionBits & 16) != 0)
        {
            // Both top corners hit: the horizontal sign chooses between them.
            if (offsetX > 0)
            {
                lDirection = MoveDirection.rightTop;
            }
            else
            {
                lDirection = MoveDirection.leftTop;
            }
        }
        else if ((directionBits & 1) != 0 && (directionBits & 4) != 0)
        {
            if (offsetX > 0)
            {
                lDirection = MoveDirection.rightBottom;
            }
            else
            {
                lDirection = MoveDirection.leftBottom;
            }
        }
        else if ((directionBits & 64) != 0)
        {
            lDirection = MoveDirection.leftTop;
        }
        else if ((directionBits & 1) != 0)
        {
            lDirection = MoveDirection.leftBottom;
        }
        else if ((directionBits & 16) != 0)
        {
            lDirection = MoveDirection.rightTop;
        }
        else if ((directionBits & 4) != 0)
        {
            lDirection = MoveDirection.rightBottom;
        }

        // Edge hits are checked after corners and override any corner chosen above.
        if ((directionBits & ~127) != 0 && (directionBits & 8) != 0)
        {
            if (offsetX > 0)
            {
                lDirection = MoveDirection.right;
            }
            else
            {
                lDirection = MoveDirection.left;
            }
        }
        else if ((directionBits & 32) != 0 && (directionBits & 2) != 0)
        {
            if (offsetY > 0)
            {
                lDirection = MoveDirection.bottom;
            }
            else
            {
                lDirection = MoveDirection.top;
            }
        }
        else if ((directionBits & ~127) != 0)
        {
            lDirection = MoveDirection.left;
        }
        else if ((directionBits & 2) != 0)
        {
            lDirection = MoveDirection.bottom;
        }
        else if ((directionBits & 8) != 0)
        {
            lDirection = MoveDirection.right;
        }
        else if ((directionBits & 32) != 0)
        {
            lDirection = MoveDirection.top;
        }

        return lDirection;
    }

    /**
     * Shifts a raw touch Y up by the status bar height divided by scale: status bar 72 at scale 2
     * subtracts 36, so Y 500 becomes 464.
     */
    private int toAdjustedY(float y, float scale)
    {
        return (int) (y - (this.statusHeight / scale));
    }

    /**
     * Does nothing until updateEditRects has set a zone. Only Y is adjusted for the status bar; X
     * is used as given. Each handle test can add a bit, and moveZone is set only when no handle
     * was hit and the point lies in the zone. The raw point, not the adjusted one, is saved for
     * onMove.
     */
    void onDown(PointF p, float scale)
    {
        if (p == null || currentEditRect == null)
        {
            return;
        }

        // Clears hits from the previous gesture; moveZone is cleared by onUp, not here.
        directionBits = 0;

        int x = (int) p.x;
        int tempY = toAdjustedY(p.y, scale);

        LogUtil.d(this, "downAction() p = " + p + ", mStatusHeight = "
                + this.statusHeight + ", tempY = " + tempY
                + ", mCurrentEditRect = " + currentEditRect);

        // only support 8 triggers:
        // left corners
        // right corners
        // top edge
        // bottom edge
        // left edge
        // right edge

        if (leftTopRect.contains(x, tempY))
        {
            directionBits |= 0x40;
        }

        if (rightTopRect.contains(x, tempY))
        {
            directionBits |= 0x10;
        }

        if (rightBottomRect.contains(x, tempY))
        {
            directionBits |= 0x04;
        }

        if (leftBottomRect.contains(x, tempY))
        {
            directionBits |= 0x01;
        }

        if (leftRect.contains(x, tempY))
        {
            directionBits |= 0x80;
        }

        if (topRect.contains(x, tempY))
        {
            directionBits |= 0x20;
        }

        if (rightRect.contains(x, tempY))
        {
            directionBits |= 0x08;
        }

        if (bottomRect.contains(x, tempY))
        {
            directionBits |= 0x02;
        }

        if (directionBits == 0 && currentEditRect.contains(x, tempY))
        {
            moveZone = true;
        }

        downPointF.set(p);
    }

    /**
     * Applies one move event. Offsets are totals since onDown: moving from (100, 200) to (130,
     * 190) gives (30, -10), which is applied to the downRect snapshot. The minSizeX and minSizeY
     * arguments are passed on to the move and resize methods.
     */
    void onMove(final int newX, final int newY, final int minSizeX,
                final int minSizeY)
    {
        int offsetX = (int) (newX - downPointF.x);
        int offsetY = (int) (newY - downPointF.y);

        if (moveZone)
        {
            moveRect(offsetX, offsetY, minSizeX, minSizeY);
        }
        else
        {
            // will not change move direction, once we have
            if (moveDirection == null)
            {
                // Once chosen, the direction stays for the whole drag; while moves are still
                // refused, each later event tries again.
                moveDirection = createMoveDirection(offsetX, offsetY);
            }

            if (moveDirection != null)
            {
                resizeByDirection(offsetX, offsetY, minSizeX, minSizeY);
            }
        }

        LogUtil.d(this, "moveAction() offsetX= " + offsetX + ", offsetY = "
                + offsetY + ", mIsMoveZone = " + moveZone
                + ", mMoveDirection = " + moveDirection);
    }

    /**
     * Ends the drag and re-snapshots the edited rectangle, so the next gesture's offsets start
     * from the new shape and the handles follow it; expects currentEditRect to be set.
     */
    void onUp()
    {
        moveDirection = null;
        moveZone = false;

        // update mEditRects
        updateEditRects(currentEditRect);
    }

    /**
     * True after an onDown that hit a handle or the zone body; directionBits stays set until the
     * next onDown or reset.
     */
    boolean isEditNeeded()
    {
        LogUtil.d(this, "needEdit() mDirectionByte = " + directionBits
                + ", mIsMoveZone = " + moveZone);

        return directionBits != 0 || moveZone;
    }

    /**
     * Drops the zone and all handles; until updateEditRects runs again, onDown returns at once.
     */
    void reset()
    {
        currentEditRect = null;
        downRect = null;
        leftRect = null;
        leftTopRect = null;
        topRect = null;
        rightTopRect = null;
        rightRect = null;
        rightBottomRect = null;
        bottomRect = null;
        leftBottomRect = null;

        directionBits = 0;
        moveZone = false;
        moveDirection = null;
        downPointF.set(0, 0);
    }

    /**
     * Keeps the rect by reference as the zone being edited and copies it as downRect. Corner
     * handles are 2*editRadius squares centred on the corners, trimmed inward by
     * computeMinSizePadding; edge handles fill the gaps between them. For editRadius 20 and rect
     * (100,100,150,300) the X trim is 20, giving leftTop (80,80,100,120), rightTop
     * (150,80,170,120), leftRect (80,120,100,280) and topRect (100,80,150,120).
     */
    void updateEditRects(RectF rect)
    {
        Point minSizePadding = computeMinSizePadding(rect);

        this.currentEditRect = rect;
        this.downRect = new RectF(currentEditRect);

        // left top, right top, right bottom, left bottom
        leftTopRect = new RectF(this.downRect.left - editRadius, this.downRect.top
                - editRadius, this.downRect.left + editRadius - minSizePadding.x, this.downRect.top
                + editRadius - minSizePadding.y);
        // Right-side handles take the padding on their left edge, mirroring the trim of
        // leftTopRect.
        rightTopRect = new RectF(this.downRect.right - editRadius
                + minSizePadding.x, leftTopRect.top, this.downRect.right + editRadius,
                leftTopRect.bottom);
        rightBottomRect = new RectF(rightTopRect.left, this.downRect.bottom
                - editRadius + minSizePadding.y, rightTopRect.right, this.downRect.bottom
                + editRadius);
        leftBottomRect = new RectF(leftTopRect.left, rightBottomRect.top,
                leftTopRect.right, rightBottomRect.bottom);

        // left, top, right, bottom
        leftRect = new RectF(leftTopRect.left, leftTopRect.bottom,
                leftTopRect.right, leftBottomRect.top);
        topRect = new RectF(leftBottomRect.right, leftTopRect.top,
                rightTopRect.left, leftTopRect.bottom);
        rightRect = new RectF(rightTopRect.left, rightTopRect.bottom,
                rightTopRect.right, rightBottomRect.top);
        bottomRect = new RectF(leftBottomRect.right, leftBottomRect.top,
                rightBottomRect.left, leftBottomRect.bottom);

        LogUtil.d(this, "mCurrentEditRect = " + currentEditRect
                + ", mDownRect = " + downRect + ", mLeftRect = " + leftRect
                + ", mLeftTopRect = " + leftTopRect + ", mTopRect = " + topRect
                + ", mRightTopRect = " + rightTopRect + ", mRightRect = "
                + rightRect + ", mRightBottomRect = " + rightBottomRect
                + ", mBottomRect = " + bottomRect + ", mLeftBottomRect = "
                + leftBottomRect + ", mEditRadius = " + editRadius);
    }

    /**
     * Translates the snapshot by the total offset, keeping downRect's width and height.
     */
    private void moveRect(int offsetX, int offsetY, final int minSizeX,
                          final int minSizeY)
    {
        currentEditRect.left = downRect.left + offsetX;
        currentEditRect.top = downRect.top + offsetY;
        currentEditRect.right = downRect.right + offsetX;
        currentEditRect.bottom = downRect.bottom + offsetY;
    }

    /**
     * Moves only the dragged edges of the snapshot by the offset, then clamps each against the
     * fixed opposite edge. Example: a left drag of +40 on a width-60 zone with minSize 50 puts
     * left at 40, then the clamp pulls it back to 10.
     */
    private void resizeByDirection(int offsetX, int offsetY, int minSizeX,
                                   int minSizeY)
    {
        switch (moveDirection)
        {
            case left:
                currentEditRect.left = downRect.left + offsetX;
                clampLeft(currentEditRect);
                break;
            case leftTop:
                currentEditRect.left = downRect.left + offsetX;
                currentEditRect.top = downRect.top + offsetY;
                clampLeft(currentEditRect);
                clampTop(currentEditRect);
                break;
            case top:
                currentEditRect.top = downRect.top + offsetY;
                clampTop(currentEditRect);
                break;
            case rightTop:
                currentEditRect.right = downRect.right + offsetX;
                currentEditRect.top = downRect.top + offsetY;
                clampRight(currentEditRect, minSizeX);
                clampTop(currentEditRect);
                break;
            case right:
                currentEditRect.right = downRect.right + offsetX;
                clampRight(currentEditRect, minSizeX);
                break;
            case rightBottom:
                currentEditRect.right = downRect.right + offsetX;
                currentEditRect.bottom = downRect.bottom + offsetY;
                clampRight(currentEditRect, minSizeX);
                clampBottom(currentEditRect, minSizeY);
                break;
            case bottom:
                currentEditRect.bottom = downRect.bottom + offsetY;
                clampBottom(currentEditRect, minSizeY);
                break;
            case leftBottom:
                currentEditRect.left = downRect.left + offsetX;
                currentEditRect.bottom = downRect.bottom + offsetY;
                clampLeft(currentEditRect);
                clampBottom(currentEditRect, minSizeY);
                break;
            // center lands here and leaves the rectangle unchanged.
            default:
                break;
        }
    }

    /**
     * Takes effect from the next clamp; rectangles already edited are not resized.
     */
    void setMinSize(int minSize)
    {
        this.minSize = minSize;
    }
}
