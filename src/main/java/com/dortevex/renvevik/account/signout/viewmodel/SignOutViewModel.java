/*
 * View model for the signed-in account screen: its constructor copies the stored user's nickname
 * and contact into public fields for data binding, and updateNickName sends a new nickname to the
 * account service and reports the result through the callback given to setCallback. Set the
 * callback before calling updateNickName, because a response that arrives with no callback is
 * dropped and the returned user is not saved. The request runs on the io scheduler and its results
 * arrive on the Android main thread.
 */
package com.dortevex.renvevik.account.signout.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.UserRespond;
import com.dortevex.core.netscene.service.IAccountService;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.account.IChangeNickNameCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SignOutViewModel extends BaseViewModel {

    public String nickName = null;
    public String displayName = null;
    public String account = null;
    // Read by usercenter's binding: account under its name, the avatar's letter.
    public String email = null;
    public String avatarName = null;
    private IChangeNickNameCallback callback;

    public SignOutViewModel(Activity activity) {
        super(activity);
        UserBean userBean = UserBean.getUserBean();
        nickName = userBean.realmGet$nick_name();
        displayName = Utils.trimVisibleText(userBean.realmGet$nick_name());
        account = userBean.realmGet$email();
        // Accounts without an email fall back to the mobile number, so account and email both hold
        // whichever is set; null and an empty string both count as missing.
        if (TextUtils.isEmpty(account)) {
            account = userBean.realmGet$mobile();
        }
        email = account;
        // The avatar letter comes from the untrimmed nickname, not from displayName.
        avatarName = Utils.getAvatarText(nickName);
    }

    public void updateNickName(String nickName) {
        IAccountService service = RetrofitManager.createService(IAccountService.class);
        // A fresh UserBean carrying only the new nickname is sent as the update body.
        UserBean userBean = new UserBean();
        userBean.realmSet$nick_name(nickName);
        service.updateUserInfo(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserRespond>() {
                    @Override
                    public void accept(UserRespond userRespond) {
                        // res_code 1 is the success case; any other code reports the server's
                        // message.
                        if (1 != userRespond.res_code) {
                            if (callback != null)
                                callback.onNickNameError(userRespond.message);
                        } else {
                            if (callback != null) {
                                // The server's copy of the user is stored before reporting, so the
                                // local record matches the nickname the callback receives.
                                UserBean.saveInDB(userRespond.user_info);
                                callback.onNickNameSet(userRespond.user_info.realmGet$nick_name());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null)
                            callback.onNickNameError(throwable.getMessage());
                    }
                });
    }

    /**
     * Replaces any earlier callback; passing null stops results from being reported.
     */
    public void setCallback(IChangeNickNameCallback callback) {
        this.callback = callback;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}
