/*
 * Marker view action for the plug summary screen that adds nothing to BaseViewAction.
 */
package com.dortevex.renvevik.smartswitch.vaction;

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

public interface PlugTotalSummaryViewAction extends BaseViewAction {

}
