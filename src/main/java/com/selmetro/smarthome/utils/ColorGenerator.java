/*
 * Converts lighting parameters into packed ARGB ints and back. Colour-temperature colours come
 * from two resource int arrays indexed by temperature, with brightness mapped to the alpha byte. A
 * colour-wheel picker maps a point in a ww by hh area to a hue by its angle around the centre,
 * then lightens it toward white by its closeness to the centre. The no-arg constructor leaves both
 * arrays null, so getColorByColorTemp then returns its fallback value.
 */
package com.selmetro.smarthome.utils;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.atan;
import static java.lang.Math.ceil;
import static java.lang.Math.pow;
import static java.lang.Math.signum;

import android.content.Context;
import androidx.annotation.IntRange;

import com.selmetro.smarthome.R;
import com.dortevex.core.netscene.respond.ColorPoint;

public class ColorGenerator {
    /**
     * Green and blue channel tables read from resources and indexed by colour temperature 0 to
     * 100.
     */
    private int[] g;
    private int[] b;
    public ColorGenerator(Context context){
        g = context.getResources().getIntArray(R.array.color_temp_values_g);
        b = context.getResources().getIntArray(R.array.color_temp_values_b);
    }
    public ColorGenerator(){
        // initialized in offline bluetooth mode
    }

    public int getColorByColorTemp(@IntRange(from = 0, to = 100) int colorTemp, @IntRange(from = 0, to = 100) int lum) {
        // Fallback returned when the tables are null or colorTemp is outside the array; the empty
        // catch swallows that exception.
        int color = 0xFF;
        // lum 0 to 100 is scaled into the alpha byte, with red fixed at 0xFF; e.g. lum 50 gives
        // (int)127.5 = 0x7F, so alphaRed is 0x7FFF0000, and with table values 0xCC and 0x88 the
        // result is 0x7FFFCC88.
        int alphaRed = (int) ((lum / 100.0) * 0x000000FF) << 24 | 0x00FF0000;
        try{
            color = alphaRed | (g[colorTemp]) << 8 | (b[colorTemp]);
        }catch (Exception e){}

        return color;
    }

    public int getColorByLum(@IntRange(from = 0, to = 100) int lum) {
        // Same alpha scaling over the fixed colour 0xFFCE78, so lum 100 gives 0xFFFFCE78.
        int color = (int) ((lum / 100.0) * 0x000000FF) << 24;
        int r = 0xff;
        int g = 0xce;
        int b = 0x78;
        return color | (r << 16) | (g << 8) | b;
    }

    /**
     * Only the RGB bytes are copied, and the alpha byte of colorData is dropped.
     */
    public ColorPoint getColor(int colorData){
        ColorPoint colorPoint = new ColorPoint();
        colorPoint.setRed(getRed(colorData));
        colorPoint.setGreen(getGreen(colorData));
        colorPoint.setBlue(getBlue(colorData));
        return colorPoint;
    }

    public int getColor(@IntRange(from = 0, to = 255) int r, @IntRange(from = 0, to = 255) int g, @IntRange(from = 0, to = 255) int b){
        return getColor(255, r, g, b);
    }

    public int getColor(@IntRange(from = 0, to = 255) int a, @IntRange(from = 0, to = 255) int r, @IntRange(from = 0, to = 255) int g, @IntRange(from = 0, to = 255) int b){
        // Nothing is masked, so arguments outside 0 to 255 spill into the neighbouring channels.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public int getRed(int colorData){
        // The & 0xff strips the sign bits carried in by >>, so 0xFF123456 gives red 0x12.
        return (colorData >> 16) & 0xff;
    }

    public int getGreen(int colorData){
        return (colorData >> 8) & 0xff;
    }

    public int getBlue(int colorData){
        return colorData & 0xff;
    }

    /**
     * The showing variant keeps the linear closeness factor, while getColorByCoordinate applies
     * the nonlinear curve below.
     */
    public int getColorByCoordinateForShowing(int posX, int posY, int ww, int hh){
        return getColorByCoordinate(posX, posY, ww, hh, true);
    }

    public int getColorByCoordinate(int posX, int posY, int ww, int hh) {
        return getColorByCoordinate(posX, posY, ww, hh, false);
    }

