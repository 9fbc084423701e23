/*
 * Draws a two-point virtual wall as a dashed line with rounded dashes and uses LineEditPin for
 * editing. It shares the forbid edit mode and the no-go toast with the no-go zone pin.
 */
package com.dranetor.map.ui.pin;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;

import com.dranetor.map.ui.EditType;
import com.dranetor.map.ui.IMapDataService;
import com.dranetor.map.ui.R;
import com.dranetor.map.ui.pin.base.IconPin;
import com.dranetor.map.ui.pin.base.LineEditPin;
import com.dranetor.map.ui.pin.base.RectEditPin;
import com.dranetor.map.ui.views.ScaleBitmapView;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;

public class VirtualWallPinView extends LineEditPin {

  public VirtualWallPinView(IMapDataService service, ScaleBitmapView scaleBitmapView, RectEditPin.Params params) {
    super(service, scaleBitmapView, 2, params);
  }

  @Override
  protected void drawLinePath(Canvas canvas) {
    // A thin 3 px stroke carries the rounded dash stamps, which repeat every 1.5 × dashLength.
    strokePaint.setStrokeWidth(3);

    Path path = new Path();
    path.addRoundRect(new RectF(0, 0, params.dashLength, params.dashWidth), params.dashWidth/2f, params.dashWidth/2f, Path.Direction.CW);
    PathDashPathEffect pathDashPathEffect = new PathDashPathEffect(
        path,//template
        params.dashLength * 1.5f,//advance between stamps
        0f,//offset
        PathDashPathEffect.Style.MORPH
    );
    strokePaint.setPathEffect(pathDashPathEffect);
    super.drawLinePath(canvas);
  }

  @Override
  protected void drawRectPath(Canvas canvas) {
    Path path = new Path();
    // Fixed 20 × 10 dashes stamped every 30 px leave 10 px gaps, whatever the params hold.
    path.addRect(new RectF(0, 0, 20, 10), Path.Direction.CW);
    PathDashPathEffect pathDashPathEffect = new PathDashPathEffect(
        path,//template
        30,//advance between stamps
        0f,//offset
        PathDashPathEffect.Style.MORPH
    );
    strokePaint.setPathEffect(pathDashPathEffect);
    super.drawRectPath(canvas);
  }

  @Override
  protected IconPin[] createPins() {
    // The second slot is given resource 0 where the no-go zone has its rotate icon.
    return new IconPin[]{new IconPin(R.drawable.iconl_2320_editmap_close, mapDataService, bitmapView), new IconPin(0, mapDataService, bitmapView),
        new IconPin(R.drawable.iconl_2320_editmap_zoom, mapDataService, bitmapView), new IconPin(R.drawable.iconl_2320_editmap_confirm, mapDataService, bitmapView)};
  }

  @Override
  protected EditType getDefaultEditType() {
    return EditType.forbid;
  }

  @Override
  public void onTouchCancel() {
    super.onTouchCancel();
    // After the base class ends the touch, the same no-go toast string is shown when the service
    // accepts the points.
    if (mapDataService.isValidArea(scalePoints)) {
      EufyToast.show(bitmapView.getContext(), bitmapView.getContext().getString(R.string.no_go_zone_toast));
    }
  }
}
