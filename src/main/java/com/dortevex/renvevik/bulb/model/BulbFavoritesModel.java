/*
 * Checks the arguments for each favorite-setting operation on a bulb, then hands the request to a
 * static RetrofitHelper call along with the caller's NetCallback. Bad input throws at once, before
 * anything is sent, and in that case the callback is never called. The methods can be called in
 * any order because the model keeps no state of its own.
 */
package com.dortevex.renvevik.bulb.model;

import android.text.TextUtils;

import com.facebook.common.internal.Preconditions;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.AddFavoriteRequest;
import com.dortevex.core.netscene.request.ModifyFavoriteNameRequest;
import com.dortevex.core.netscene.respond.AddFavoriteResponse;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.FavoriteActionOption;
import com.dortevex.core.netscene.respond.GetFavoritesListResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

public class BulbFavoritesModel extends BaseModel {
    /**
     * @param device_id 设备ID
     * @param action    灯操作行为设置
     */
    public void addFavorite(String device_id,
                            String name,
                            FavoriteActionOption action,
                            NetCallback<AddFavoriteResponse> callback) {

        // The device id is checked before anything else, so an empty id throws before the name or
        // action is looked at.
        checkDeviceId(device_id);

        if(TextUtils.isEmpty(name))
            throw new IllegalArgumentException("name should not be empty");

        // A null action throws NullPointerException here, while empty strings throw
        // IllegalArgumentException.
        Preconditions.checkNotNull(action);

        AddFavoriteRequest request = new AddFavoriteRequest();
        request.device_id = device_id;
        request.name = name;
        request.action = action;

        RetrofitHelper.addFavorite(request, callback);
    }

    public void activateFavorite(String id,
                                 String device_id,
                                 NetCallback<BaseRespond> callback) {
        checkFavoriteId(id);
        checkDeviceId(device_id);

        RetrofitHelper.applyFavorite(id, device_id, callback);
    }

    public void deleteFavorite(String id,
                               NetCallback<BaseRespond> callback) {
        checkFavoriteId(id);

        RetrofitHelper.deleteFavorite(id, callback);
    }

    /**
     * Nothing is checked here, so device_id reaches RetrofitHelper as given, even when it is null
     * or empty.
     */
    public void getFavoritesList(String device_id, NetCallback<GetFavoritesListResponse> callback) {
        RetrofitHelper.loadFavoritesList(device_id, callback);
    }

    /**
     * Only the favorite id and the new name go into the request; no device id is needed to rename.
     */
    public void renameFavorite(String id, String newName, NetCallback<BaseRespond> callback) {
        checkFavoriteId(id);
        if(TextUtils.isEmpty(newName))
            throw new IllegalArgumentException("newName should not be empty");

        ModifyFavoriteNameRequest request = new ModifyFavoriteNameRequest();
        request.id = id;
        request.name = newName;

        RetrofitHelper.modifyFavoriteName(request, callback);
    }

    /**
     * TextUtils.isEmpty treats null and "" the same way, so both throw.
     */
    private void checkFavoriteId(String id) {
        if(TextUtils.isEmpty(id))
            throw new IllegalArgumentException("favoriteId should not be empty");
    }

    private void checkDeviceId(String device_id) {
        if(TextUtils.isEmpty(device_id))
            throw new IllegalArgumentException("deviceId should not be empty");
    }
}
