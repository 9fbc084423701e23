// Stand-in for android-gif-drawable's GifImageView (the GIF decoder is native): an ImageView that
// shows a GIF resource as a GifDrawable (its first frame, unanimated) and any other image as given.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageResource(int resId) {
        Resources res = getResources();
        TypedValue value = new TypedValue();
        res.getValue(resId, value, true);
        if (value.string != null && value.string.toString().endsWith(".gif")) {
            setImageDrawable(new GifDrawable(res, resId));
        } else {
            super.setImageResource(resId);
        }
    }
}
