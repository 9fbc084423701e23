/*
 * Reads a per-product JSON asset of prompt groups on a worker thread, builds the list, toast and
 * offline-warning presenters from it, then tells the status listener on the UI thread that setup
 * is done. Loading starts in the constructor, and only when the config has a product code. Until
 * it finishes, most public methods see null presenters and return null or false, or do nothing.
 * The public methods route prompt codes to the presenters by level: "toast" codes become toasts
 * and the rest become views. The list tag may arrive before or after the list presenter exists, so
 * both paths lock on this instance.
 */
package com.dortevex.green_lantern.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufyutils.utils.file.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.dortevex.basiccomp.utils.GsonUtils;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.configure_v4.ConfigNetworkManager;
import com.dortevex.green_lantern.TroubleShootActivity;
import com.dortevex.green_lantern.constant.PromptConstant;
import com.dortevex.green_lantern.model.PromptInfoList;
import com.dortevex.green_lantern.offline.OfflineWarningPresenter;
import com.dortevex.green_lantern.prompt.PromptListPresenter;
import com.dortevex.green_lantern.prompt.PromptStatusListener;
import com.dortevex.green_lantern.toast.ToastPresenter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PromptManager {
    private Context context;
    private PromptConfig promptConfig;
    private PromptListPresenter promptListPresenter;
    private OfflineWarningPresenter offlineWarningPresenter;
    private ToastPresenter toastPresenter;
    private final PromptStatusListener statusListener;

    /**
     * Kept so that a tag set before loading finishes can be handed to the list presenter once it
     * is built.
     */
    private String listTag;

    public PromptManager(Context context, PromptConfig promptConfig, final PromptStatusListener statusListener) {
        this.context = context;
        this.promptConfig = promptConfig;
        this.statusListener = statusListener;
        // 初始化json数据,并更新状态
        startLoadingPrompts();
    }

    private void startLoadingPrompts() {
        LogUtil.d(this, "getPromptInfoListByCode()");
        // Without a config or product code no asset name can be formed, so nothing loads and
        // onInitFinish is never called.
        if (promptConfig == null || TextUtils.isEmpty(promptConfig.getProductCode())) {
            return;
        }
        LogUtil.d(this, "getPromptInfoListByCode() productCode:" + promptConfig.getProductCode());
        // Asset reading and JSON parsing run off the UI thread, so the presenters are assigned
        // from the worker thread.
        HandlerUtils.postWorkHandler(() -> loadPromptJson());
    }

    private void initToastPresenter(Map<String, List<PromptInfoList.PromptInfo>> promptInfoListMap) {
        List<PromptInfoList.PromptInfo> promptInfos = promptInfoListMap.get("toast");
        this.toastPresenter = new ToastPresenter(this.context, promptInfos);
    }

    private void initOfflineWarningPresenter(List<PromptInfoList.PromptInfo> promptInfos) {
        this.offlineWarningPresenter = new OfflineWarningPresenter(this.context, this.promptConfig, promptInfos, this.statusListener);
    }

    private void initPromptPresenter2(Map<String, List<PromptInfoList.PromptInfo>> promptInfoListMap) {
        LogUtil.d(this, "initPromptPresenter()");

        // Shares its monitor with setListTag. Either the tag was stored before this block and is
        // copied here, or setListTag runs afterwards and forwards it to the new presenter, so no
        // tag is lost in between.
        synchronized (this) {
            this.promptListPresenter = new PromptListPresenter(this.context, this.promptConfig, promptInfoListMap, this.statusListener);
            // listTag is passed here; setListTag forwards later calls to the presenter.
            this.promptListPresenter.setDeviceId(listTag);
        }

        // The toast and offline presenters use the "toast" and "tips" groups; a missing group
        // gives them a null list.
        initToastPresenter(promptInfoListMap);
        initOfflineWarningPresenter(promptInfoListMap.get("tips"));
        // The finish callback is posted to the UI thread only after all three presenters exist.
        HandlerUtils.postUIHandler(() -> notifyInitFinish());
    }

    private void loadPromptJson() {
        // For product code "X1" this opens "green_lantern/X1_prompt_json.json" from the app
        // assets.
        String formatFileName = String.format("green_lantern/%1$s_prompt_json.json", promptConfig.getProductCode());
        LogUtil.d(this, "getPromptInfoListByCode() formatFileName:" + formatFileName);
        try (InputStream in = ContextUtil.getContext().getAssets().open(formatFileName)) {
            String jsonAccessoryInfo = FileUtils.readStreamAsString(in);
            // An empty file ends loading quietly, as does a parse that yields no groups: no
            // presenter is built and no finish callback follows.
            if (TextUtils.isEmpty(jsonAccessoryInfo)) {
                return;
            }
            LogUtil.d(this, "getPromptInfoListByCode() get jsonAccessoryInfo successful");
            List<PromptInfoList> promptInfoLists = GsonUtils.fromJson(jsonAccessoryInfo, new TypeToken<List<PromptInfoList>>() {
            }.getType());
            if (null == promptInfoLists || promptInfoLists.isEmpty()) {
                return;
            }
            LogUtil.d(this, "getPromptInfoListByCode() get promptInfoLists successful");
            Map<String, List<PromptInfoList.PromptInfo>> promptInfoListMap = new LinkedHashMap<>();
            for (PromptInfoList promptInfoList : promptInfoLists) {
                // A group without an id cannot be looked up by name, so it is skipped.
                if (TextUtils.isEmpty(promptInfoList.getInfo_id())) {
                    continue;
                }
                LogUtil.d(this, "getPromptInfoListByCode() info_id:" + promptInfoList.getInfo_id() + ", info_list.size():" + promptInfoList.getInfo_list().size());
                // A repeated info_id replaces the earlier list but keeps the position of its first
                // occurrence in this insertion-ordered map.
                promptInfoListMap.put(promptInfoList.getInfo_id(), promptInfoList.getInfo_list());
            }
            if (!promptInfoListMap.isEmpty()) {
                initPromptPresenter2(promptInfoListMap);
            }
        } catch (IOException e) {
            // A missing asset lands here and is only logged, leaving every presenter null and the
            // finish callback unsent.
            LogUtil.e(this, "getPromptInfoListByCode() error:" + e.getMessage());
        }
    }

    private void notifyInitFinish() {
        LogUtil.d(this, "initPromptPresenter() onInitFinish");
        if (statusListener != null) {
            statusListener.onInitFinish();
        }
    }

    /**
     * 根据code获取对应提示的info_list,因为code有可能匹配multiple item，只取第一个
     * @param level 提示等级
     * @param code 提示码
     * @return 第一个匹配的提示，没有则为null
     */
    public PromptInfoList.PromptInfo getPromptInfo(@PromptConstant.PromptLevel String level, Integer code) {
        // A single code is wrapped in a list so the presenter's batch filter can be reused; when
        // several entries match, only the first is returned.
        if (TextUtils.isEmpty(level) || code == null || this.promptListPresenter == null) {
            return null;
        }
        List<Integer> codes = new ArrayList<>();
        codes.add(code);
        List<PromptInfoList.PromptInfo> promptInfos = this.promptListPresenter.filterPromptInfos(codes, level);
        if (promptInfos == null || promptInfos.isEmpty()) {
            return null;
        }
        return promptInfos.get(0);
    }

    /**
     * 根据code获取弹窗列表
     * @param codes 提示码
     * @return info_list的view
     */
    public View getPromptListView(List<Integer> codes) {
        if (promptListPresenter == null) {
            return null;
        }
        return promptListPresenter.createUndefinedView(codes);
    }

    /**
     * 按提示等级分组的codes：toast等级的codes直接以toast显示，其余交给列表生成view
     * @param promptCodeMap 提示等级到codes的映射
     * @return 生成的view，未初始化时为null
     */
    public View getPromptView(Map<String, List<Integer>> promptCodeMap) {
        if (promptListPresenter == null) {
            return null;
        }
        // For {"toast":[1], "tips":[2,3]}, code 1 is shown as a toast at once and only
        // {"tips":[2,3]} is passed on, in its original order. The key match ignores case, so
        // "Toast" also goes to toasts.
        Map<String, List<Integer>> map = new LinkedHashMap<>();
        for (Map.Entry<String, List<Integer>> entry : promptCodeMap.entrySet()) {
            if ("toast".equalsIgnoreCase(entry.getKey())) {
                showToastPrompts(entry.getValue());
                continue;
            }
            map.put(entry.getKey(), entry.getValue());
        }
        return promptListPresenter.createViewForCodeMap(map);
    }

    /**
     * 更新某个提示的状态
     * @param level 提示等级
     * @param code 提示码
     */
    public void updatePrompt(@PromptConstant.PromptLevel String level, int code) {
        if (promptListPresenter == null) {
            return;
        }
        promptListPresenter.openPromptForCode(level, code);
    }

    /**
     * A guide link tapped on a trouble-shoot page: "Offline" sets the robot's network up again;
     * any other guide opens its prompt again.
     */
    public void handleGuideEvent(TroubleShootActivity.GuideEvent event, Activity activity, String deviceId) {
        LogUtil.d(this, "handleGuideEvent() " + event.guideType + " deviceId:" + deviceId);
        // If the config is null, an "Offline" event falls through to the guide-code branch
        // instead.
        if ("Offline".equals(event.guideType) && promptConfig != null) {
            new ConfigNetworkManager(promptConfig.getProductCode(), activity, false).start();
        } else if (!TextUtils.isEmpty(event.guideCode) && TextUtils.isDigitsOnly(event.guideCode)) {
            // The guide code has been checked to be non-empty and all digits, so "12" reopens
            // prompt 12 at the event's level while "abc" is ignored.
            updatePrompt(event.guideLevel, Integer.parseInt(event.guideCode));
        }
    }

    /**
     * Stores the tag for a presenter not yet built and forwards it at once to an existing one; it
     * pairs with the lock in initPromptPresenter2.
     */
    public synchronized void setListTag(String listTag) {
        this.listTag = listTag;
        if (promptListPresenter != null) {
            promptListPresenter.setDeviceId(listTag);
        }
    }

    public void dismissOfflineWarning() {
        if (offlineWarningPresenter != null) {
            offlineWarningPresenter.hideDialog();
        }
    }

    public void resetOfflineWarning() {
        if (offlineWarningPresenter != null) {
            offlineWarningPresenter.showDialog();
        }
    }

    /**
     * Returns false before loading finishes; otherwise returns whatever the toast presenter
     * reports for these codes.
     */
    public boolean showToastPrompts(List<Integer> codes) {
        if (toastPresenter != null) {
            return toastPresenter.showPromptsForCodes(codes);
        }
        return false;
    }

    public void setPromptVisibility(boolean visibility, List<Integer> codes) {
        if (promptListPresenter != null) {
            promptListPresenter.setAccessoryAlarm(visibility, codes);
        }
    }

    public void updateConfig(PromptConfig promptConfig) {
        this.promptConfig = promptConfig;
        // The new config is always stored, but the presenters receive it only once both exist.
        // Loading is not restarted, so a product code supplied here after a skipped load does not
        // trigger a load.
        if (this.promptListPresenter == null || this.offlineWarningPresenter == null) {
            return;
        }
        this.promptListPresenter.setPromptConfig(promptConfig);
        this.offlineWarningPresenter.setPromptConfig(promptConfig);
    }
}
