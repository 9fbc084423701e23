/*
 * Shows one upgrade product offer as a list row and opens the upgrade detail screen when tapped,
 * passing the whole CaringUpgrade object along under the upgrade_detail key.
 */
package com.dortevex.renvevik.caring.bean;

import android.app.Activity;
import android.os.Bundle;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.CaringUpgrade;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class CaringUpgradeProductBean implements IMultiType {
    private final CaringUpgrade upgrade;

    public CaringUpgradeProductBean(CaringUpgrade upgrade){
        this.upgrade = upgrade;
    }

    @Override
    public int getViewType() {
        return R.layout.list_item_upgrade_product;
    }

    @Override
    public void bindData(CommonViewHolder holder, IMultiType t, int position) {
        holder.setTextString( upgrade.name.trim(),R.id.text_product_name);
        // %1s formats the price as a string after the dollar sign, so a discounted_price of 19.99
        // is shown as $19.99.
        holder.setFormattedString(R.id.text_product_discounted_price,"$%1s", upgrade.discounted_price);
        holder.setFormattedString(R.id.text_product_origin_price,"$%1s", upgrade.origin_price);
        // The original price is struck through so that it reads as the price before the discount.
        holder.setStrikeThrough(R.id.text_product_origin_price);
        holder.setTextString( upgrade.product_detail,R.id.text_product_desc);
        holder.setImageResource(ProductsConstantsUtils.getDeviceIcon(upgrade.product_code),R.id.image_product);
        // Places an outline right arrow beside the product name, coloured from the t3 theme
        // attribute.
        holder.setTextDrawable(R.id.text_product_name, R.drawable.ic_icon_outline_right2, ThemeAttrValueUtil.getAttrData(R.attr.t3));
    }

    @Override
    public void onItemLongClick(Activity context, int position) {

    }

    @Override
    public void onItemClick(Activity context, int position) {
        Bundle bundle=new Bundle();
        // putSerializable is used, so CaringUpgrade must be Serializable; the detail screen reads
        // it back under the same key.
        bundle.putSerializable("upgrade_detail", upgrade);
        Utils.navigate("/caring/upgrade_detail",bundle);
        GATrackerTools.getInstance().trackGoToUpgradeExchange(upgrade.product_code);
    }
}
