/*
 * Drives one row of the favorites list: applying, removing and renaming a favorite for a device.
 * Applying takes one of two routes. Room-sensor products get light commands sent straight to the
 * Bulb found in DeviceManager, completing through the shared cmdCallback. Other products ask the
 * server to activate the favorite. Either success ends in a bulb_apply_favorite event carrying the
 * title. Remove asks for confirmation and then deletes through the model. Edit opens the rename
 * dialog on this same item object, so a rename there updates this row's data.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.ColorTempOption;
import com.dortevex.core.netscene.respond.FavoriteActionOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.model.BulbFavoritesModel;
import com.dortevex.renvevik.bulb.ui.dialog.BulbEditFavoriteDialog;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class BulbFavoritesListItemViewModel extends BaseViewModel<BulbFavoritesModel, BaseViewAction> {
    public ObservableField<BulbFavoriteItem> favoriteItem = new ObservableField<>();
    private String deviceId;
    /**
     * Built once at construction, after the super constructor call, and reused by every request
     * from this row.
     */
    private LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(activity);

    /**
     * Shared completion for direct device commands. Success dismisses the loading dialog and posts
     * the apply event; an error dismisses it and toasts the message.
     */
    private ICmdCallback cmdCallback = new ICmdCallback() {
        @Override
        public void onSuccess() {
            loadingDialog.dismiss();
            applyFavorite();
        }

        @Override
        public void onError(String traceId, String msg) {
            loadingDialog.dismiss();
            ToastUtils.showShort(msg);
        }
    };


    public BulbFavoritesListItemViewModel(Activity activity, String deviceId) {
        super(activity);
        this.deviceId = deviceId;
    }


    @Override
    protected BulbFavoritesModel createModel() {
        return new BulbFavoritesModel();
    }

    @Override
    public void onCreate() {
    }

    public void setFavoriteItem(BulbFavoriteItem favoriteItem) {
        this.favoriteItem.set(favoriteItem);
    }

    public void onApplyClick(View v) {
        // Applying the favorite that is already selected does nothing. favoriteItem must be set
        // before any click, since get() is dereferenced here.
        if (favoriteItem.get().isSelected()) {
            return;
        }

        Bulb bulb = (Bulb) DeviceManager.getInstance().getDeviceById(deviceId);
        // An unknown device id does nothing.
        if (bulb == null) {
            return;
        }

        String productCode = bulb.getProductCode();
        // Room-sensor products take the local command path and always return before the server
        // call. Within it, only T1015-series codes send anything: T1018 uses the color-light
        // option and the rest use the plain light option. Any other room-sensor code does nothing.
        if (ProductsConstantsUtils.isRoomSensorType(productCode)) {
            FavoriteActionOption actionOption = favoriteItem.get().getActionOption();
            if (actionOption == null) {
                return;
            }

            if (ProductTypeUtils.isT1015Series(productCode)) {
                if ("T1018".equalsIgnoreCase(productCode)) {
                    applyColorLightOption(bulb, actionOption);
                } else {
                    applyLightOption(bulb, actionOption);
                }
            }


            return;
        }

        // For all other products the server activates the favorite, and the loading dialog is
        // shown from onStart.
        model.activateFavorite(favoriteItem.get().getTitle(), deviceId, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onFail(int resCode, String msg) {
                loadingDialog.dismiss();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(BaseRespond data) {
                loadingDialog.dismiss();
                // Only res_code 1 counts as activated; anything else shows the server's message.
                if (data.res_code == 1) {
                    applyFavorite();
                } else {
                    ToastUtils.showShort(data.message);
                }
            }
        });

    }

    private void applyFavorite() {
        LiveEventBus.get("bulb_apply_favorite", String.class).post(favoriteItem.get().getTitle());
    }

    /**
     * Starts from luminance 100 and no color temperature, then overrides both from light_option.
     * If light_option is null, or reading fails (for example, luminous_option is null), the
     * failure is logged and the command still goes out with the defaults as setLum2(100).
     */
    private void applyLightOption(Bulb bulb, FavoriteActionOption option) {
        int luminous = 100;
        Integer colorTemp = null;

        try {
            LightOption lightOption = option.light_option;
            if (lightOption != null) {
                luminous = lightOption.luminous_option.luminous;
                ColorTempOption colorTempOption = lightOption.color_temp_option;
                if (colorTempOption != null) {
                    colorTemp = colorTempOption.color_temp;
                }
            } else {
                ColorLightOption colorLightOption = option.color_light_option;
            }
        } catch (Exception e) {
            LogUtil.errorThrowable(this, "", e);
        }

        loadingDialog.show();
        // Without a color temperature only luminance is sent; otherwise both go out in one
        // command.
        if (colorTemp == null) {
            bulb.setLum2(luminous, cmdCallback);
        } else {
            bulb.setLumAndColorTemp2(luminous, colorTemp, cmdCallback);
        }
    }

    /**
     * Mode 0 sends luminance and color temperature. Mode 1 builds a color command from the RGB
     * values, switches the bulb to COLOR and then sends it. Any other mode sends nothing. Unlike
     * applyLightOption, no loading dialog is shown here, though cmdCallback still dismisses it.
     */
    private void applyColorLightOption(Bulb bulb, FavoriteActionOption option) {
        if (option == null) {
            return;
        }

        ColorLightOption colorLightOption = option.color_light_option;
        int lightMode = colorLightOption.mode;
        if (lightMode == 0) {
            bulb.setLumAndColorTemp2(option.color_light_option.getLum(),
                    option.color_light_option.getColorTemp(), cmdCallback);
        } else if (lightMode == 1) {
            BulbCommandParameter.Builder builder = new BulbCommandParameter.Builder();
            ColorPoint colorPoint = new ColorPoint();
            colorPoint.setRed(option.color_light_option.color_mode_option.red);
            colorPoint.setGreen(option.color_light_option.color_mode_option.green);
            colorPoint.setBlue(option.color_light_option.color_mode_option.blue);
            builder.setColorPoint(colorPoint);
            builder.setTurnOn(true);
            builder.setColorTemp(option.color_light_option.getLum());
            builder.setLum(option.color_light_option.getColorTemp());
            builder.setLightMode(LightMode.COLOR);

            BulbCommandParameter parameter = builder.build();
            bulb.switchMode2(LightMode.COLOR);
            bulb.sendCommand(parameter, cmdCallback);
        }
    }

    /**
     * Delete this favorite item
     */
    public void onRemoveClick(View v) {
        // Only the second-button handler is overridden, so only that button triggers the delete
        // request.
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setCancelable2(true);
        builder.setContentRes(R.string.bulb_favorite_list_dialog_remove_confirm);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_yes);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);

                model.deleteFavorite(favoriteItem.get().getTitle(), new NetCallback<BaseRespond>() {
                    @Override
                    public void onStart() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onFail(int resCode, String msg) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseRespond data) {
                        loadingDialog.dismiss();
                        // Only res_code 1 counts as deleted; the posted event carries the deleted
                        // favorite's title.
                        if (data.res_code == 1) {
                            ToastUtils.showShort(getString2(R.string.bulb_favorites_delete_from_favorites));//直接显示从最爱移除
                            LiveEventBus.get("bulb_delete_favorite", String.class).post(favoriteItem.get().getTitle());
                        } else {
                            ToastUtils.showShort(data.message);
                        }
                    }
                });
            }
        });
        builder.build(activity).show();
    }

    /**
     * Modify the name of this favorite
     */
    public void onEditClick(View v) {
        // The dialog's view model receives this row's item object, not a copy, and runs in rename
        // mode, which does not read deviceId.
        BulbEditFavoriteDialog dialog = new BulbEditFavoriteDialog(activity);
        BulbFavoritesDialogViewModel viewModel = new BulbFavoritesDialogViewModel(activity);
        viewModel.dialogData.favoriteItem.set(favoriteItem.get());
        // selectedIndex receives a string resource id, not a list position.
        viewModel.dialogData.selectedIndex.set(R.string.common_rename);
        viewModel.setAddMode(false);
        dialog.setViewModel(viewModel);
        dialog.show();
    }
}
