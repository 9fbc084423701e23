/*
 * Shows a device's saved favorites as a list of typed rows: one header, an optional notice about
 * another user's edit, then one row per custom favorite or, when there are none, a single
 * placeholder row. initData puts the header in the adapter and asks the view model to load
 * favorites, and favoritesCallback rebuilds the whole row list from each response. The notice is
 * hidden once dismissed: a marker built from the response is saved through SpHelper under the
 * current user and device, and later responses with the same marker skip the notice. Event-bus
 * observers mark the applied favorite, remove deleted favorites, and restore the placeholder when
 * the last favorite is removed.
 */
package com.dortevex.renvevik.bulb.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.ColorTempOption;
import com.dortevex.core.netscene.respond.CustomFavorite;
import com.dortevex.core.netscene.respond.FavoriteActionOption;
import com.dortevex.core.netscene.respond.GetFavoritesListResponse;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.LuminousOption;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.netscene.respond.WhiteModeLightOption;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.bean.observable.CommonYellowTipData;
import com.dortevex.renvevik.bulb.ui.adapter.BulbFavoritesListAdapter;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.bulb.vaction.BulbFavoritesListViewAction;
import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesListViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.StrUtils;
import com.dortevex.renvevik.databinding.BulbActivityFavoritesListBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bulb/favorites/list")
public class BulbFavoritesListActivity extends BaseActivity<BulbActivityFavoritesListBinding, BulbFavoritesListViewModel> implements BulbFavoritesListViewAction {

    /**
     * Filled from the intent extra of the same name by the autowired injector, then used to look
     * up the device, to load favorites, and as part of the key for the dismissed-notice marker.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Set in checkLaunchParams, which returns false when no device matches deviceId; the header's
     * end icon reads its product code.
     */
    private Device device;
    /**
     * The same header instance is placed first in the initial list and in every list rebuilt by
     * onSuccess.
     */
    private BulbFavoriteItem headerItem;
    private BulbFavoritesListAdapter adapter;

    /**
     * Holds the marker of the last update notice this screen handled; it starts empty and is not
     * reset when a later response has no notice to handle.
     */
    private String updateMarker = "";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.bulb_activity_favorites_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setHasFixedSize(true);

        // Starting with only the header means the header shows while the first load is still
        // running.
        headerItem = new BulbFavoriteItem();
        headerItem.setItemType(1);
        headerItem.setSubtitle(getString(R.string.common_favorites));
        List<BulbFavoriteItem> list = new ArrayList<>();
        list.add(headerItem);
        adapter = new BulbFavoritesListAdapter(list, deviceId);
        binding.recyclerView.setAdapter(adapter);

