/*
 * Shows short toasts for a list of numeric codes. Each code is matched against prompt entries
 * whose code string equals it, and the entry's bubble title is resolved to a string resource id.
 * Each toast is then posted to the UI handler with a delay of two seconds times the code's
 * position in the list.
 */
package com.dortevex.green_lantern.toast;

import android.content.Context;

import com.weldelia.eufycommon.util.ResourceUtil;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.green_lantern.model.PromptInfoList;

import java.util.List;

public class ToastPresenter {

    private Context context;
    private final List<PromptInfoList.PromptInfo> promptInfos;

    public ToastPresenter(Context context, List<PromptInfoList.PromptInfo> promptInfos) {
        this.context = context;
        this.promptInfos = promptInfos;
    }

    /*弹提示*/
    private void showToast(int resId) {
        ToastUtils.showShort(context.getString(resId));
    }

    public boolean showPromptsForCodes(List<Integer> codes) {
        // Returns false only when either list is null. Otherwise it returns true, even when no
        // code matched.
        if (promptInfos == null || codes == null) return false;

        //没有弹框标志的code, 不做任何处理
        for (int i = 0; i < codes.size(); i++) {
            for (final PromptInfoList.PromptInfo promptInfo : promptInfos) {
                // Codes are compared as strings, so code 42 matches an entry whose code is "42".
                // The break below stops at the first matching entry, so each code shows at most
                // one toast.
                if (promptInfo.getCode() != null && promptInfo.getCode().equals(String.valueOf(codes.get(i)))) {
                    final String bubble_title = promptInfo.getBubble_title();
                    final int stringId = ResourceUtil.INSTANCE.getStringId(bubble_title);

                    // A zero id is skipped, but the delay still uses the list index. For codes
                    // [1,2,3] where only the third resolves, a single toast appears after 4000 ms.
                    if (stringId != 0) {
                        final int idx = i;
                        HandlerUtils.postDelayedUIHandler(() -> { //每条提示依次延迟2s展示
                            showToast(stringId);
                        }, idx * 2000L);
                    }
                    break;
                }
            }

        }
        return true;
    }
}
