/*
 * Extends the offline callbacks with a guide request by type, a replacement prompt view that may
 * be null, and an init-finished signal.
 */
package com.dortevex.green_lantern.prompt;

import android.view.View;

import com.dortevex.green_lantern.constant.PromptConstant;
import com.dortevex.green_lantern.offline.OfflineStatusListener;

import javax.annotation.Nullable;

public interface PromptStatusListener extends OfflineStatusListener {

    void onPromptNeedGuideByType(@PromptConstant.PromptGuideType String type);

    void onHasNewPromptView(@Nullable View view);

    void onInitFinish();
}