    private int getColorByCoordinate(int posX, int posY, int ww, int hh, boolean isForShowing) {
		double r = 0.0, g = 0.0, b = 0.0;
		double z = 0.0;
		final double HALF_X = 1.0*ww/2;
		final double HALF_Y = 1.0*hh/2;
		// p is the point's angle around the centre; the 0.000001 avoids dividing by zero on the
		// horizontal centre line. For example, a point straight above the centre gives signum -1
		// and atan 0, so p = 1.5π - 1.5π = 0, which is pure red.
		double p = PI
				* (1.0 - signum((posY - hh / 2.0)) / 2.0)
				- atan((posX - ww / 2.0) / (posY - hh / 2.0 + 0.000001))
				- 1.5 * PI;
		// Wraps negative angles by 2π so p falls in 0 to 2π for the sector tests.
		if (p < 0.0)
			p = p + 2.0 * PI;
		// Six 60-degree sectors each ramp one channel linearly: red to magenta, blue, cyan, green,
		// yellow and back to red.
		if (3.0 * p / PI <= 1.0) {
			r = 255.0;
			g = 0.0;
			b = 255.0 / (PI / 3.0) * p;
		} else if (3.0 * p / PI > 1.0 && 3.0 * p / PI <= 2.0) {
			r = 255.0 - 255.0 / (PI / 3.0) * (p - 1.0 * PI / 3.0);
			g = 0.0;
			b = 255.0;
		} else if (3.0 * p / PI > 2.0 && 3.0 * p / PI <= 3.0) {
			r = 0.0;
			g = 255.0 / (PI / 3.0) * (p - 2.0 * PI / 3.0);
			b = 255.0;
		} else if (3.0 * p / PI > 3.0 && 3.0 * p / PI <= 4.0) {
			r = 0.0;
			g = 255.0;
			b = 255.0 - 255 / (PI / 3) * (p - PI);
		} else if (3.0 * p / PI > 4.0 && 3.0 * p / PI <= 5.0) {
			r = 255.0 / (PI / 3) * (p - 4.0 * PI / 3.0);
			g = 255.0;
			b = 0.0;
		} else if (3.0 * p / PI > 5.0 && 3.0 * p / PI <= 6.0) {
			r = 255.0;
			g = 255.0 - 255 / (PI / 3) * (p - 5.0 * PI / 3.0);
			b = 0.0;
		}

		// z is about 1 at the centre and 0 at the box edge, measured along the axis where the
		// point lies relatively farther out; e.g. posX = 0 gives ww/2 - ww/2 = 0, so z = 0.
		z = 2.0*(abs((posX - ww/2.0)/(ww+1)) >= abs((posY - hh/2.0)/(hh+1))? abs((ww/2.0 - abs(posX - ww/2.0))/(ww+1)):abs((hh/2.0 - abs(posY - hh/2.0))/(hh+1)));
		if(isForShowing == false) {
			// add nonlinearity
			final double half = abs((posX - ww/2.0)/(ww+1)) >= abs((posY - hh/2.0)/(hh+1))? HALF_X:HALF_Y;
			// Sets z to the larger of z^3.5 and z*half/255; e.g. z 0.5 with half 100 gives
			// max(0.088, 0.196) = 0.196.
			if(1.0 * z * half < 255.0*pow(z, 3.5))
				z = pow(z, 3.5);
			else
				z = 1.0 * z * half/255.0;
		}
		// Blends each channel toward 255 by z, so z 0 keeps the hue and z 1 gives white, rounding
		// up; the clamps below cover z above 1 from the half/255 term.
		int R = (int)ceil((255.0-r)*z+r);
		int G = (int)ceil((255.0-g)*z+g);
		int B = (int)ceil((255.0-b)*z+b);
		if(R > 255) R = 255;
		if(R < 0) R = 0;
		if(B > 255) B = 255;
		if(B < 0) B = 0;
		if(G > 255) G = 255;
		if(G < 0) G = 0;

    	// Alpha is forced opaque, and each mask keeps its channel inside its own byte.
    	return 0xff000000 | (0x00ff0000 & (R << 16)) | (0x0000ff00 & (G << 8)) | (0xff & B);
    }
}
