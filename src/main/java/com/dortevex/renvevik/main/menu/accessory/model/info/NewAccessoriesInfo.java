/*
 * Holds one accessory's display data parsed from a JSON record and turns it into localized
 * description strings. The constructor hands the replace step to BaseAccessories.
 * parseAccessoryInfo then resolves the name and icon resource ids, copies the SKU, type and URL,
 * picks a step type, and parses the count and card content strings. getMainDes(Context) and
 * getUsedDes(Context) later format those strings according to the content type recorded during
 * parsing. The object is Parcelable; writeToParcel and the Parcel constructor must keep the same
 * field order after the superclass part.
 */
package com.dortevex.renvevik.main.menu.accessory.model.info;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.weldelia.model.AccessoryInfoByJson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesMainDes;
import com.dortevex.renvevik.main.menu.caring.model.step.IReplaceStep;

public class NewAccessoriesInfo extends BaseAccessories implements IAccessoriesMainDes {
    protected String mSKU;//产品sku码
    /**
     * Format argument shared by count and card content; card_content is parsed after
     * count_content, so a value taken from the card string replaces one taken from the count
     * string.
     */
    protected String fixedTime;
    protected int countContent;
    protected int cardContent;
    /**
     * Set to "fixed", "name", any other second part such as "calculate", or left null when the
     * content string had no second part; only "fixed" and "name" change formatting.
     */
    protected String countContentType;
    protected String cardContentType;
    protected int purchaseStatus;

    public static final Parcelable.Creator<NewAccessoriesInfo> CREATOR = new Parcelable.Creator<NewAccessoriesInfo>() {
        public NewAccessoriesInfo createFromParcel(Parcel source) {
            return new NewAccessoriesInfo(source);
        }

        public NewAccessoriesInfo[] newArray(int size) {
            return new NewAccessoriesInfo[size];
        }
    };

    public NewAccessoriesInfo(AccessoryInfoByJson accessoryInfo, IReplaceStep replaceStep) {
        super(replaceStep);
        parseAccessoryInfo(accessoryInfo);
    }

    public int createAccessoriesNameRes() {
        return mNameRes;
    }

    public int createAccessoriesType() {
        return mType;
    }

    public int getCardContent() {
        return cardContent;
    }

    @Override
    public String getMainDes() {
        return "";
    }

