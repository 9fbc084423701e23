/*
 * Draws a byte array as a grid of points, one per byte and 158 bytes to a row, and picks each
 * point's colour from the byte value. Nothing is drawn while pathData is null.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class DrawPathView extends View {

    private byte[] pathData;

    private Paint paint;

    public DrawPathView(Context context) {
        super(context);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pathData == null) {
            return;
        }

        for (int i = 0; i < pathData.length; i++) {

            // Values other than 0, 127 and 255 leave the Paint's colour unchanged. Such a point
            // takes the previous point's colour, or the Paint's starting colour if it is the
            // first.
            byte pathNode = pathData[i];
            // 因为 & 运算，java 默认会将 byte 转成 int
            switch (pathNode & 0xFF) {
                case 0:
                    paint.setColor(Color.parseColor("#939393"));
                    break;
                case 127:
                    paint.setColor(Color.parseColor("#191923"));
                    break;
                case 255:
                    paint.setColor(Color.parseColor("#5b5a69"));
                    break;
            }

            // Byte i goes to column i % 158 and row i / 158. Rows are flipped from 232, spaced 5
            // px apart and offset by (10, 100), so i = 159 (column 1, row 1) is drawn at (15,
            // 1255).
            int x = i % 158;
            int y = i / 158;

            canvas.drawPoint( x * 5 + 10, (232 - y) * 5 + 100, paint);

        }

    }
}
