// Stand-in for Fresco's SimpleDraweeView (Fresco's pipeline loads native code): an image view that
// keeps the URI it is given and shows a res: URI's drawable; network images are not fetched.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;

public class SimpleDraweeView extends AppCompatImageView {
    private Uri uri;
    private GenericDraweeHierarchy hierarchy;
    private DraweeController controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        if (uri != null && "res".equals(uri.getScheme()) && uri.getPath() != null) {
            try {
                setImageResource(Integer.parseInt(uri.getPath().replace("/", "")));
            } catch (NumberFormatException | android.content.res.Resources.NotFoundException ignore) {
                // as Fresco: an image that cannot be loaded leaves the view empty
            }
        }
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    public Uri getImageUri() {
        return uri;
    }

    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        if (hierarchy.getPlaceholderImageRes() != 0 && uri == null) {
            setImageResource(hierarchy.getPlaceholderImageRes());
        }
    }

    public GenericDraweeHierarchy getHierarchy() {
        if (hierarchy == null) {
            hierarchy = new GenericDraweeHierarchy(0);
        }
        return hierarchy;
    }

    public void setController(DraweeController controller) {
        this.controller = controller;
        if (controller != null) {
            setImageURI(controller.getUri());
        }
    }

    public DraweeController getController() {
        return controller;
    }

    private float aspectRatio;

    /** Width over height; the view's height follows its width when set above 0. */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0 && getMeasuredWidth() > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / aspectRatio));
        }
    }
}