    /**
     * Returns an empty string for a null context or unresolved count content. "fixed" formats the
     * resource with fixedTime, and "name" with the accessory name followed by fixedTime; any other
     * type, including null, returns the resource unformatted.
     */
    @Override
    public String getMainDes(Context context) {
        if (context == null || countContent == 0)
            return "";
        Resources resources = context.getResources();
        LogUtil.d(this, "getMainDes(context) mType:" + mType + ",countContentType:" + countContentType);
        if ("fixed".equalsIgnoreCase(countContentType)) {
            return resources.getString(countContent, fixedTime);
        }
        if ("name".equalsIgnoreCase(countContentType)) {
            return resources.getString(countContent, resources.getString(getNameRes()), fixedTime);
        }
        return resources.getString(countContent);
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    @Override
    public String getUsedDes() {
        return "";
    }

    /**
     * Applies the same rules as getMainDes(Context) to the card content and its type.
     */
    @Override
    public String getUsedDes(Context context) {
        if (context == null || cardContent == 0)
            return "";
        LogUtil.d(this, "getUsedDes(context) mType:" + mType + ",cardContentType:" + cardContentType);
        Resources resources = context.getResources();
        if ("fixed".equalsIgnoreCase(cardContentType)) {
            return resources.getString(cardContent, fixedTime);
        }
        if ("name".equalsIgnoreCase(cardContentType)) {
            return resources.getString(cardContent, resources.getString(getNameRes()), fixedTime);
        }
        return resources.getString(cardContent);
    }

    public String getmSKU() {
        return mSKU;
    }

    protected int initIconRes() {
        return mIconRes;
    }

    /**
     * Does nothing for a null record. A name not found resolves to id 0, while an empty name
     * leaves the current id untouched.
     */
    protected void parseAccessoryInfo(AccessoryInfoByJson accessoryInfo) {
        if (accessoryInfo == null)
            return;
        String name = accessoryInfo.getAccessory_name();
        if (!TextUtils.isEmpty(name))
            mNameRes = mResources.getIdentifier(name, "string", Utils.getApp().getPackageName());
        String icon = accessoryInfo.getIcon_pic();
        if (!TextUtils.isEmpty(icon))
            mIconRes = mResources.getIdentifier(icon, "drawable", Utils.getApp().getPackageName());
        mSKU = accessoryInfo.getAccessory_sku();
        mType = accessoryInfo.getAccessory_type();
        mNotDtcUrl = accessoryInfo.getNot_dtc_url();
        /**purchase_status*/
        float purchase_status = accessoryInfo.getPurchase_btn_status();
        // The float purchase status is truncated toward zero, so 1.9 becomes 1.
        purchaseStatus = (int) purchase_status;

        parseStepType(accessoryInfo);
        String count_content = accessoryInfo.getCount_content();
        parseContent(count_content, false);
        String card_content = accessoryInfo.getCard_content();
        parseContent(card_content, true);
    }

    /**
     * Parses "resName,type,value". Trace: "res_a,name,3" sets the content id, type "name", then
     * fixedTime "3"; "res_b,calculate" sets type "calculate" and stops; "res_c,30" stores type
     * "fixed" and fixedTime "30" and stops, because any second part other than name or calculate
     * is treated as the fixed value. An empty part ends parsing.
     */
    protected void parseContent(String content, boolean isCard) {
        LogUtil.e(this, "parseContent()");
        if (TextUtils.isEmpty(content))
            return;
        String contentParts[] = content.split(",");
        for (int i = 0; i < contentParts.length; i++) {
            if (TextUtils.isEmpty(contentParts[i]))
                break;
            if (i == 0) {
                int contentRes = mResources.getIdentifier(contentParts[i], "string", Utils.getApp().getPackageName());
                if(isCard){
                    cardContent = contentRes;
                }else{
                    countContent = contentRes;
                }
            } else if (i == 1) {//fixed、name、calculate
                if(isCard){
                    cardContentType = contentParts[i];
                }else{
                    countContentType = contentParts[i];
                }

                // Only "name" goes on to read a third part; every other second part breaks out of
                // the loop below.
                if (contentParts[i].equalsIgnoreCase("name")) {
                    continue;
                } else if (!contentParts[i].equalsIgnoreCase("calculate")) {
                    if(isCard){
                        cardContentType = "fixed";
                    }else{
                        countContentType = "fixed";
                    }
                    fixedTime = contentParts[i];
                }
                break;
            } else if (i == 2) {
                // Reached only after index 1 set the type to "name", so the selected type is never
                // null here.
                if((isCard ? cardContentType : countContentType).equalsIgnoreCase("name")){
                    fixedTime = contentParts[i];
                }
            }
        }
    }

    /**
     * Video takes priority over the note: 102 when a video is present, otherwise 103 when note
     * text exists, otherwise stepType keeps its inherited value.
     */
    protected void parseStepType(AccessoryInfoByJson accessoryInfo) {
        if (accessoryInfo.getVideo_status()) {
            stepType = 102;
        } else if (!TextUtils.isEmpty(accessoryInfo.getNote_content())) {
            stepType = 103;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the reads in the Parcel constructor below.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mSKU);
        dest.writeString(this.fixedTime);
        dest.writeInt(countContent);
        dest.writeInt(cardContent);
        dest.writeString(countContentType);
        dest.writeString(cardContentType);
        dest.writeInt(purchaseStatus);
    }

    protected NewAccessoriesInfo(Parcel in) {
        super(in);
        this.mSKU = in.readString();
        this.fixedTime = in.readString();
        countContent = in.readInt();
        cardContent = in.readInt();
        countContentType = in.readString();
        cardContentType = in.readString();
        purchaseStatus = in.readInt();
    }
}
