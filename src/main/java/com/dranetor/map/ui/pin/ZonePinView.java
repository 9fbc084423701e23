/*
 * Draws a four-point cleaning zone with solid edges and a dashed rectangle, using the zone edit
 * mode. Handle icons are set in the first and third slots only.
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
import com.dranetor.map.ui.pin.base.RectEditPin;
import com.dranetor.map.ui.views.ScaleBitmapView;

public class ZonePinView extends RectEditPin {

  public ZonePinView(IMapDataService service, ScaleBitmapView scaleBitmapView, Params params) {
    super(service, scaleBitmapView, 4, params);

  }

  @Override
  protected void drawLinePath(Canvas canvas) {
    // strokePaint is given a dash effect in drawRectPath, so clearing it here keeps the edges
    // solid.
    strokePaint.setPathEffect(null);
    super.drawLinePath(canvas);
  }

  @Override
  protected void drawRectPath(Canvas canvas) {
    Path path = new Path();
    // Dashes 20 long and rectDashWidth thick, stamped every 30, leave 10 px gaps.
    path.addRect(new RectF(0, 0, 20, params.rectDashWidth), Path.Direction.CW);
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
    // Slots two and four are given resource 0 where the no-go zone has its rotate and confirm
    // icons.
    return new IconPin[]{new IconPin(R.drawable.iconl_2320_editmap_close, mapDataService, bitmapView), new IconPin(0, mapDataService, bitmapView),
        new IconPin(R.drawable.iconl_2320_editmap_zoom, mapDataService, bitmapView), new IconPin(0, mapDataService, bitmapView)};
  }

  @Override
  protected EditType getDefaultEditType() {
    return EditType.zone;
  }
}
