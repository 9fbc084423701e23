/*
 * Builds a square bitmap holding a soft round shadow for a button: a radial gradient from
 * translucent black to fully transparent, centred in the square.
 */
package com.dortevex.renvevik.bulb.ui.widget.arcview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowUtils {
    public static Bitmap createShadowBitmap(int buttonSize, int shadowRadius) {
        // Integer halving truncates odd sizes, so 41 and 40 both give 20. With buttonSize 40 and
        // shadowRadius 4 the outer radius is 24 and the bitmap 48 wide.
        int halfButton = buttonSize / 2;
        int outerRadius = halfButton + shadowRadius;
        int size = outerRadius * 2;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        output.eraseColor(Color.TRANSPARENT);

        int[] colors = new int[2];
        colors[0] = ColorUtils.setAlphaComponent(Color.BLACK, 32); // inner - close to the object
        colors[1] = ColorUtils.setAlphaComponent(Color.BLACK, 0); // outer - gray out

        // the gradient starts inside the button's edge
        float stops[] = new float[2];
        float radius = outerRadius;
        // The gradient starts shadowRadius inside the button edge; for the 40 and 4 example the
        // first stop is 16 / 24 ≈ 0.667, and inside it CLAMP keeps the alpha 32 black.
        stops[0] = (halfButton - shadowRadius) / radius;
        stops[1] = 1.0f; // outer circle

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShader(new RadialGradient(radius, radius, radius, colors, stops, Shader.TileMode.CLAMP));

        Canvas c = new Canvas(output);
        // The whole square is filled with the shader; past the outer radius CLAMP keeps the
        // transparent outer colour, so the corners stay clear.
        c.drawRect(0, 0, size, size, shadowPaint);

        return output;
    }
}
