/*
 * Holds one share record for a detail screen and removes that share on request. removeShare builds
 * the share operation from the product code on its first call and reuses it afterwards. It then
 * asks the operation to remove the share for the record's receiver. Both a failure and a server
 * reply reach RemoveShareCallBack.onRemoveResult as a code and a message.
 */
package com.dortevex.renvevik.main.menu.share.viewmodel;

import android.app.Activity;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.operation.share.BaseShareOperation;

public class ShareDetailViewModel extends BaseViewModel {
    public DeviceShareBean shareBean = null;
    private RemoveShareCallBack callBack = null;
    private BaseShareOperation shareOperation = null;

    public ShareDetailViewModel(Activity activity, RemoveShareCallBack callBack, DeviceShareBean deviceShareBean,
            String deviceId) {
        super(activity);
        this.callBack = callBack;
        // The receiver of this record is the target of removeShare.
        shareBean = deviceShareBean;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }

    public void removeShare(String productCode, String deviceId) {
        // Created lazily on the first call; later calls reuse it even when given a different
        // product code.
        if (null == shareOperation) {
            shareOperation = BaseShareOperation.create(productCode);
        }

        shareOperation.removeOwnerShare2(deviceId, shareBean.receiver, new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onFail(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onRemoveResult(errorCode, message);
                }
                LogUtil.error(ShareDetailViewModel.this, "onCallbackFail() code = ", String.valueOf(errorCode), ", "
                        + "message = ", message);
            }

            @Override
            public void onSuccess(BaseRespond baseRespond) {
                if (null != callBack) {
                    // The server reply is forwarded with its own res_code and message, so the
                    // caller must read the code to know whether the removal succeeded.
                    callBack.onRemoveResult(baseRespond.res_code, baseRespond.message);
                }

                LogUtil.error(ShareDetailViewModel.this,"onCallbackSuccess() respond = ", String.valueOf(baseRespond));
            }
        });
    }

    public interface RemoveShareCallBack {
        void onRemoveResult(int code, String message);
    }
}
