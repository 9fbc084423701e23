/*
 * Turns device status codes into a list view of at most three prompt bubbles, looked up by prompt
 * level in promptGroups, and fills any leftover slot with an accessory alarm. createViewForCodeMap
 * takes codes already grouped by level, while createUndefinedView searches every level for
 * ungrouped codes. Both record their request in pendingCodes and pass the matches to
 * createPromptView. Closing a bubble masks its code through EufySpHelper and rebuilds the list
 * from pendingCodes, so filterPromptInfos skips that code and the listener receives the
 * replacement view. Bubble taps lead to the troubleshoot page, the feedback page or a guide
 * request to the listener.
 */
package com.dortevex.green_lantern.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.util.ResourceUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.green_lantern.R;
import com.dortevex.green_lantern.constant.PromptConstant;
import com.dortevex.green_lantern.manager.PromptConfig;
import com.dortevex.green_lantern.model.PromptInfoList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PromptListPresenter {
    private final Context context;
    /**
     * Prompt entries keyed by level, such as "error", "warning" or "tips"; key order decides the
     * search order in createUndefinedView.
     */
    private final Map<String, List<PromptInfoList.PromptInfo>> promptGroups;
    private PromptConfig promptConfig;
    private PromptStatusListener listener;
    private String deviceId;
    private View promptView;
    private boolean accessoryAlarmEnabled;
    private List<Integer> accessoryAlarmTypes;
    /**
     * The last request: either one "undefine" entry holding ungrouped codes or the level map given
     * to createViewForCodeMap. onPromptClosed rebuilds the list from it.
     */
    private final Map<String, List<Integer>> pendingCodes;

    public PromptListPresenter(Context context,
                               PromptConfig promptConfig,
                               Map<String, List<PromptInfoList.PromptInfo>> promptGroups,
                               PromptStatusListener listener) {
        this.context = context;
        this.promptConfig = promptConfig;
        this.promptGroups = promptGroups;
        this.listener = listener;
        this.pendingCodes = new LinkedHashMap<>();
    }

    public void setAccessoryAlarm(boolean enabled, List<Integer> typeList) {
        accessoryAlarmEnabled = enabled;
        this.accessoryAlarmTypes = typeList;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPromptConfig(PromptConfig promptConfig) {
        this.promptConfig = promptConfig;
    }

    /**
     * The mask is keyed by product code, device id, level and prompt code, the same key
     * filterPromptInfos checks, so this prompt stays out of later lists.
     */
    private void dismissPrompt(View container, PromptInfoList.PromptInfo info, String promptType) {
        container.setVisibility(View.GONE);
        LiveEventBus.get("prompt_bubble_closed").post(info.getCode());

        EufySpHelper.saveMaskPromptInfo(promptConfig.getProductCode(), promptConfig.getDeviceId(), promptType, info.getCode());
    }

    /**
     * 最多渲染 3 条提示，剩余位置用于配件告警
     *
     * @param promptGroup
     * @return 提示列表 View
     */
    private View createPromptView(Map<String, List<PromptInfoList.PromptInfo>> promptGroup) {
        // With nothing to show, pendingCodes is cleared and only an accessory alarm goes into slot
        // 1. The result is null when accessory alarms are off or have no types.
        View view = LayoutInflater.from(context).inflate(R.layout.prompt_list, null);
        if (promptGroup == null || promptGroup.isEmpty()) {
            pendingCodes.clear();
            return createAccessoryView(view, 1);
        }

        int index = 1;
        // The labeled break leaves both loops once three slots are used. Example: error has one
        // prompt and warning has one, so slots 1 and 2 are filled, index ends at 3 and the
        // accessory alarm takes slot 3.
        a:for (Map.Entry<String, List<PromptInfoList.PromptInfo>> entry : promptGroup.entrySet()) {
            String promptType = entry.getKey();
            List<PromptInfoList.PromptInfo> promptInfos = entry.getValue();

            for (PromptInfoList.PromptInfo info : promptInfos) {
                if (index > 3) {
                    break a;
                }
                // 已经进入渲染流程了，准备相应图标
                String iconId = String.format(Locale.US, "iv_icon%1$d", index);
                String tipsId = String.format(Locale.US, "tv_tips%1$d", index);
                String closeId = String.format(Locale.US, "iv_operate_icon%1$d", index);
                String parentId = String.format(Locale.US, "cl_prompt%1$d", index);

                View parent = view.findViewById(ResourceUtil.INSTANCE.getId(parentId));
                ImageView icon = view.findViewById(ResourceUtil.INSTANCE.getId(iconId));
                TextView tipsTv = view.findViewById(ResourceUtil.INSTANCE.getId(tipsId));
                ImageView closeIcon = view.findViewById(ResourceUtil.INSTANCE.getId(closeId));
                parent.setVisibility(View.VISIBLE);
                parent.setBackgroundResource(R.drawable.white_12dp_shape);
                icon.setImageResource(getLevelIcon(promptType));
                // The bubble title is looked up as a string resource id; when the lookup gives 0,
                // the text view is left unchanged.
                int bubbleTitleResId = ResourceUtil.INSTANCE.getStringId(info.getBubble_title());
                if (bubbleTitleResId != 0) {
                    tipsTv.setText(context.getString(bubbleTitleResId));
                }

                tipsTv.setTextColor(getTextColor(promptType));
                // The close icon is drawn either way, but only a closeable prompt reacts to taps
                // on it.
                boolean closeable = info.isCloseable();
                Drawable checker = getCloseIcon(promptType, closeable);
                closeIcon.setImageDrawable(checker);
                if (closeable) {
                    closeIcon.setOnClickListener((v) -> onPromptClosed(parent, info, promptType, v));
                }
                // Troubleshooting takes priority; only prompts without it get the guide or
                // feedback handler.
                if (info.isCan_troubleshoot()) {
                    parent.setOnClickListener((v) -> onTroubleshootClick(promptType, parent, info, v));
                } else {
                    bindGuideClick(info, parent);
                }

                index++;
            }
        }

        // The return value is not needed here because the accessory slot is filled inside the same
        // view.
        if (index <= 3) {
            createAccessoryView(view, index);
        }
        promptView = view;
        return view;
    }

    private View createAccessoryView(View view, int startAppendIndex) {
        if (!accessoryAlarmEnabled) {
            return null;
        }
        return new AccessoryAlarmPresenter(context,
                promptConfig,
                accessoryAlarmTypes,
                listener
        ).generateSpecialView2(view, startAppendIndex);
    }

    // 提示等级图标
    @DrawableRes
    private int getLevelIcon(@PromptConstant.PromptLevel String level) {
        if (TextUtils.isEmpty(level)) {
            return R.drawable.ic_iconl_error_normal;
        }
        switch (level) {
            case "error":
                return R.drawable.ic_iconl_error_error;
            case "warning":
                return R.drawable.ic_iconl_error_warn;
            case "tips":
            default:
                return R.drawable.ic_iconl_error_normal;
        }
    }

    /**
     * Callers pass the prompt's closeable flag as the second argument. For "warning" it selects a
     * close cross tinted with the warning color instead of the orange arrow. "error" always gets
     * the red arrow, and empty or other levels get the plain close icon.
     */
    private Drawable getCloseIcon(@PromptConstant.PromptLevel String level, boolean fromServer) {
        if (TextUtils.isEmpty(level)) {
            return ContextCompat.getDrawable(context, R.drawable.ic_iconl_error_close);
        }
        switch (level) {
            case "error":
                return ContextCompat.getDrawable(context, R.drawable.ic_iconl_error_arrow_red);
            case "warning":
                if (fromServer) {
                    return VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_iconl_error_close, ContextCompat.getColor(context, R.color.warning1color));
                }
                return ContextCompat.getDrawable(context, R.drawable.ic_iconl_error_arrow_orange);
            case "tips":
            default:
                return ContextCompat.getDrawable(context, R.drawable.ic_iconl_error_close);
        }
    }

    @ColorInt
    private int getTextColor(String level) {
        if (TextUtils.isEmpty(level)) {
            return ContextCompat.getColor(context, R.color.c8);
        }
        switch (level) {
            case "error":
                return ContextCompat.getColor(context, R.color.error1color);
            case "warning":
                return ContextCompat.getColor(context, R.color.warning1color);
            case "tips":
                return ContextCompat.getColor(context, R.color.fill1color);
            default:
                return ContextCompat.getColor(context, R.color.c8);
        }
    }

    private void openFeedbackPage() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("prompt_config", promptConfig);
        Utils.startActivity("/prompt/feed_back", bundle);
    }

    /**
     * deviceId is whatever setDeviceId last stored, and null if it was never called.
     */
    private void openTroubleshootPage(PromptInfoList.PromptInfo info, String promptLevel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("prompt_info",info);
        bundle.putParcelable("prompt_config", promptConfig);
        bundle.putString("prompt_level",promptLevel);
        bundle.putString("device_id",deviceId);
        ARouterUtils.startActivity("/prompt/trouble_shoot",bundle);
    }

    /**
     * 反馈类型点击进入反馈页，其他类型交给 listener 处理
     */
    @SuppressLint("WrongConstant")
    private void bindGuideClick(PromptInfoList.PromptInfo info, View container) {
        String guideType = info.getGuide_type();
        if ("Feedback".equalsIgnoreCase(guideType)) {
            container.setOnClickListener(this::onFeedbackClick);
        } else {
            container.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onPromptNeedGuideByType(guideType);
                }
            });
        }
    }

    /**
     * The rebuilt view no longer holds the closed prompt because it is now masked, so a later code
     * can move up. The map is copied because createViewForCodeMap clears pendingCodes before
     * reading its argument, and passing pendingCodes itself would empty it. The listener gets null
     * when nothing is pending.
     */
    private void onPromptClosed(View container, PromptInfoList.PromptInfo promptInfo,String promptLevel, View clickView) {
        dismissPrompt(container, promptInfo, promptLevel);
        if (listener != null) {
            View view = null;
            if (!pendingCodes.isEmpty()) {
                List<Integer> undefinedCodes = pendingCodes.get("undefine");
                view = undefinedCodes != null
                        ? createUndefinedView(undefinedCodes)
                        : createViewForCodeMap(new LinkedHashMap<>(pendingCodes));
            }

            listener.onHasNewPromptView(view);
        }
    }

    /**
     * Only "tips" prompts are dismissed and masked on tap; error and warning bubbles stay while
     * the troubleshoot page opens.
     */
    private void onTroubleshootClick(String promptLevel, View container, PromptInfoList.PromptInfo info, View v) {
        if ("tips".equalsIgnoreCase(promptLevel)) {
            dismissPrompt(container, info, promptLevel);
        }
        openTroubleshootPage(info, promptLevel);
    }

    private void onFeedbackClick(View v) {
        openFeedbackPage();
    }

    /**
     * Returns null when promptGroups is empty. With no codes it clears pendingCodes and returns
     * only an accessory view, which may be null.
     */
    public View createUndefinedView(List<Integer> codes) {
        if (promptGroups == null || promptGroups.isEmpty()) {
            return null;
        }
        View emptyView = LayoutInflater.from(context).inflate(R.layout.prompt_list, null);
        if (codes == null || codes.isEmpty()) {
            pendingCodes.clear();
            return createAccessoryView(emptyView, 1);
        }
        pendingCodes.clear();
        Set<String> keys = promptGroups.keySet();
        Map<String, List<PromptInfoList.PromptInfo>> promptData = new LinkedHashMap<>();
        int promptCount = 0;
        // Levels are searched in promptGroups order, skipping "toast", and at most three prompts
        // are collected in total. The search also stops once one level has matched as many prompts
        // as there are codes. Example: with codes [101, 102], error matches one and warning
        // matches one, so neither stop applies; both levels are kept and slot 3 is left for an
        // accessory alarm.
        p:
        for (String key : keys) {
            if ("toast".equalsIgnoreCase(key)) {
                continue;
            }
            List<PromptInfoList.PromptInfo> promptInfos = filterPromptInfos(codes, key);
            if (promptInfos != null && !promptInfos.isEmpty()) {
                List<PromptInfoList.PromptInfo> engageInfos = new ArrayList<>();
                for (int i = 0; i < promptInfos.size(); i++) {
                    engageInfos.add(promptInfos.get(i));
                    promptCount++;
                    if (promptCount >= 3) {
                        break;
                    }
                }
                promptData.put(key, engageInfos);
                if (promptCount == 3 || engageInfos.size() == codes.size()) {
                    break p;
                }
            }
        }
        // The ungrouped codes are remembered under "undefine" so that a later close rebuilds the
        // list through this method.
        Map<String, List<Integer>> map = new LinkedHashMap<>(1);
        map.put("undefine", codes);
        pendingCodes.putAll(map);
        return createPromptView(promptData);
    }

    /**
     * 按提示等级分组的设备状态 CODE
     */
    public View createViewForCodeMap(Map<String, List<Integer>> codesMap) {
        if (promptGroups == null || promptGroups.isEmpty()) {
            return null;
        }
        // Unlike createUndefinedView, an empty code map gives null rather than an accessory-only
        // view.
        if (codesMap == null || codesMap.isEmpty()) {
            pendingCodes.clear();
            return null;
        }
        pendingCodes.clear();
        Map<String, List<PromptInfoList.PromptInfo>> promptInfoGroups = new LinkedHashMap<>();
        // Bubbles follow the iteration order of codesMap. Levels with no unmasked match are
        // dropped, and createPromptView caps the total at three.
        for (Map.Entry<String, List<Integer>> entry : codesMap.entrySet()) {
            String key = entry.getKey();
            List<Integer> codes = entry.getValue();
            List<PromptInfoList.PromptInfo> infoList = filterPromptInfos(codes, key);
            if (infoList != null) {
                promptInfoGroups.put(key, infoList);
            }
        }
        pendingCodes.putAll(codesMap);
        return createPromptView(promptInfoGroups);
    }

    /**
     * Does nothing for an empty or "toast" level or for a code with no unmasked prompt. Otherwise
     * it opens the troubleshoot page when the first match allows troubleshooting, and the feedback
     * page when it does not.
     */
    public void openPromptForCode(String level, int code) {
        if (TextUtils.isEmpty(level) || "toast".equalsIgnoreCase(level)) {
            return;
        }
        List<Integer> tempList = new ArrayList<>();
        tempList.add(code);
        List<PromptInfoList.PromptInfo> promptInfos = filterPromptInfos(tempList, level);
        if (promptInfos == null || promptInfos.isEmpty()) {
            return;
        }

        PromptInfoList.PromptInfo info = promptInfos.get(0);
        if (info.isCan_troubleshoot()) {
            openTroubleshootPage(info, level);
        } else {
            openFeedbackPage();
        }
    }

    /**
     * Walks the codes in order and, for each one, takes the first unmasked entry at this level
     * whose code string equals it; the inner break means each code yields at most one entry.
     * Collection stops at three entries, or after the first entry for warning and tips. Because
     * the mask is keyed by level and code, a masked code hides every entry carrying it. Returns
     * null, not an empty list, when nothing matches. Example: error codes [5, 7, 9, 11], each with
     * an entry, give the entries for 5, 7 and 9.
     */
    public List<PromptInfoList.PromptInfo> filterPromptInfos(List<Integer> codes, String promptLevel) {
        if (codes == null || codes.isEmpty()) {
            return null;
        }
        List<PromptInfoList.PromptInfo> list = promptGroups.get(promptLevel);
        if (list == null) {
            return null;
        }
        List<PromptInfoList.PromptInfo> engageInfos = null;
        // warning 和 tips 只取第一条匹配的提示
        boolean firstOnly = "warning".equalsIgnoreCase(promptLevel)
                || "tips".equalsIgnoreCase(promptLevel);
        a:
        for (int x = 0; x < codes.size(); x++) {
            Integer code = codes.get(x);
            for (PromptInfoList.PromptInfo info : list) {
                if (info.getCode() == null || !info.getCode().equals(String.valueOf(code))
                        || EufySpHelper.isPromptInfoMasked(promptConfig.getProductCode(), promptConfig.getDeviceId(), promptLevel, code.toString())) {
                    continue;
                }
                if (engageInfos == null) {
                    engageInfos = new ArrayList<>();
                }
                engageInfos.add(info);
                if (engageInfos.size() >= 3 || firstOnly) {
                    break a;
                }
                break;
            }
        }
        return engageInfos;
    }
}
