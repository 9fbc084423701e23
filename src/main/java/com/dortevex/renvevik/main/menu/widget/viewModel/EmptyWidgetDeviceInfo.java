/*
 * Data-binding model for an empty-state panel with an observable image, title and description. The
 * add button either hands off to a registered callback or navigates to the products page route.
 */
package com.dortevex.renvevik.main.menu.widget.viewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.CommonUtils;

public class EmptyWidgetDeviceInfo {

    /**
     * Lets a layout attribute "imageRes" set the image from an int resource id.
     */
    @BindingAdapter("imageRes")
    public static void bindImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public ObservableField<Integer> imageRes = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();

    private EmptyWidgetDeviceInfoClickCallback clickCallback;

    public void openProductsPage(View view) {
        Utils.navigate("/confiure/products_page");
    }

    /**
     * Clicks that CommonUtils.isClickAllowed rejects are logged and dropped. Only bt_add is
     * handled, and any other id does nothing.
     */
    public void onClick(View view) {
        if (!CommonUtils.isClickAllowed(view)) {
            LogUtil.debug(EmptyWidgetDeviceInfo.this, "onClick needClick = false");
            return;
        }

        switch (view.getId()) {
            case R.id.bt_add:
                // A present callback takes over the add action; otherwise the products page route
                // is opened.
                if (null != clickCallback) {
                    clickCallback.onAddClick(view);
                } else {
                    openProductsPage(view);
                }
                break;
        }
    }

    public interface EmptyWidgetDeviceInfoClickCallback {
        void onAddClick(View view);
    }
}
