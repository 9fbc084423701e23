/*
 * Runs a set of checks through DRiskNativeTool, reporting each hit as an APP_FIRM log event and,
 * for most kinds of hit, calling AppExit on the stored Application. init must come first: it
 * stores the Application, checks the license and, only on success, starts the first stage of
 * checks and callbacks. startDetectionAfterAuthorization adds a second stage and does nothing
 * unless init succeeded. The proxy and VPN checks repeat on the work thread every five seconds
 * through Runnable fields built once in the private constructor.
 */
package com.dortevex.renvevik;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.dranetor.utils.system.AppSignatureUtil;
import com.weldelia.eufycommon.helper.AppActivityManager;
import com.ijm.detect.drisk.DRiskCallBack;
import com.ijm.detect.drisk.DRiskDataCallBack;
import com.ijm.detect.drisk.DRiskNativeTool;
import com.ijm.detect.drisk.LicenseKeyResult;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.report.EufyEventReport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全检测工具类
 */
public class SafeDetectionManager {

    public static final String DRISK_LICENSE_KEY = "YOUR_DRISK_LICENSE_KEY";

    public static final String TAG = "SafeDetectionManager";

    /**
     * These are the values compared with the int that init reads from the license result; only 1
     * starts detection.
     */
    public static final int SATE_DETECTION_INIT_FAIL = 0;
    public static final int SATE_DETECTION_INIT_SUCCESS = 1;
    private Application mApplication;

    /**
     * Stays at the fail value until init runs, so calling startDetectionAfterAuthorization before
     * init returns at once.
     */
    private int initStatus = SATE_DETECTION_INIT_FAIL;

    /**
     * Runs on the work thread, posted by startDetection. No step returns early after AppExit, and
     * the last two calls each start a repeating loop.
     */
    private void runSecurityChecks() {
        // 1. 多开检测
        boolean isRunInVirtual = DRiskNativeTool.c();
        LogUtil.d(this, "startDetection() isRunInVirtual:" + isRunInVirtual);
        if (isRunInVirtual) {
            EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_MUTI_OPEN", "");
            AppActivityManager.getAppActivityManager().AppExit(mApplication);
        }
        // 2. Hook Check
        int hookAttack = DRiskNativeTool.b(1);
        LogUtil.d(this, "startDetection() checkHookAttack:" + hookAttack);
        if (hookAttack > 0) {
            // A positive count is put into the payload, so a count of 2 gives {hookAttack:2}.
            EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_HOOK_ATTACK", "{hookAttack:" + hookAttack + "}");
            AppActivityManager.getAppActivityManager().AppExit(mApplication);
        }
        // 3. 代理转发检测
        checkProxy() ;
        // 4. VPN 报警（不影响 APP 功能，仅上报 VPN 状态）
        checkVpn();
    }

    /**
     * Reschedules itself only while no proxy is found, so the loop ends at the first hit, right
     * after the report and AppExit.
     */
    private void checkProxy() {
        boolean isProxy = DRiskNativeTool.e();
        LogUtil.d(TAG, "checkProxy() isProxy:" + isProxy+",pid:"+Process.myPid());
        if (isProxy) {
            EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_HTTP_DETECTION","");
            AppActivityManager.getAppActivityManager().AppExit(mApplication);
        } else {
            //每隔5S进行一次检测
            HandlerUtils.postToWorkDelayed(checkProxy,5000L);
        }
    }


    /**
     * Unlike checkProxy, a hit only reports and never stops the loop, so a device that stays on a
     * VPN reports again every five seconds.
     */
    private void checkVpn() {
        boolean isVpn = DRiskNativeTool.g(mApplication);
        LogUtil.d(TAG, "checkVpn() isVpn:" + isVpn+",pid:"+Process.myPid());
        if (isVpn) {
            EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_VPN_DETECTION","");
        }
        //每隔5S进行一次检测
        HandlerUtils.postToWorkDelayed(checkVPN,5000L);
    }

    /**
     * Held as fields so each repost uses the same Runnable object instead of a new method
     * reference each time.
     */
    private final Runnable checkVPN;
    private final Runnable checkProxy;


    /**
     * Private so that the only instance is the one created by the nested holder.
     */
    private SafeDetectionManager() {
        checkVPN = this::checkVpn;
        checkProxy = this::checkProxy;
    }

    /**
     * The JVM initialises this holder on the first getInstance call, which creates the singleton
     * lazily, with class-initialisation rules making that creation thread-safe.
     */
    public static class Instance {
        private final static SafeDetectionManager INSTANCE = new SafeDetectionManager();
    }

    public static SafeDetectionManager getInstance() {
        return Instance.INSTANCE;
    }

