/*
 * Draws a four-point no-go rectangle on the scaled map. The edge is a dashed outline over a filled
 * polygon, with a dot at each corner, and a no-go icon is placed at drawPoint while showPin is
 * set. Handles and editing come from RectEditPin. This class supplies the dash styles, the four
 * handle icons and the forbid edit mode, and it shows a toast when a touch ends on an area the
 * service accepts.
 */
package com.dranetor.map.ui.pin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PointF;
import android.graphics.RectF;

import com.dranetor.map.ui.EditType;
import com.dranetor.map.ui.IMapDataService;
import com.dranetor.map.ui.PointType;
import com.dranetor.map.ui.R;
import com.dranetor.map.ui.pin.base.IconPin;
import com.dranetor.map.ui.pin.base.RectEditPin;
import com.dranetor.map.ui.views.ScaleBitmapView;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;

import java.util.LinkedList;

public class NoGoZonePinView extends RectEditPin {
  /**
   * The fill colour is set once from params in the constructor, while pointPaint gets its colour
   * on every line draw.
   */
  private Paint fillPaint = new Paint();

  Paint pointPaint = new Paint();

  public boolean showPin = false;
  private IconPin iconPin;


  public NoGoZonePinView(IMapDataService service, ScaleBitmapView scaleBitmapView, Params params) {
    super(service, scaleBitmapView, 4, params);
    fillPaint.setColor(params.fillColor);
    fillPaint.setStyle(Paint.Style.FILL);

    iconPin = new IconPin(R.drawable.iconl_no_go_ai, mapDataService, bitmapView);
  }

  @Override
  protected void drawLinePath(Canvas canvas) {
    Path path = new Path();
    // Each dash is a rounded bar dashLength long and dashWidth thick. Stamping every 1.5 ×
    // dashLength leaves a gap of half a dash; for example, a length of 20 gives stamps every 30
    // and gaps of 10.
    path.addRoundRect(new RectF(0, 0, params.dashLength, params.dashWidth), params.dashWidth/2, params.dashWidth/2, Path.Direction.CW);
    PathDashPathEffect pathDashPathEffect = new PathDashPathEffect(
        path,//template
        params.dashLength * 1.5f,//advance between stamps
        0f,//offset
        PathDashPathEffect.Style.MORPH
    );
    strokePaint.setPathEffect(pathDashPathEffect);

    Path linePath = new Path();

    LinkedList<PointF> pointFList = new LinkedList<>();
    // Only corners 0, 1 and 3 are passed; the outline points come back in pointFList with an
    // offset of 0.
    fillOffsetPoints(scalePoints.get(0), scalePoints.get(1), scalePoints.get(3), 0, pointFList);
    // Moving to the last point and then visiting every point closes the loop. With a pointCount of
    // 2, a single segment is drawn instead.
    drawPath.moveTo(pointFList.get(pointCount - 1).x, pointFList.get(pointCount - 1).y);
    if (pointCount == 2) {
      drawPath.lineTo(pointFList.get(pointCount - 2).x, pointFList.get(pointCount - 2).y);
    } else {
      for (int index = 0; index < pointFList.size(); index++) {
        PointF pointF = pointFList.get(index);
        drawPath.lineTo(pointF.x, pointF.y);
      }
    }

    buildOffsetPoints(scalePoints.get(0), scalePoints.get(1), scalePoints.get(3));
    linePath.moveTo(offsetPoints.get(pointCount - 1).x, offsetPoints.get(pointCount - 1).y);
    for (PointF p : offsetPoints) {
      linePath.lineTo(p.x, p.y);
    }
    // The fill is drawn first so that the dashed stroke and the corner dots drawn after it stay
    // visible on top.
    canvas.drawPath(linePath, fillPaint);

    strokePaint.setStyle(Paint.Style.STROKE);
    RectF rectF = new RectF();
    drawPath.computeBounds(rectF, false);
    canvas.drawPath(drawPath, strokePaint);

    pointPaint.setColor(params.pointColor);
    for (PointF pointF : offsetPoints) {
      // Each dot's diameter equals the dash thickness.
      canvas.drawCircle(pointF.x, pointF.y, params.dashWidth / 2, pointPaint);
    }
    if(showPin) {
      iconPin.updateTransform(drawPoint.x, drawPoint.y, PointType.scale_view);
      iconPin.onDraw(canvas);
    }
  }


  @Override
  protected void drawRectPath(Canvas canvas) {
    Path path = new Path();
    path.addRect(new RectF(0, 0, 20, params.rectDashWidth), Path.Direction.CW);
    PathDashPathEffect pathDashPathEffect = new PathDashPathEffect(
            path,//template
            40f,//advance between stamps
            0f,//offset
            PathDashPathEffect.Style.MORPH
    );
    strokePaint.setPathEffect(pathDashPathEffect);
    super.drawRectPath(canvas);
  }

  @Override
  protected IconPin[] createPins() {
    return new IconPin[]{new IconPin(R.drawable.iconl_2320_editmap_close, mapDataService, bitmapView),
        new IconPin(R.drawable.iconl_2320_editmap_rotate, mapDataService, bitmapView),
        new IconPin(R.drawable.iconl_2320_editmap_zoom, mapDataService, bitmapView),
        new IconPin(R.drawable.iconl_2320_editmap_confirm, mapDataService, bitmapView)};
  }

  @Override
  protected EditType getDefaultEditType() {
    return EditType.forbid;
  }

  @Override
  public void onTouchCancel() {
    super.onTouchCancel();
    if (mapDataService.isValidArea(scalePoints)) {
      EufyToast.show(bitmapView.getContext(), bitmapView.getContext().getString(R.string.no_go_zone_toast));
    }
  }
}
