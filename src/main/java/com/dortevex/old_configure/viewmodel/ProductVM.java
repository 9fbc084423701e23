/*
 * Binds one product's name and icon to a list item layout. bindProduct fills the observable fields
 * and, for known appliance categories, installs a local placeholder drawable. It then loads the
 * remote icon URL into the same view. productSubtitle is never set in this class.
 */
package com.dortevex.old_configure.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.ItemProductBinding;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.model.Products;

public class ProductVM extends BaseViewModel {

    public ObservableField<String> productSubtitle = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

    public ProductVM(Activity context ) {
        super(context);
    }

    @Override
    public void onCreate() {
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }


    /**
     * A null product leaves the fields and the view unchanged.
     */
    public void bindProduct(ItemProductBinding binding, Products products) {
        if (products != null) {
            productName.set(products.displayName);
            imageUrl.set(products.iconUrl);
            // The placeholder hierarchy is installed before setImageURI, so the local drawable
            // shows while the remote icon loads.
            applyProductIcon(binding, products.getRealAppliance());
            binding.icon.setImageURI(products.iconUrl);
        }
    }

    private void applyProductIcon(ItemProductBinding binding,String appliance) {
        int localIconResId = 0;
        // Matching is exact and case-sensitive: "Plug" selects add_icon_plug, while "plug" or any
        // unlisted category leaves 0.
        if ("Cleaning".equals(appliance)) {
            localIconResId = R.drawable.add_icon_robovac;
        } else if ("Lights".equals(appliance)) {
            localIconResId = R.drawable.add_icon_bulb;
        } else if ("Plug".equals(appliance)) {
            localIconResId = R.drawable.add_icon_plug;
        } else if ("Switch".equals(appliance)) {
            localIconResId = R.drawable.add_icon_switch;
        } else if ("Alexa Device".equals(appliance)) {
            localIconResId = R.drawable.add_icon_genie;
        }
        // With no match (0), the view keeps whatever hierarchy it already had.
        if(localIconResId > 0) {
            GenericDraweeHierarchyBuilder localIconBuilder = new GenericDraweeHierarchyBuilder(mContext.getResources());
            localIconBuilder.setPlaceholderImage(localIconResId);
            GenericDraweeHierarchy localIconHierarchy = localIconBuilder.build();
            binding.icon.setHierarchy(localIconHierarchy);
        }

    }

    @Override
    public void onDestroy() {

    }
}