    private void startDetection() {
        HandlerUtils.postToWorkDelayed(this::runSecurityChecks, 0L);

        // Attacked
        DRiskNativeTool.l(1,
                new DRiskCallBack() {
                    // Reports and exits on every call, ignoring the result flag; the type becomes
                    // the hookAttack value in the payload.
                    @Override
                    public void onReceive(Context context, int type, boolean result) {
                        LogUtil.d(TAG, "startAttackMonitorBackground() isMainThread:" + (Thread.currentThread() ==
                                Looper.getMainLooper().getThread())+",pid:"+Process.myPid());
                        LogUtil.d(TAG, "startDetection() startAttackMonitorBackground() onReceive() type:" + type + ", result:" + result);
                        EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_HOOK_ATTACK", "{hookAttack:"+ type + "}");
                        AppActivityManager.getAppActivityManager().AppExit(mApplication);
                    }
                },5000L);


        // Magisk Check
        DRiskNativeTool.m(1,
                new DRiskCallBack() {
                    // Only reports, whatever the type and result are; the app keeps running.
                    @Override
                    public void onReceive(Context context, int type, boolean result) {
                        LogUtil.d(TAG, "startCheckMagisk() isMainThread:" + (Thread.currentThread() ==
                                Looper.getMainLooper().getThread())+",pid:"+Process.myPid());
                        LogUtil.d(TAG, "startDetection() startCheckMagisk() onReceive() type:" + type + ", result:" + result);
                        EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_MAGISK_DETECTION","");
                    }
                });


        //  Signature Check
        //  需要提前计算出 App 的 Signature
        String currentSignatureByMd5 = AppSignatureUtil.getLegalVerifySignature2(mApplication);
        LogUtil.d(TAG, "startDetection() currentSignatureByMd5:" + currentSignatureByMd5);

        // The signature string from AppSignatureUtil goes to the native side, and only a false
        // result in the callback counts as tampering.
        DRiskNativeTool.a(currentSignatureByMd5, new DRiskCallBack() {

            @Override
            public void onReceive(Context context, int type, boolean result) {
                LogUtil.d(this, "checkAppSignature() isMainThread:" + (Thread.currentThread() ==
                        Looper.getMainLooper().getThread())+",pid:"+Process.myPid());
                LogUtil.d(this, "startDetection() checkAppSignature() onReceive() type:" + type + ", result:" + result);
                if (!result) {
                    EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_SIGNATURE_TAMPER", "");
                    AppActivityManager.getAppActivityManager().AppExit(mApplication);
                }
            }
        });
    }


    /**
     * Must run before any other public call, since both detection stages read mApplication and
     * startDetectionAfterAuthorization checks initStatus. On failure, the status description from
     * the license result becomes the report payload.
     */
    public void init(Application app) {
        this.mApplication=app;
        LicenseKeyResult licenseKeyResult = DRiskNativeTool.k(DRISK_LICENSE_KEY);
        initStatus = licenseKeyResult.c();
        LogUtil.d(this, "init() result:" + licenseKeyResult +
                ", statusDescribe:" + licenseKeyResult.d());
        if (initStatus  == SATE_DETECTION_INIT_SUCCESS) {
            startDetection();
        } else {
            EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_SDK_INIT_FAIL", licenseKeyResult.d());
        }
    }

    /**
     * Returns at once unless init succeeded. The simulator and root checks run once on the work
     * thread; a root hit only reports, while a simulator hit also exits.
     */
    public void startDetectionAfterAuthorization(){
        LogUtil.d(TAG, "onCreate() pid:"+Process.myPid()+",thread:"+Thread.currentThread().getId());
        if (initStatus != SATE_DETECTION_INIT_SUCCESS) {
            return;
        }
        //这些检测需要在获得用户授权之后进行
        HandlerUtils.postToWorkDelayed(() -> {
            boolean isSimulator = DRiskNativeTool.d();
            LogUtil.d(TAG, "isSimulator onReceive():" + isSimulator);
            if (isSimulator) {
                EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_SIMULATOR","");
                AppActivityManager.getAppActivityManager().AppExit(mApplication);
            }
            boolean rootStatus = DRiskNativeTool.f();
            LogUtil.d(TAG, "startDetectionAfterAuthorization() rootStatus:" + rootStatus);
            if (rootStatus) {
                EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_ROOT","");
            }

        }, 0L);
        // 监听Activity劫持
        DRiskNativeTool.n(this.mApplication,
                new DRiskDataCallBack() {
                    // Builds a JSON object with type and obj; the finally block reports and exits
                    // even if put throws, in which case the payload holds only the fields added
                    // before the error.
                    @Override
                    public void onReceive(Context context, int type, Object obj) {
                        LogUtil.d(TAG, "startListenHiJack() isMainThread:" + (Thread.currentThread() ==
                                Looper.getMainLooper().getThread())+",pid:"+Process.myPid());
                        LogUtil.d(TAG, "onHiJackReceive() type:" + type + ",obj:" + obj);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("type", type);
                            jsonObject.put("obj", obj);
                        } catch (JSONException e) {
                            LogUtil.e(this, "onHiJackReceive() convert json error:" + e.getMessage());
                        }finally {
                            EufyEventReport.reportLogEvent("APP_FIRM", "APP_FIRM_ACTIVITY_HIJACK",jsonObject.toString());
                            AppActivityManager.getAppActivityManager().AppExit(mApplication);
                        }
                    }
                }, new Class[0]);
    }
}
