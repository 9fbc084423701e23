/*
 * Fills an item_product binding for one Products entry: bindProduct copies the display name and
 * icon URL into observable fields, swaps in a Drawee hierarchy whose placeholder is a local
 * drawable chosen by appliance code, then loads the remote icon URL into that same view. The
 * hierarchy is replaced before setImageURI is called, so the placeholder belongs to the hierarchy
 * that handles the request.
 */
package com.dortevex.renvevik.configure.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.databinding.ItemProductBinding;
import com.dortevex.renvevik.device.model.Products;

public class ProductVM extends BaseViewModel {

    public ObservableField<String> productSubtitle = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

    public ProductVM(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void release() {

    }

    // picks a local icon for known appliance codes
    private void setProductIcon(ItemProductBinding binding, String applianceCode) {
        // Zero means no match; an unknown or null code leaves the view's current hierarchy
        // untouched, and matching is case-sensitive, so "Plug" picks add_icon_plug but "plug"
        // picks nothing.
        int icon = 0;

        if("Cleaning".equals(applianceCode)) {
            icon = R.drawable.add_icon_robovac;
        } else if("Lights".equals(applianceCode)) {
            icon = R.drawable.add_icon_bulb;
        } else if("Plug".equals(applianceCode)) {
            icon = R.drawable.add_icon_plug;
        } else if("Switch".equals(applianceCode)) {
            icon = R.drawable.add_icon_switch;
        } else if("Alexa Device".equals(applianceCode)) {
            icon = R.drawable.add_icon_genie;
        }

        // Generated resource ids are positive, so this tests whether any code matched.
        if(icon > 0) {
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(activity.getResources());
            builder.setPlaceholderImage(icon);
            GenericDraweeHierarchy hierarchy = builder.build();
            binding.icon.setHierarchy(hierarchy);
        }
    }

    /**
     * A null products leaves the fields and the view as they were.
     */
    public void bindProduct(ItemProductBinding vdbi, Products products) {
        if (products != null) {
            productName.set(products.displayName);
            imageUrl.set(products.iconUrl);

            setProductIcon(vdbi, products.applianceCode);

            vdbi.icon.setImageURI(products.iconUrl);
        }
    }
}
