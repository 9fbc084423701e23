/*
 * Fetches an invitation from the server, shows it as a two-button dialog on the given Activity,
 * reports which button was pressed, and on the second button opens the returned link.
 * requestInvite stores the response and calls showInviteDialog when it succeeds. The stored
 * response is then read by the dialog, the click report and the navigation. The dialog is built
 * once and reused on later shows. release drops the activity and the dialog, after which
 * showInviteDialog only logs.
 */
package com.dortevex.renvevik.device.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.AmazonInviteReportBody;
import com.dortevex.core.netscene.respond.AmazonInviteResponse;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.commonmodule.dialog.AmazonInviteDialog;

public class AmazonInviteHelper {

    /**
     * Set to null by release; showInviteDialog checks it before building a dialog.
     */
    private Activity activity;
    private AmazonInviteResponse inviteResponse;
    private AmazonInviteDialog inviteDialog;

    public AmazonInviteHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The report's outcome is only logged, and nothing else waits on it.
     */
    private void reportButtonClick(int tipsId,String value) {
        LogUtil.d("AmazonInviteHelper","amazonInviteReport() id = "+tipsId+", buttonValue = "+value);
        RetrofitHelper.reportAmazonInvite(new AmazonInviteReportBody(tipsId, value), new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.d("AmazonInviteHelper", "amazonInviteReport() onCallbackStart()");
            }

            @Override
            public void onFail(int errorCode, String message) {
                LogUtil.d("AmazonInviteHelper", "amazonInviteReport() onCallbackFail() code = " + errorCode + ", message = " + message);
            }

            @Override
            public void onSuccess(BaseRespond respond) {
                LogUtil.d("AmazonInviteHelper", "amazonInviteReport() onCallbackSuccess() respond = " + respond);
            }
        });

    }

    private boolean hasInviteResponse() {
        // Both the response and its data must be present before any of its fields are read.
        return inviteResponse != null && inviteResponse.data != null;
    }

    private void dismissDialog() {
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }
    }

    private boolean gotoAmazon() {
        // Returns true whenever an invite is needed and a url object exists, whether or not an
        // activity actually started.
        if (hasInviteResponse()&&inviteResponse.data.is_need&&inviteResponse.data.url!=null){
            String app = inviteResponse.data.url.app;
            String web = inviteResponse.data.url.web;
            try {
                // The app link is tried first. If parsing or starting it throws, the web link is
                // opened instead, but only when it is non-empty.
                Uri uri = Uri.parse(app);
                Intent it = new Intent(Intent.ACTION_VIEW,uri);
                activity.startActivity(it);
                LogUtil.d("AmazonInviteHelper", "gorToAmazon() goto Amazon app success");
            } catch (Exception e) {
                LogUtil.warn("AmazonInviteHelper", "gorToAmazon() goto Amazon app has Exception : ", e.getMessage());
                if (!TextUtils.isEmpty(web)) {
                    Uri uriWeb = Uri.parse(web);
                    Intent it = new Intent(Intent.ACTION_VIEW,uriWeb);
                    activity.startActivity(it);
                }
            }
            return true;
        }
        LogUtil.warn("AmazonInviteHelper", "gorToAmazon() mAmazonInviteResponse error mAmazonInviteResponse = ", inviteResponse + "");
        return false;
    }


    public boolean isInviteNeeded(){
        return hasInviteResponse() && inviteResponse.data.is_need;
    }

    public void release(){
        // The listener is cleared so that button callbacks no longer reach this helper, and the
        // dialog is then dismissed and dropped.
        activity = null;
        if (inviteDialog!=null){
            inviteDialog.clearListener();
            inviteDialog.dismiss();
            inviteDialog = null;
        }
    }

    public void requestInvite(){
        RetrofitHelper.loadAmazonInvite(new NetCallback<AmazonInviteResponse>() {

            @Override
            public void onStart() {
                LogUtil.d("AmazonInviteHelper","onCallbackStart()");
            }

            @Override
            public void onFail(int errorCode, String message) {
                LogUtil.d("AmazonInviteHelper","onCallbackFail() code= "+errorCode+", message = "+message);
            }

            @Override
            public void onSuccess(AmazonInviteResponse respond) {
                // Replaces any earlier response and tries to show the dialog straight away.
                inviteResponse = respond;
                LogUtil.d("AmazonInviteHelper","onCallbackSuccess() respond= "+respond);
                showInviteDialog();
            }
        });
    }

    public void showInviteDialog() {
        LogUtil.warn("AmazonInviteHelper", "showAmazonInviteDialog() enter");
        // The dialog is shown only when all of these hold: the activity is still set, an invite is
        // needed, the type is "amazon_invite", and the content has at least one pop-up.
        if (activity != null && hasInviteResponse() && inviteResponse.data.is_need && TextUtils.equals(inviteResponse.data.type, "amazon_invite")&&inviteResponse.data.content!=null
                && inviteResponse.data.content.pop_ups != null && !inviteResponse.data.content.pop_ups.isEmpty()) {
            // Only the first pop-up is used, and it must have at least two buttons.
            AmazonInviteResponse.PopUpData popUpData = inviteResponse.data.content.pop_ups.get(0);
            if (popUpData == null || popUpData.buttons == null || popUpData.buttons.size() < 2) {
                LogUtil.warn("AmazonInviteHelper", "showAmazonInviteDialog() PopUpData error mAmazonInviteResponse = ", inviteResponse + "");
                return;
            }
            // The dialog is built from the pop-up present at the first show. Later shows reuse it
            // even if a newer response carries different pop-up data.
            if (inviteDialog == null) {
                inviteDialog = new AmazonInviteDialog(activity, popUpData);
                inviteDialog.setListener(new AmazonInviteDialog.IDialogButtonClickListener() {
                    @Override
                    public void onFirstButtonClick(String buttonValue) {
                        dismissDialog();
                        // The id comes from the response stored at click time.
                        if (hasInviteResponse()) {
                            reportButtonClick(inviteResponse.data.id, buttonValue);
                        }
                    }

                    @Override
                    public void onSecondButtonClick(String buttonValue) {
                        dismissDialog();
                        if (hasInviteResponse()) {
                            reportButtonClick(inviteResponse.data.id, buttonValue);
                        }
                        // Opens the link after the report is sent, without waiting for the
                        // report's result.
                        gotoAmazon();
                    }
                });
            }
            inviteDialog.show();
        } else {
            LogUtil.warn("AmazonInviteHelper", "showAmazonInviteDialog() mAmazonInviteResponse error mAmazonInviteResponse = ", inviteResponse + "");
        }
    }

}
