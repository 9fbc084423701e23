/*
 * Marker view-action contract for the favorites list screen; it adds no methods.
 */
package com.dortevex.renvevik.bulb.vaction;

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

public interface BulbFavoritesListViewAction extends BaseViewAction {
}
