/*
 * Backs the add/rename favorite dialog. submit sends the entered name either as a new favorite for
 * the device or as a rename of the item held in dialogData, depending on the addMode flag set
 * beforehand. Results appear as toasts, and successes are broadcast on LiveEventBus.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.AddFavoriteResponse;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteDialogData;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.model.BulbFavoritesModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;

public class BulbFavoritesDialogViewModel extends BaseViewModel<BulbFavoritesModel, BaseViewAction> {
    public BulbFavoriteDialogData dialogData = new BulbFavoriteDialogData();
    /**
     * Chooses the submit path. It is false by default, so without setAddMode(true) submit renames.
     */
    private boolean addMode;
    /**
     * Read only by the add path; the rename call identifies the favorite by its title alone.
     */
    private String deviceId;


    public BulbFavoritesDialogViewModel(Activity activity) {
        super(activity);
    }

    @Override
    protected BulbFavoritesModel createModel() {
        return new BulbFavoritesModel();
    }

    @Override
    public void onCreate() {
    }

    public void submit(String name) {
        if (addMode) {
            addFavorite(name);
        } else {
            modifyFavorite(name);
        }
    }

    /**
     * Add a new favorite
     */
    private void addFavorite(String name) {
        // Does nothing if no item is bound to the dialog.
        final BulbFavoriteItem favoriteItem = dialogData.favoriteItem.get();
        if (favoriteItem == null) {
            return;
        }
        // The name is written into the item before validation, so an empty name is stored on the
        // item even though the request is refused.
        favoriteItem.setSubtitle(name);

        if (TextUtils.isEmpty(favoriteItem.getSubtitle())) {
            ToastUtils.showShort(getString2(R.string.bulb_favorites_dialog_empty_name_prompt));
            return;
        }

        // Shown only for the add request and dismissed on both failure and success.
        final LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(activity);
        loadingDialog.show();
        model.addFavorite(deviceId, favoriteItem.getSubtitle(),
                favoriteItem.getActionOption(),
                new SimpleNetCallback<AddFavoriteResponse>() {
                    @Override
                    public void onFail(int resCode, String msg) {
                        ToastUtils.showShort(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(AddFavoriteResponse data) {
                        loadingDialog.dismiss();
                        // A response can arrive through onSuccess and still be a rejection; only
                        // res_code 1 counts as added, and otherwise the server's message is shown.
                        if (data.res_code == 1) {
                            ToastUtils.showShort(getString2(R.string.bulb_add_favorite_toast_success));
                            // The payload carries no data, so the event acts purely as a signal.
                            LiveEventBus.get("bulb_add_favorite_success", String.class).post("");
                        } else {
                            ToastUtils.showShort(data.message);
                        }
                    }
                });
    }

    /**
     * Modify the existing favorite
     */
    private void modifyFavorite(String name) {
        final BulbFavoriteItem favoriteItem = dialogData.favoriteItem.get();
        if (favoriteItem == null) {
            return;
        }
        // The rename passes the item's title as the identifier along with the new name; no loading
        // dialog is shown for this call.
        model.renameFavorite(favoriteItem.getTitle(), name, new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onFail(int resCode, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(BaseRespond data) {
                ToastUtils.showShort(getString2(R.string.bulb_favorites_dialog_successfully_modified_favorite));
                //modify ui success，do something,rename
                favoriteItem.setSubtitle(name);
                // The local subtitle changes only after the server accepts the rename, and the
                // posted event carries the item's title.
                LiveEventBus.get("bulb_modify_favorite", String.class).post(favoriteItem.getTitle());

            }
        });
    }

    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
