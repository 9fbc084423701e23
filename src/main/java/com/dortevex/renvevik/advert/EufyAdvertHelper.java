/*
 * Keeps advert state in static fields: a dialog advert, a banner advert and a push advert, plus a
 * main-thread Handler and an isShowing flag shared by the dialog and the push. init stores the
 * caller's callback, restores a cached banner from the database and then fetches adverts from the
 * server; the response supplies the first show_type 1 advert as the dialog and the first show_type
 * 2 advert as the banner, starts their image downloads and caches the banner. When an image
 * arrives, the image loader calls showAdvertDialog or showBannerAdvert. The dialog and push wait
 * out their display duration on the handler and appear only over MainDeviceListActivity while the
 * app is in the foreground.
 */
package com.dortevex.renvevik.advert;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.respond.Advertisement;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetAdvertResponse;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.advert.bean.EufyAdvertBean;
import com.dortevex.renvevik.advert.bean.EufyPushBean;
import com.dortevex.renvevik.advert.view.EufyAdvertDialog;
import com.dortevex.renvevik.advert.view.EufyPushDialog;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import java.util.List;

/**
 * advert push helper
 *
 */
public final class EufyAdvertHelper {

    /**
     * All state is static, so the instance methods (init, deInit, showAdverts) and the static ones
     * work on the same fields.
     */
    private static final EufyAdvertHelper instance = new EufyAdvertHelper();

    /**
     * 更新UI使用
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 当前显示状态为中
     */
    private static boolean isShowing = false;

    /**
     * dialog
     */
    private static EufyAdvertBean dialogAdvert;

    /**
     * 请求回调
     */
    private static RequestAdvertCallBack requestCallBack = null;

    /**
     * banner
     */
    private static EufyAdvertBean bannerAdvert;

    /**
     * push
     */
    private static EufyPushBean pushAdvert;

    private EufyAdvertHelper() {
    }

    public static void recordGaEvent(String variant) {
        RenveVikGaEventImpl.reportAdvertPageClick(variant);
    }

    public static void recordGaEventLog(String variant) {
        RenveVikGaEventImpl.reportAdvertPageClosed(variant);
    }