        // Both this first load and onRetry use favoritesCallback, so every result goes through the
        // same rebuild path.
        viewModel.loadFavorites(deviceId, favoritesCallback);
        bindLiveEvents();
    }

    /**
     * Created when the activity is constructed, but its methods use adapter and headerItem, which
     * are only set in initData before the first load starts.
     */
    private NetCallback<GetFavoritesListResponse> favoritesCallback = new NetCallback<GetFavoritesListResponse>() {
        @Override
        public void onStart() {
            showLoading3();
        }

        @Override
        public void onFail(int code, String errMsg) {
            hideLoading();
            ToastUtils.showShort(errMsg);
            // On failure the existing rows stay in place; only a toast and the error state are
            // shown.
            showError(getString(R.string.common_favorites));
        }

        @Override
        public void onSuccess(GetFavoritesListResponse response) {
            hideLoading();

            // Rows are always rebuilt in this order: header, optional notice, then the favorites
            // or a single type-4 placeholder. setNewInstance then replaces the adapter's data
            // completely.
            List<BulbFavoriteItem> dataList = new ArrayList<>();
            dataList.add(headerItem);

            BulbFavoriteItem tipItem = createUpdateItemIfChanged(response);
            if (tipItem != null) {
                dataList.add(tipItem);
            }

            if (response.custom_favorites != null && response.custom_favorites.size() > 0) {
                List<BulbFavoriteItem> favorites = createCustomFavoriteItems(response.custom_favorites);
                if (favorites != null && favorites.size() > 0) {
                    dataList.addAll(favorites);
                }
            } else {
                BulbFavoriteItem tipItem1 = new BulbFavoriteItem();
                tipItem1.setItemType(4);
                dataList.add(tipItem1);
            }

            adapter.setNewInstance(dataList);
        }

        // Tip item only when another user changed the list and this change was not dismissed before
        private BulbFavoriteItem createUpdateItemIfChanged(GetFavoritesListResponse response) {
            UserBean user = UserBean.getUserBean();
            String uid = user.realmGet$id();

            // A notice is handled only when the response carries an update message and its
            // updated_by differs from the current user's id, so the user's own edits never produce
            // one.
            boolean shouldHandleTip = (response.update_message != null && !uid.equals(response.update_message.updated_by));
            BulbFavoriteItem tipItem = null;
            boolean ignoreTip = false;
            if (shouldHandleTip) {
                tipItem = createUpdateTipItem(response.update_message);
                // For example, updated_by "u7" and update_time 1700 give the marker "u7_1700". The
                // field is written here, so a later dismiss event saves this value.
                updateMarker = response.update_message.updated_by + "_" + response.update_message.update_time;
                String marker = SpHelper.getFavoriteListTip(uid, deviceId);
                // A match with the stored marker means this exact update was already dismissed on
                // this device for this user.
                ignoreTip = updateMarker.equals(marker);
            }

            boolean showTip = shouldHandleTip && !ignoreTip;

            return showTip ? tipItem : null;
        }

        private BulbFavoriteItem createUpdateTipItem(UpdateMsg updateMessage) {
            if (updateMessage == null) {
                return null;
            }

            // The 1000L makes the multiplication run in long arithmetic, so a large update_time
            // does not overflow int before it is formatted.
            String strTime = StrUtils.formatTimestamp(updateMessage.update_time * 1000L);
            // The format string takes the editor's name first and the formatted time second.
            String desc = String.format(getResources().getString(R.string.bulb_favorite_list_666_modify_favorites_at_666), updateMessage.updated_by_name, strTime);
            BulbFavoriteItem item = new BulbFavoriteItem();
            item.setItemType(3);
            CommonYellowTipData tipData = new CommonYellowTipData();
            tipData.text.set(desc);
            tipData.visible.set(true);
            item.setYellowTip(tipData);
            return item;
        }

        // Each CustomFavorite becomes a type-2 row; its icon color, duration and image are taken
        // from whichever option blocks are present in its action.
        private List<BulbFavoriteItem> createCustomFavoriteItems(List<CustomFavorite> customFavorites) {
            if (customFavorites == null || customFavorites.size() == 0) {
                return new ArrayList<>();
            }

            List<BulbFavoriteItem> list = new ArrayList<>();
            for (CustomFavorite custom : customFavorites) {
                BulbFavoriteItem item = new BulbFavoriteItem();
                item.setItemType(2);
                item.setSelected(custom.is_applied);
                item.setSubtitle(custom.name);
                item.setDescription(custom.creator_name);
                // The row's title holds the favorite's id rather than display text; the display
                // name goes in the subtitle.
                item.setTitle(custom.id);
                item.setActionOption(custom.action);
                FavoriteActionOption option = custom.action;

                if (option != null) {
                    LightOption lightOption = option.light_option;

                    if (lightOption != null) {
                        ColorTempOption colorTempOption = lightOption.color_temp_option;
                        if (colorTempOption != null) {
                            item.setIconColor(colorTempOption.color_temp);
                        }

                        LuminousOption luminousOption = option.light_option.luminous_option;
                        if (luminousOption != null) {
                            item.setDuration(luminousOption.luminous);
                        }

                        // With no color-temperature option the image comes from the luminous value
                        // through getGlowColor; otherwise it comes from the color temperature
                        // through getBulbColor.
                        if (option.light_option.color_temp_option == null) {
                            item.setImageRes(BulbColorUtils.getGlowColor(item.getDuration()));
                        } else {
                            item.setImageRes(BulbColorUtils.getBulbColor(item.getIconColor()));
                        }
                    }

                    // color_light_option is read after light_option, so when both are present its
                    // values overwrite the duration, icon color and image set above.
                    ColorLightOption colorLightOption = custom.action.color_light_option;

                    if (colorLightOption != null) {
                        int mode = colorLightOption.mode;
                        // Mode 0 reads the white-mode block and mode 1 reads the color-mode block.
                        // Any other mode forces duration 1, icon color 0 and a black image.
                        switch (mode) {
                            case 0:
                                WhiteModeLightOption whiteModeLightOption = colorLightOption.white_mode_option;
                                if (whiteModeLightOption != null) {
                                    LuminousOption luminousOption = whiteModeLightOption.luminous_option;
                                    if (luminousOption != null) {
                                        item.setDuration(luminousOption.luminous);
                                    }

                                    ColorTempOption colorTempOption = whiteModeLightOption.color_temp_option;
                                    if (colorTempOption != null) {
                                        item.setIconColor(colorTempOption.color_temp);
                                    }
                                    // When the white-mode block has no color temperature, this
                                    // uses whatever icon color the row already holds, which may
                                    // come from light_option.
                                    item.setImageRes(BulbColorUtils.getBulbColor(item.getIconColor()));
                                }
                                break;
                            case 1:
                                ColorModeLightOption colorModeLightOption = colorLightOption.color_mode_option;
                                if (colorModeLightOption != null) {
                                    LuminousOption luminousOption = colorModeLightOption.luminous_option;
                                    if (luminousOption != null) {
                                        item.setDuration(luminousOption.luminous);
                                    }
                                    // In color mode the image is built from the red, green and
                                    // blue channels, while the icon color keeps any earlier value.
                                    item.setImageRes(BulbColorUtils.rgb(colorModeLightOption.red, colorModeLightOption.green, colorModeLightOption.blue));
                                }

                                break;
                            default:
                                item.setDuration(1);
                                item.setIconColor(0);
                                item.setImageRes(Color.BLACK);
                        }
                    }
                }

                list.add(item);
            }
            return list;
        }
    };

    /**
     * Each observer is bound to this activity as lifecycle owner, so events are only handled while
     * the screen is alive.
     */
    private void bindLiveEvents() {
        LiveEventBus.get("bulb_ignore_yellow_tip", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        UserBean user = UserBean.getUserBean();
                        String uid = user.realmGet$id();
                        // Saving the current marker makes the check in createUpdateItemIfChanged
                        // hide this notice on the next load.
                        SpHelper.setFavoriteListTip(uid, deviceId, updateMarker);
                    }
                });

        LiveEventBus.get("bulb_apply_favorite", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                adapter.setSelectedFavorite(s);
            }
        });

        LiveEventBus.get("bulb_delete_favorite", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // After the removal, the loop below checks whether any type-2 favorite row is
                // left.
                adapter.removeFavorite(s);
                List<BulbFavoriteItem> data = adapter.getData();
                boolean hasCustomFavorite = false;
                if (data != null && data.size() > 0) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        if (data.get(i).getItemType() == 2) {
                            hasCustomFavorite = true;
                            break;
                        }
                    }
                }

                // With no favorites left, a type-4 placeholder is appended only when none is
                // already there, so repeated deletes do not add duplicates.
                if (!hasCustomFavorite) {
                    boolean hasTipItem = false;
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        if (data.get(i).getItemType() == 4) {
                            hasTipItem = true;
                            break;
                        }
                    }

                    if (!hasTipItem) {
                        BulbFavoriteItem item = new BulbFavoriteItem();
                        item.setItemType(4);
                        // The row is added straight into the adapter's backing list, so
                        // notifyDataSetChanged is needed to redraw it.
                        adapter.getData().add(item);
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    @Override
    protected boolean checkLaunchParams() {
        device = DeviceManager.getInstance().getDeviceById(deviceId);

        // Returning false here skips the base class check when deviceId matches no known device.
        if (device == null) {
            return false;
        }

        return super.checkLaunchParams();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        showLoadingPage();
        // Retrying reloads with the same callback, so a successful retry replaces the rows exactly
        // as the first load would.
        viewModel.loadFavorites(deviceId, favoritesCallback);
    }

    @Override
    protected void setupBinding(BulbActivityFavoritesListBinding binding) {
        // The end icon opens the about-favorites page and passes the device's product code in the
        // bundle.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                String productCode = device.getProductCode();
                Bundle params = new Bundle();
                params.putString("productCode", productCode);
                Utils.navigate("/bulb/favorites/about_favorites", params);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endIconRes.set(R.drawable.bulb_icon_information);
        headerInfo.endText.set(getString(R.string.common_favorites));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BulbFavoritesListViewModel createViewModel() {
        // The activity is passed twice: once as the context and once as the view-action callback
        // the view model reports to.
        return new BulbFavoritesListViewModel(this, this);
    }

}
