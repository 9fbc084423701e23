/*
 * Builds the accessory lists for one device from JSON accessory records and turns the
 * comma-separated resource names in each record into Android resource ids. The constructor stores
 * the device and then hands the records to the subclass's createAccessoriesList. That method can
 * use createBaseAccessories, which builds a replace step from step texts, step icons, an optional
 * video and an optional note. It then wraps that step in a resettable or a plain info object. The
 * device getters fall back to default values when no device is set.
 */
package com.dortevex.renvevik.main.menu.accessory.model.base;

import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.blankj.utilcode.util.Utils;
import com.weldelia.model.AccessoryInfoByJson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.main.menu.accessory.model.info.NewAccessoriesInfo;
import com.dortevex.renvevik.main.menu.accessory.model.info.NewAccessoriesResettableInfo;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;
import com.dortevex.renvevik.main.menu.caring.model.step.BaseReplaceStep;
import com.dortevex.renvevik.main.menu.caring.model.step.NoteStep;
import com.dortevex.renvevik.main.menu.caring.model.step.VideoStep;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAccessoriesData<T extends Device> implements IUpdateAbleRobovac {
    protected T mDevice = null;
    protected final List<BaseAccessories> mainList = new ArrayList<>();
    protected final List<BaseAccessories> secondList = new ArrayList<>();
    protected final List<BaseAccessories> updateAbleList = new ArrayList<>();

    /**
     * createAccessoriesList runs inside this constructor, before any subclass field initializers,
     * so a subclass implementation cannot rely on its own instance fields being set yet; the final
     * lists declared here already exist.
     */
    public BaseAccessoriesData(T mDevice, List<AccessoryInfoByJson> infoBeanList) {
        this.mDevice = mDevice;
        createAccessoriesList(infoBeanList);
    }

    public abstract void createAccessoriesList(List<AccessoryInfoByJson> infoBeanList);

    /**
     * Returns null for a null record. Step texts and icons are parsed into separate id arrays. A
     * video step is added only when both video_link and video_info split into exactly two comma
     * parts; e.g. info "ic_play,video_title" gives a drawable id and a string id, while the two
     * link parts go to the VideoStep as given.
     */
    protected BaseAccessories createBaseAccessories(AccessoryInfoByJson accessoryInfo) {
        if (accessoryInfo == null)
            return null;
        int stepStrRes[] = parseStepStrRes(accessoryInfo.getChange_content());
        int stepIconRes[] = parseStepIconRes(accessoryInfo.getChange_pic());
        final BaseReplaceStep baseReplaceStep = new BaseReplaceStep(stepStrRes, stepIconRes);
        if (accessoryInfo.getVideo_status()) {
            String videoLink = accessoryInfo.getVideo_link();
            String videoInfo = accessoryInfo.getVideo_info();
            String linkParts[] = videoLink.split(",");
            String infoParts[] = videoInfo.split(",");
            if (linkParts.length == 2 && infoParts.length == 2) {
                int iconRes = this.getResIdentifier(infoParts[0], "drawable");
                int nameRes = this.getResIdentifier(infoParts[1], "string");
                baseReplaceStep.addStep(new VideoStep(nameRes, iconRes, linkParts[0], linkParts[1]));
            }
        }
        String note = accessoryInfo.getNote_content();
        if (!TextUtils.isEmpty(note)) {
            int noteRes = this.getResIdentifier(note, "string");
            baseReplaceStep.addStep(new NoteStep(noteRes));
        }
        BaseAccessories base;
        // A nonzero reset_btn_status or a true count_status selects the resettable type; e.g.
        // status 0 with count_status false yields a plain NewAccessoriesInfo.
        float resetBtnStatus = accessoryInfo.getReset_btn_status();
        if (resetBtnStatus != 0 || accessoryInfo.getCount_status()) {
            base = new NewAccessoriesResettableInfo(accessoryInfo, baseReplaceStep);
        } else {
            base = new NewAccessoriesInfo(accessoryInfo, baseReplaceStep);
        }
        return base;
    }

    /**
     * Each device getter returns an empty string, 0 or the class name when mDevice is null instead
     * of dereferencing it.
     */
    public String getDeviceId() {
        return null != mDevice ? mDevice.getId() : "";
    }

    public String getDeviceName() {
        return null != mDevice ? mDevice.getName() : getClass().getSimpleName();
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show up in this object.
     */
    public List<BaseAccessories> getMainList() {
        return mainList;
    }

    public String getProductCode() {
        return null != mDevice ? mDevice.getProductCode() : "";
    }

    public int getProductIcon() {
        return null != mDevice ? ProductsConstantsUtils.getDeviceNewIconRes(mDevice.getProductCode()) : 0;
    }

    public String getProductName() {
        return null != mDevice ? mDevice.getProductName() : "";
    }

    /**
     * Returns 0 when either argument is empty; otherwise Resources.getIdentifier, which also
     * yields 0 for a name not found in the app package.
     */
    protected int getResIdentifier(String nameRes, String defType) {
        if (!TextUtils.isEmpty(nameRes) && !TextUtils.isEmpty(defType)) {
            LogUtil.d(this, "getResIdentifier() identifier:" + nameRes + ",defType:" + defType);
            return ContextUtil.getContext().getResources().getIdentifier(nameRes, defType, Utils.getApp().getPackageName());
        }
        return 0;
    }

    public List<BaseAccessories> getSecondList() {
        return secondList;
    }

    public boolean getSharedBy() {
        return mDevice != null && mDevice.isGrantedByOther();
    }

    /**
     * A null or empty string gives an empty array. String.split drops trailing empty parts, so
     * "a,b," gives two entries, while an empty leading or middle part maps to 0.
     */
    protected int[] parseStepIconRes(String iconRes) {
        int icons[];
        if (TextUtils.isEmpty(iconRes))
            icons = new int[0];
        else {
            String[] iconParts = iconRes.split(",");
            icons = new int[iconParts.length];
            for (int i = 0; i < iconParts.length; i++) {
                icons[i] = getResIdentifier(iconParts[i], "drawable");
            }
        }
        return icons;
    }

    /**
     * Parses the same way as parseStepIconRes but resolves string resources; both arrays go
     * unchanged into BaseReplaceStep.
     */
    protected int[] parseStepStrRes(String nameRes) {
        int strs[];
        if (TextUtils.isEmpty(nameRes))
            strs = new int[0];
        else {
            String nameParts[] = nameRes.split(",");
            strs = new int[nameParts.length];
            for (int i = 0; i < nameParts.length; i++) {
                strs[i] = getResIdentifier(nameParts[i], "string");
            }
        }
        return strs;
    }
}