   /**
    * Reports the shown event with a callback that only logs its outcome.
    */
   public static void recordGaEventAbout(String variant) {
        RenveVikGaEventImpl.reportAdvertPageShowed(variant, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(this, "gaEventAbout onCallbackStart");
            }

            @Override
            public void onFail(int errorCode, String message) {
                LogUtil.error(this, "gaEventAbout onCallbackFail and code = ", String.valueOf(errorCode), "; message = ", message);
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                LogUtil.debug(this, "gaEventAbout onCallbackSuccess");
            }
        });
    }

    public static EufyAdvertHelper getInstance() {
        return instance;
    }

    public static EufyAdvertBean getDialogAdvert() {
        return dialogAdvert;
    }

    /**
     * Returns the first advert with show_type 1, or null for a null or empty list or when none
     * matches; for types [2, 1, 1] it returns the second element.
     */
    private static Advertisement findDialogAdvert(List<Advertisement> datas) {
        if (null == datas || datas.size() == 0) {
            return null;
        }

        for (Advertisement tmp : datas) {
            if (tmp.realmGet$show_type() == 1) {
                return tmp;
            }
        }
        return null;
    }

    public static EufyAdvertBean getBannerAdvert() {
        return bannerAdvert;
    }

    /**
     * Same search as findDialogAdvert, for show_type 2.
     */
    private static Advertisement findBannerAdvert(List<Advertisement> datas) {
        if (null == datas || datas.size() == 0) {
            return null;
        }

        for (Advertisement tmp : datas) {
            if (tmp.realmGet$show_type() == 2) {
                return tmp;
            }
        }
        return null;
    }

    /** The home's main (show_type 1) advert becomes the dialog advert. */
    public static void setMainAdvertisement(Advertisement advertisement) {
        dialogAdvert = new EufyAdvertBean(advertisement);
        EufyAdvertImageLoaderUtils.getInstance().loadImage(1, advertisement.realmGet$image_url());
    }

    public static EufyPushBean getPushAdvert() {
        return pushAdvert;
    }

    /**
     * Asynchronous; the result is handled by GetAdvertNetCallback.
     */
    private void requestAdvertData() {
        LogUtil.debug("EufyAdvertHelper", "requestAdvertData");
        RetrofitHelper.loadAdvertisement(new GetAdvertNetCallback());
    }

    /**
     * 拉起后台push
     * @param bean
     */
    public static void setPushAdvert(EufyPushBean bean) {
        // The new push is stored first so that showMainPush reads it straight away.
        pushAdvert = bean;
        showMainPush();
    }

    /**
     * 广告需要显示dialog
     */
    public static void showAdvertDialog() {
        LogUtil.debug("EufyAdvertHelper", "showAdvertDialog");
        // Returns without effect when there is no dialog advert or it was already viewed, when
        // another show is pending, or when its image has not loaded; the image loader calls this
        // again once the bitmap is set.
        if (null == dialogAdvert || dialogAdvert.isViewed()) {
            return;
        }
        if (isShowing) return;
        if (null == dialogAdvert.getImage()) return;

        mainHandler.removeCallbacksAndMessages(null);

        isShowing = true;
        // The delay is the advert's display duration in milliseconds. After it, the dialog appears
        // only while the app is not in the background and MainDeviceListActivity is current. Viewed is
        // set only when shown, so a skipped advert can be tried on a later call.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = AppActivityManager.getInstance().getCurrentActivity();
                if (!RenveVikApplication.isAppInBackground()
                 && null != activity
                 && activity instanceof MainDeviceListActivity) {
                    EufyAdvertDialog.showAdvertDialog(activity, dialogAdvert);
                    dialogAdvert.setViewed(true);

                }
                // Cleared whether or not the dialog was shown, so the next request can post again.
                isShowing = false;
            }
        }, dialogAdvert.getDisplayDuration());
    }

    /**
     * Follows the dialog path, except that a push needs no image before it is posted.
     */
    private static void showMainPush() {
        LogUtil.debug("EufyAdvertHelper", "showMainPush");
        if (null == pushAdvert || pushAdvert.isViewed()) {
            return;
        }
        if (isShowing) return;

        mainHandler.removeCallbacksAndMessages(null);

        isShowing = true;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = AppActivityManager.getInstance().getCurrentActivity();
                if (!RenveVikApplication.isAppInBackground()
                 && null != activity
                 && activity instanceof MainDeviceListActivity) {
                    EufyPushDialog.showPushDialog(activity, pushAdvert);
                    pushAdvert.setViewed(true);
                }
                isShowing = false;
            }
        }, pushAdvert.getDisplayDuration());
    }

    /**
     * 广告需要显示banner
     */
    public static void showBannerAdvert() {
        // The banner is not posted with a delay; the callback is told at once, and nothing happens
        // when no callback is set (before init or after deInit).
        if (null == bannerAdvert || bannerAdvert.isViewed()) {
            return;
        }
        // banner广告，解析完图片后主动拉起
        if (null != requestCallBack) {
            requestCallBack.onBannerReady();
        }
    }

    /**
     * Push is tried first: if it posts, isShowing becomes true and the dialog request that follows
     * in the same call returns at once.
     */
    public synchronized void showAdverts(Context context) {
        showMainPush();
        showAdvertDialog();
        showBannerAdvert();
    }

    /**
     * Only the banner is dropped; the dialog and push adverts stay set.
     */
    public void deInit() {
        LogUtil.debug("EufyAdvertHelper", "deInit");
        mainHandler.removeCallbacksAndMessages(null);
        isShowing = false;

        requestCallBack = null;

        // cancel all image loader tasks
        EufyAdvertImageLoaderUtils.getInstance().cancelAll();

        bannerAdvert = null;
    }

    /**
     * init
     * 1.show banner advert if needed
     */
    public synchronized void init(RequestAdvertCallBack callBack) {
        // The callback is stored before the request so that a failure can reach it.
        requestCallBack = callBack;
        // load banner advert
        Advertisement data = Advertisement.queryInDB();
        // A cached banner is restored and its image loaded before the network result, which
        // replaces it if the server returns a banner.
        if (null != data) {
            LogUtil.debug("EufyAdvertHelper", "local has Advertisement rid = " + data.realmGet$rid());
            bannerAdvert = new EufyAdvertBean(data);
            // load banner image
            EufyAdvertImageLoaderUtils.getInstance().loadImage(2, bannerAdvert.getAdvertisement().realmGet$image_url());
        }
        requestAdvertData();
    }

    public interface RequestAdvertCallBack {
        void onRequestFailed();
        void onBannerReady();
    }

    private static class GetAdvertNetCallback implements NetCallback<GetAdvertResponse> {

        @Override
        public void onStart() {
            LogUtil.debug("EufyAdvertHelper", "onCallbackStart()");
        }

        @Override
        public void onFail(int errorCode, String message) {
            LogUtil.debug("EufyAdvertHelper", "onCallbackFail() code = " + errorCode + ", message = " + message);
            // Only the callback is told; adverts already held are kept.
            if (null != requestCallBack) {
                requestCallBack.onRequestFailed();
            }
        }

        @Override
        public void onSuccess(GetAdvertResponse respond) {
            LogUtil.debug("EufyAdvertHelper", "onCallbackSuccess() respond = " + respond);
            // dialog
            if (null != findDialogAdvert(respond.advertisements)) {
                dialogAdvert = new EufyAdvertBean(findDialogAdvert(respond.advertisements));
                EufyAdvertImageLoaderUtils.getInstance().loadImage(1, dialogAdvert.getAdvertisement().realmGet$image_url());
            }
            // banner
            if (null != findBannerAdvert(respond.advertisements)) {
                bannerAdvert = new EufyAdvertBean(findBannerAdvert(respond.advertisements));
                EufyAdvertImageLoaderUtils.getInstance().loadImage(2, bannerAdvert.getAdvertisement().realmGet$image_url());
                // delete
                Advertisement.deleteUserAdvertisement();
                // save in db
                bannerAdvert.getAdvertisement().saveInDB(com.dortevex.core2.storage.db.table.UserBean.getUserBean().realmGet$id());
            }
        }
    }
}
