/*
 * View model for the favorites list screen. It holds no state of its own and only forwards the
 * list request to BulbFavoritesModel.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.GetFavoritesListResponse;
import com.dortevex.renvevik.bulb.model.BulbFavoritesModel;
import com.dortevex.renvevik.bulb.vaction.BulbFavoritesListViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class BulbFavoritesListViewModel extends BaseViewModel<BulbFavoritesModel, BulbFavoritesListViewAction> {

    public BulbFavoritesListViewModel(Activity activity, BulbFavoritesListViewAction action) {
        super(activity, action);
    }

    @Override
    protected BulbFavoritesModel createModel() {
        return new BulbFavoritesModel();
    }

    @Override
    public void onCreate() {
    }

    /**
     * The caller's callback receives the response directly; nothing is cached or shown here.
     */
    public void loadFavorites(String deviceId, NetCallback<GetFavoritesListResponse> callback) {
        model.getFavoritesList(deviceId, callback);
    }
}
