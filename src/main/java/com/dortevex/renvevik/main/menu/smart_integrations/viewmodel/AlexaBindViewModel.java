/*
 * Completes an Alexa account link from an authorization code and sends the user to a success or
 * bind screen. linkByApp2App posts the code; if that call fails or returns a res_code other than
 * 1, it falls back to getAlexaBindState. That check decides the outcome from the server's is_bind
 * flag. Each request shows a loading indicator when it starts and hides it when it ends, then
 * finishes the passed activity after navigating.
 */
package com.dortevex.renvevik.main.menu.smart_integrations.viewmodel;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.EufyRetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.respond.AlexaBindStateResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.main.menu.smart_integrations.AlexaBindActivity;

public class AlexaBindViewModel extends BaseViewModel {

    public AlexaBindViewModel(Activity context, BaseViewAction viewAction) {
        super(context, viewAction);
    }

    @Override
    protected BaseModel initModel() {
        // No model is built; both requests go straight through EufyRetrofitHelper.
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * The activity argument is the screen closed once the outcome is known, which is separate from
     * the mContext used for toasts.
     */
    public void linkByApp2App(String code, Activity activity) {
        LogUtil.d(tag, "linkByApp2App code is --> " + code);
        EufyRetrofitHelper.linkAlexa(code, new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                viewAction.showLoading3();
            }

            @Override
            public void onCallbackFail(int resCode, String errorMsg) {
                viewAction.hideLoading();
                // A failed link call shows no error of its own, so what the user sees rests on the
                // server's bind state rather than on this error.
                getAlexaBindState(activity);
            }


            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                // Only res_code 1 counts as success; any other value, such as 0, goes to the
                // bind-state check instead of failing at once.
                if (respond.res_code == 1) {
                    EufyToast.showResource(mContext, R.string.alexa_toast_binding_complete);
                    viewAction.hideLoading();
                    Utils.startActivity("/alexa/bindSuccess");
                    // AlexaBindActivity is finished only when it is still in the back stack, so
                    // pressing back on the success screen does not lead back to binding.
                    if (ActivityUtils.isActivityExistsInStack(AlexaBindActivity.class)) {
                        ActivityUtils.finishActivity(AlexaBindActivity.class);
                    }
                    activity.finish();
                } else {
                    viewAction.hideLoading();
                    getAlexaBindState(activity);
                }
            }
        });
    }

    public void getAlexaBindState(Activity activity) {
        EufyRetrofitHelper.getAlexaBindState(new NetCallback<AlexaBindStateResponse>() {
            @Override
            public void onCallbackStart() {
                viewAction.showLoading3();
            }

            @Override
            public void onCallbackFail(int resCode, String errorMsg) {
                // If even the state query fails, the user is told binding failed and is sent back
                // to the bind screen.
                EufyToast.showResource(mContext, R.string.alexa_toast_binding_failed);
                viewAction.hideLoading();
                Utils.startActivity("/alexa/bind");
                activity.finish();
            }

            @Override
            public void onCallbackSuccess(AlexaBindStateResponse alexaBindStateResponse) {
                // A true is_bind takes the same success route as a res_code of 1 from the link
                // call.
                if (alexaBindStateResponse.is_bind) {
                    EufyToast.showResource(mContext, R.string.alexa_toast_binding_complete);
                    viewAction.hideLoading();
                    Utils.startActivity("/alexa/bindSuccess");
                    if (ActivityUtils.isActivityExistsInStack(AlexaBindActivity.class)) {
                        ActivityUtils.finishActivity(AlexaBindActivity.class);
                    }
                    activity.finish();
                } else {
                    EufyToast.showResource(mContext, R.string.alexa_toast_binding_failed);
                    viewAction.hideLoading();
                    Utils.startActivity("/alexa/bind");
                    activity.finish();
                }
            }
        });
    }


}
