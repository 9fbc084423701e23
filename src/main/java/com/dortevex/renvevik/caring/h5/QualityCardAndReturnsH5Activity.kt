/*
 * Shows a web page in a WebView and bridges it to native features. The page URL, aiotToken and
 * aiotUserID come from launch extras copied in through ARouter, and an empty URL falls back to a
 * string resource. The page calls back through the object registered as "EufyJS" to log out, go
 * back, change the header, toggle pull-to-refresh, read app and account info, and report tracking
 * events. A file-input request from the page is kept as a ValueCallback. It is routed to a
 * photo/album dialog or a video picker behind runtime permission checks, and answered from
 * onRequestPermissionsResult or onActivityResult with the picked Uri or null.
 */
package com.dortevex.renvevik.caring.h5

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider

import com.dranetor.utils.provider.TuyaProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dranetor.utils.provider.DeviceProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.permissions.PermissionChecker
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.SystemVersionUtil
import com.dortevex.basiccomp.utils.Utils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureParameterStyle
import com.dortevex.renvevik.help.feedback.utils.EufyPictureStyle
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.DeviceProviderIml
import com.dortevex.renvevik.R
import com.dortevex.renvevik.caring.view.SelectPhotoStyleDialog
import com.dortevex.renvevik.common.utils.CookieUtils
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.databinding.QualityCardAndReturnsWebviewBinding
import com.dortevex.renvevik.report.EufyEventReport
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.EmptyViewModel

import java.io.File
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/main/menu/qualityCardAndReturns")
class QualityCardAndReturnsH5Activity : BaseActivity<QualityCardAndReturnsWebviewBinding, EmptyViewModel>() {
    private val PAGE_TAG = "QualityCardAndReturnsH5Activity"
    /**
     * Matched with contains() in shouldOverrideUrlLoading, so the scheme anywhere in a URL
     * triggers the action, not only as a prefix.
     */
    private val H5_EXIT_URL = "app://exit" // 自定义scheme，h5识别出此scheme即退出h5
    private val H5_GO_TO_LOGIN_URL = "app://login" // 自定义scheme，h5识别出此scheme即退出登录并跳转登录页
    /**
     * Key of the LiveEventBus channel that exitAndGoToLogin posts true to after clearing the
     * token.
     */
    val EVENT_REFRESH_WIDGET = "eventRefreshWidget"

    private val SELECT_PICTURE_MAX = 3 // 图片最大可选数量
    private val SELECT_VIDEO_MAX = 1 // 视频最大可选数量
    private val VIDEO_COMPRESS_MAX_SIZE = 30 * 1024 // 视频压缩大小上限
    private val RECORD_VIDEO_SECOND = 2 * 60 // 最大可录像时长（秒）
    private val VIDEO_MAX_MILLISECOND = 121999 // 毫秒单位的最大视频时长

    // 权限请求码
    private val REQUEST_PERMISSION_TAKE_PHOTO = 257
    private val REQUEST_PERMISSION_SELECT_IMAGE = 258
    private val REQUEST_PERMISSION_SELECT_VIDEO = 259

    // 页面请求码
    private val REQUEST_TAKE_PHOTO = 257
    /**
     * These reuse the permission codes' values (257–259). They don't collide, because permission
     * replies arrive in onRequestPermissionsResult and picker results in onActivityResult.
     */
    private val REQUEST_SELECT_IMAGE = 258
    private val REQUEST_SELECT_VIDEO = 259

    /**
     * Taken from the page's navBarStatusChange payload; it is 0 when the JSON omits the field.
     */
    private var backOperation = 0

    /**
     * Main-looper handler created in initComp and cleared in onDestroy. onActivityResult uses it
     * to delay the camera result, and skips delivery when it is null.
     */
    private var mHandler: Handler? = null

    /**
     * The page's pending file-chooser callback, replaced on each onShowFileChooser. Picks,
     * cancels, denials and failed results are reported through it, as a Uri array or null.
     */
    private var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    /**
     * Absolute path of the file the camera app is told to write. It is set in cameraType before
     * the capture intent starts and read back in onActivityResult.
     */
    private var mCurrentPhotoPath = ""

    @Autowired(name = "url")
    @JvmField var mUrl = ""

    @Autowired(name = "aiotToken")
    @JvmField var aiotToken = ""

    @Autowired(name="aiotUserID")
    @JvmField var aiotUserID = ""

    /**
     * Assigned in initHeaderInfo. showTitleJs writes the title here, so it throws
     * UninitializedPropertyAccessException if a visible-header update runs first.
     */
    lateinit var headerInfo: HeaderInfo
    var titleText: String = ""

    /**
     * Order matters here: settings and both clients are in place before loadUrl, so the first load
     * already gets JavaScript, URL interception and file chooser handling.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        // When BuildEnv.sIsMonkey is set, the screen closes at once, so no page loads and no
        // bridge is registered.
        if(BuildEnv.sIsMonkey){
            finish()
            return
        }
        mHandler = Handler(Looper.getMainLooper())
        initWebViewSetting()

        var pictureStyle = EufyPictureStyle.createStyle(this)
        mPictureParameterStyle = pictureStyle

        // 配置webView加载界面
        mBinding.webview.apply {
            // Each finished load clears the refresh spinner. This covers the first load as well as
            // pull-to-refresh reloads.
            webViewClient = object : WebViewClient() {
                /**
                 * H5页面加载完成监听。
                 */
                override fun onPageFinished(view: WebView, url: String) {
                    // 停止刷新
                    mBinding.webviewRefreshView.isRefreshing = false
                }

                /**
                 * 拦截自定义scheme的url。
                 * @return 是否已处理该url，未处理的交给WebView加载
                 */
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // 当webview加载地址中为h5退出页面协议scheme时，关闭h5。
                    if (url.contains(H5_EXIT_URL)) {
                        this@QualityCardAndReturnsH5Activity.finish()
                        return true
                    }
                    // 当webview加载地址中为h5退出登录协议scheme时，退出登录并进入登录页面。
                    else if (url.contains(H5_GO_TO_LOGIN_URL)) {
                        // Whatever happens inside, exitAndGoToLogin always starts the login screen
                        // from its finally block.
                        exitAndGoToLogin()
                        return true
                    }else {
                        // Any other URL falls to the default handling, so the WebView loads it
                        // itself.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }

            /**
             * 处理h5页面的文件选择。
             */
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    val types = fileChooserParams?.acceptTypes
                    val videoPickType = types != null && types.contains(".mp4")
                    // 根据接受类型区分照片和视频选择
                    this@QualityCardAndReturnsH5Activity.openFileChooseImg(videoPickType, filePathCallback)
                    // Returning true tells the WebView that filePathCallback will be answered
                    // later by the flows below.
                    return true
                }

            }
        }

        // The local function only reloads; onPageFinished then turns isRefreshing off.
        mBinding.webviewRefreshView.setOnRefreshListener {
            fun onRefresh() {
                mBinding.webview.reload()
            }
            // 下拉刷新时重新加载页面
            onRefresh()
        }

        // This covers both an absent "url" extra, where the field stays "", and an empty one.
        if (TextUtils.isEmpty(mUrl)) {
            mUrl = resources.getString(R.string.renvevik_official_website) // 官网地址
        }

        // Pull-to-refresh starts disabled; only the page can enable it through
        // togglePullToRefresh.
        mBinding.webviewRefreshView.isEnabled = false // 默认不可以下拉刷新
        mBinding.webview.loadUrl(mUrl)

        // 将android和webview方法进行绑定
        mBinding.webview.addJavascriptInterface(this@QualityCardAndReturnsH5Activity, "EufyJS")
    }

    /**
     * Signs the user out and returns to login. Failures in the try block are only logged. The
     * finally block always starts /account/login and finishes this screen through
     * HandlerUtils.waitMinuteFinishActivity. Under Monkey it returns before doing anything.
     */
    fun exitAndGoToLogin() {
        if(BuildEnv.sIsMonkey){
            return
        }
        try {
            EufySpHelper.clearToken(this@QualityCardAndReturnsH5Activity)
            LiveEventBus.get(EVENT_REFRESH_WIDGET, Boolean::class.java).post(true)
            // as? yields null if the route doesn't resolve to a TuyaProvider, so that logout is
            // skipped instead of throwing.
            val tuyaProvider = ARouter.getInstance().build("/tuya/TuyaProvider/path")
                .navigation() as? TuyaProvider
            if (tuyaProvider != null) {
                tuyaProvider.apply {
                    logoutAccount()
                }
            }
            val deviceProvider = ARouter.getInstance().build("/device/DeviceProvider/path")
                .navigation()
            // The route result is tried as DeviceProvider first, then as DeviceProviderIml. If it
            // is neither, no message is sent.
            if(deviceProvider is DeviceProvider){
                deviceProvider.hanlderMessage("EVENT_KEY_DELETE_ACCOUT")
            }else{
                (deviceProvider as? DeviceProviderIml?)?.hanlderMessage("EVENT_KEY_DELETE_ACCOUT")
            }
        }catch (e:Exception){
            LogUtil.d("h5 token not in use,restart failed：errormsg=${e.message}")
            e.printStackTrace()
        }finally {
            Utils.startActivity("/account/login")
            HandlerUtils.waitMinuteFinishActivity(this@QualityCardAndReturnsH5Activity)
        }
    }

    /**
     * Bridge methods are called on a WebView background thread. The logout touches views and
     * starts activities, so it is posted to the UI thread.
     */
    @JavascriptInterface
    fun appLoginOut(){
        // 在主线程退出登录并跳转登录页
        runOnUiThread(Runnable {
            exitAndGoToLogin()
        })
    }

    /**
     * Returns true to the page only after finishing mContext as an Activity. It returns false when
     * mContext is not an Activity, or when its localClassName (relative to the app package) is
     * exactly "HomeActivity".
     */
    @JavascriptInterface
    fun backToNative():Boolean {
        LogUtil.d(TAG, "backToNative")
        var currWind = mContext
        when(currWind){
            is Activity -> {
                if(TextUtils.equals(currWind.localClassName, "HomeActivity")){
                    // 已经是android 主页面，不执行finish
                }else{
                    currWind.finish()
                    return true
                }
            }
        }

        return false
    }

    /**
     * 关联h5界面Js方法：根据h5传入的参数显示或隐藏导航栏。
     * @param params 导航栏状态的json字符串
     */
    @JavascriptInterface
    fun navBarStatusChange(params:String){
        // Parsing and view changes are posted to the UI thread because bridge calls arrive off it.
        runOnUiThread { showTitleJs(params) }
    }

    /**
     * h5传入的导航栏状态：
     *  hideNavbar——是否隐藏导航栏；true 隐藏 false 展示
     *  navTitle——导航栏标题
     *  backOperation——返回操作类型
     *  extraJsPath——额外的js路径
     */
    data class TitleHideEvent(val hideNavbar:Boolean, val navTitle:String, val backOperation:Int = 0, val extraJsPath:String)
    /**
     * Parses JSON such as {"hideNavbar":false,"navTitle":"Returns","backOperation":1} into
     * TitleHideEvent. Null params or a null parse result changes nothing. hideNavbar true hides
     * the header; otherwise the header is shown and navTitle is set as its title, even an empty
     * one.
     */
    private fun showTitleJs(params:String?) {
        LogUtil.d(PAGE_TAG, "showTitleJs: $params")
        params?.let {
            var titleData = GsonUtils.fromJson(params, TitleHideEvent::class.java)
            // This return leaves showTitleJs itself, not only the let block.
            titleData?:return
            backOperation = titleData.backOperation
            if(titleData.hideNavbar){
                mBinding.headerLayout.headerLayout.visibility = View.GONE
            }else {
                if (!TextUtils.isEmpty(titleData.navTitle)) {
                    mBinding.headerLayout.headerLayout.visibility = View.VISIBLE
                    headerInfo.titleTv.set(titleData.navTitle)
                } else {
                    mBinding.headerLayout.headerLayout.visibility = View.VISIBLE
                    headerInfo.titleTv.set(titleData.navTitle)
                }
            }
        }
    }

    /**
     * 关联h5界面Js方法：开启或关闭下拉刷新。
     */
    @JavascriptInterface
    fun togglePullToRefresh(isRefreshable: Boolean) {
        // post runs the change on the view's UI thread, because the bridge call comes from a
        // background thread.
        mBinding.webviewRefreshView.post {
            mBinding.webviewRefreshView.isEnabled = isRefreshable
            LogUtil.d(PAGE_TAG,"Toggle pull to refresh: $isRefreshable")
        }
    }

    /**
     * Returns a JSON string that the page reads synchronously. "gtoken" carries aiotUserID, and
     * "userInterfaceStyle" is 2 in dark mode and 1 otherwise. A JSONException stops the remaining
     * puts, so the page gets only the keys added before it.
     */
    @JavascriptInterface
    fun getNativeInfo(): String {
        var baseInfo: String
        val args = JSONObject().apply {
            try {
                put("gtoken", aiotUserID)
                put("appVersion", AppUtils.getAppVersion(Utils.getContext()))
                put("token", EufySpHelper.getToken(this@QualityCardAndReturnsH5Activity))
                put("aiotToken", aiotToken)
                put("appName", "eufy_home")
                put("country", CookieUtils.getCountryCode())
                put("email", UserBean.getUserBean().email)
                put("domain", RetrofitManager.getBaseHost())
                put("userInterfaceStyle", if (EufySpHelper.isDarkMode(this@QualityCardAndReturnsH5Activity)) 2 else 1)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        baseInfo = args.toString()
        return baseInfo
    }

    /**
     * 关联h5界面Js方法：上报h5传入的埋点事件。
     */
    @JavascriptInterface
    fun uploadTrackings(params: String?) {
        // User and device fields are always sent. The page's "events" array is added only when
        // params parse to an object holding an array under "events".
        var reportEvent = HashMap<String, Any>().apply {
            put("user_id", UserBean.getUserBean().id)
            put("uuid", AppUtils.getUUID(Utils.getContext()))
            put("country", AppUtil.getSystemCountry().uppercase())
            put("phone_brand", SystemVersionUtil.getDeviceBrand())
            put("phone_model", SystemVersionUtil.getSystemModel())
            put("phone_name", SystemVersionUtil.getPhoneName())
            put("sys_version", SystemVersionUtil.getSystemVersion()) // 获取系统版本号
        }
        try {
            params?.let {
                val jsonObject = GsonUtils.fromJson(params, JsonObject::class.java)

                val parser = JsonParser()
                // The "events" element is re-serialized and parsed again. For {"events":[{...}]}
                // this yields the JsonArray. A missing key or a non-array value ends in an
                // exception that the catch absorbs, and the report is still sent without events.
                val eventsObject = parser.parse(jsonObject["events"].toString())
                val eventsArray: JsonArray = eventsObject.asJsonArray

                reportEvent.put("events", eventsArray)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        EufyEventReport.reportEventsH5(reportEvent, null)
    }

    /**
     * Called from initComp before the clients and URL are set. It enables file and content access,
     * JavaScript, DOM storage, database storage and zoom with the controls hidden.
     */
    private fun initWebViewSetting() {
        mBinding.webview.settings.apply {
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true

            loadsImagesAutomatically = true
            blockNetworkImage = false
            blockNetworkLoads =
                false //是否禁止加载网络资源，false表示允许加载网络资源
            builtInZoomControls = true
            //设置是否支持缩放
            setSupportZoom(true)
            // 不显示缩放控件
            displayZoomControls = false
            //缩放至屏幕的大小
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode =
                if (NetworkUtils.isConnected()) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_CACHE_ELSE_NETWORK
            databaseEnabled = true
            domStorageEnabled = true
            // NetworkUtils.isConnected() is read once here, so the cache policy does not follow
            // network changes while the page is open.
            cacheMode = // 根据cache-control决定是否从网络上取数据
                if (NetworkUtils.isConnected()) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
            //支持js
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON_DEMAND
            setNeedInitialFocus(true)
            //保存表单数据
            saveFormData = true
            //不支持多窗口
            setSupportMultipleWindows(false)
            // 提高渲染优先级
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
    }

    /**
     * Only the first entry is checked, so in a multi-permission request the first permission alone
     * decides. For take-photo that is CAMERA. An empty array, from an interrupted request, counts
     * as denied.
     */
    private fun isAllowFirst(grantResults: IntArray): Boolean {
        return grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Set from EufyPictureStyle in initComp.
     */
    private lateinit var mPictureParameterStyle : PictureParameterStyle

    /**
     * 拉起相册和摄像选择
     */
    private fun openFileChooseImg(videoPickType: Boolean, filePathCallback: ValueCallback<Array<Uri>>?) {
        // Replaces any earlier pending callback; the new chooser's result goes to this one.
        mUploadMessageForAndroid5 = filePathCallback

        // 区分视频和图片
        val chooseMode = if(videoPickType) PictureMimeType.ofVideo() else PictureMimeType.ofImage()
        // PictureMimeType only tags the mode here; the actual picking uses system intents.
        startPicAndVideoSelector(chooseMode)
    }

    /**
     * All three must be granted. That is READ_MEDIA_IMAGES on API 33+ or READ_EXTERNAL_STORAGE
     * below it, plus WRITE_EXTERNAL_STORAGE and CAMERA on every level.
     */
    private fun checkTakephotoPermissions(): Boolean{
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                        && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)){
                return true
            }
        }else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)){
                return true
            }
        }else if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)){
            return true
        }
        return false
    }
    /**
     * Same per-level storage checks as checkTakephotoPermissions, without CAMERA.
     */
    private fun checkImagePermissions(): Boolean{
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                        && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                return true
            }
        }else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                return true
            }
        }else if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))){
            return true
        }
        return false
    }
    /**
     * The needed set depends on the level. API 33+ needs READ_MEDIA_VIDEO and
     * WRITE_EXTERNAL_STORAGE, API 30–32 only READ_EXTERNAL_STORAGE, and below 30 both read and
     * write storage. requestStoragePermission asks for these same sets.
     */
    private fun checkVideoPermissions(): Boolean{
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO)
                        && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                return true
            }
        }else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))){
                return true
            }
        }else if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))){
            return true
        }
        return false
    }
    /**
     * Used for the video picker. The reply arrives in onRequestPermissionsResult under
     * requestCode, where only the first entry counts: READ_MEDIA_VIDEO on 33+,
     * WRITE_EXTERNAL_STORAGE below 30.
     */
    private fun requestStoragePermission(activity: Activity, requestCode: Int){
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // request storage permission
            PermissionChecker.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), requestCode
            )
        }else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            // request storage permission
            PermissionChecker.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
        }else{
            // request storage permission
            PermissionChecker.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
        }
    }
    /**
     * Asks for gallery access by API level. When the first entry is granted,
     * onRequestPermissionsResult goes on to selectImageFromAlbum.
     */
    fun requestImagePermission(activity: Activity, requestCode: Int){
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // request gallery permission
            PermissionChecker.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), requestCode
            )
        }else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            // request gallery permission
            PermissionChecker.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
        }else{
            // request gallery permission
            PermissionChecker.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
        }
    }
    /**
     * On API 33+ this also asks for RECORD_AUDIO. CAMERA is first in both arrays, so a CAMERA
     * grant alone lets onRequestPermissionsResult start the camera.
     */
    fun requestTakephotoPermission(activity: Activity, requestCode: Int){
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            PermissionChecker.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                requestCode
            )
        }else {
            // request camera and gallery permission
            PermissionChecker.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }
    /**
     * Each granted case starts its flow and returns. A denied first permission or an unknown code
     * falls through and answers the page's callback with null, releasing its file input.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_PERMISSION_TAKE_PHOTO -> if (isAllowFirst(grantResults)) {
                // 代码执行到这里说明已经获取了权限.
                takePhoto()
                return
            }
            REQUEST_PERMISSION_SELECT_IMAGE -> {  // 代码执行到这里说明已经获取了相册权限.
                if (isAllowFirst(grantResults)) {
                    selectImageFromAlbum()
                    return
                }
            }
            REQUEST_PERMISSION_SELECT_VIDEO -> {  // 代码执行到这里说明已经获取了相册权限.
                if (isAllowFirst(grantResults)) {
                    selectVideoFromAlbum()
                    return
                }
            }
        }

        // 未获得权限时通知文件上传消息为空
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5?. onReceiveValue(null);
        }
    }

    /**
     * 手机拍照
     */
    private fun takePhoto() {
        // The file name is the current epoch milliseconds followed by "_upload.png", so each
        // capture gets a new file.
        val intentFromCapture =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val fileName = System.currentTimeMillis().toString() + "_upload.png"

        cameraType(intentFromCapture, StringBuilder(fileName))
    }

    /**
     * Creates the target file in the app-specific Pictures directory and gives the camera app a
     * Uri to write it. That is a FileProvider content Uri with a read grant on API 24+, and a file
     * Uri below. The authority packageName + ".provider" must match a declared FileProvider. The
     * path is saved before the capture starts so onActivityResult can find the photo.
     */
    private fun cameraType(intentFromCapture: Intent, fileName: StringBuilder) {
        var currentPhotoFile =
            File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Creates the Pictures folder if needed so the camera app can write the file into it.
            if (!currentPhotoFile.parentFile.exists()) {
                currentPhotoFile.parentFile.mkdirs()
            }
            intentFromCapture.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION //对目标应用临时授权该Uri所代表的文件
            val contentUri = FileProvider.getUriForFile(
                applicationContext, packageName + ".provider",
                currentPhotoFile
            )
            //通过FileProvider创建一个content类型的Uri
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
        } else {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(currentPhotoFile))
        }

        mCurrentPhotoPath = currentPhotoFile.absolutePath

        startActivityForResult(intentFromCapture, REQUEST_TAKE_PHOTO)
    }

    /**
     * Video goes straight to the system picker once permission is granted; images go through a
     * dialog offering album or camera.
     */
    private fun startPicAndVideoSelector(chooseMode: Int) {
        if(chooseMode == PictureMimeType.ofVideo()){
            // selectVideo
            if(checkVideoPermissions()){
                selectVideoFromAlbum()
            }else{
                requestStoragePermission(this, REQUEST_PERMISSION_SELECT_VIDEO)
            }
        }else{
            // select image
            showSelectPhotoDialog()
        }
    }

    /**
     * Each dialog choice checks its own permission set and either proceeds or requests it,
     * continuing in onRequestPermissionsResult. Cancel answers the page with null.
     */
    private fun showSelectPhotoDialog() {
        var dialog = SelectPhotoStyleDialog(this)
        dialog.setViewClickListener(object : SelectPhotoStyleDialog.ViewClickListener {
            override fun onGoAlbum() {
                if(checkImagePermissions()){
                    selectImageFromAlbum()
                }else{
                    requestImagePermission(this@QualityCardAndReturnsH5Activity, REQUEST_PERMISSION_SELECT_IMAGE)
                }
            }

            override fun onTakePhoto() {
                if(checkTakephotoPermissions()){
                    takePhoto()
                }else{
                    requestTakephotoPermission(this@QualityCardAndReturnsH5Activity, REQUEST_PERMISSION_TAKE_PHOTO)
                }
            }

            override fun onCancel() {
                // 通知文件上传消息为空
                if (mUploadMessageForAndroid5 != null) {
                    mUploadMessageForAndroid5?.onReceiveValue(null)
                }
            }
        })
        dialog.show()
    }

    /**
     * 调用Android系统相册选择图片
     */
    private fun selectImageFromAlbum() {
        // Without EXTRA_ALLOW_MULTIPLE the picker returns one Uri in data.data, which is what
        // onActivityResult reads.
        val intent = Intent()
        intent.type = "image/*" 
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_SELECT_IMAGE)
    }
    private fun selectVideoFromAlbum() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE) // 仅可打开的文件
        startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_SELECT_VIDEO)
    }
    /**
     * Only RESULT_OK delivers content; any other result code answers null. Album results pass
     * data.data as a one-element array, or null when no Uri came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 没有成功时回调为空
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_IMAGE){
                data?.data?.let {
                    mUploadMessageForAndroid5?.onReceiveValue(arrayOf(it))
                } ?: mUploadMessageForAndroid5?.onReceiveValue(null)
            }
            else if (requestCode == REQUEST_SELECT_VIDEO){
                data?.data?.let {
                    // 将选择的文件uri返回H5
                    mUploadMessageForAndroid5?.onReceiveValue(arrayOf(it))
                } ?: mUploadMessageForAndroid5?.onReceiveValue(null)
            }
            else if (requestCode == REQUEST_TAKE_PHOTO) {
                // The camera writes to mCurrentPhotoPath and returns no data, so the Uri is built
                // from the saved path. If the path is empty, nothing is delivered.
                if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                    val imgUrl = File(mCurrentPhotoPath)
                    val fromFile = Uri.fromFile(imgUrl)

                    // Asks the media scanner to index the new photo.
                    sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            fromFile
                        )
                    )

                    // 如果mHandler没有初始化过，不做处理.
                    if (mHandler == null) {
                        return
                    }

                    mHandler?.postDelayed({
                        val contentUri = Uri.fromFile(imgUrl)
                        mUploadMessageForAndroid5?.onReceiveValue(arrayOf(contentUri))
                    }, 500)
                }
            }
        } else {
            // 通知文件上传消息为空
            if (mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5?.onReceiveValue(null)
            }
        }
    }

    /**
     * Removing all callbacks cancels a pending photo delivery. Nulling the handler makes later
     * camera results return early.
     */
    override fun onDestroy() {
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    /**
     * Builds the header model: the start icon acts as back and the end icon closes the screen. The
     * title is shown only if titleText is non-empty at this moment. This also assigns headerInfo,
     * which showTitleJs relies on.
     */
    override fun initHeaderInfo(mBinding: QualityCardAndReturnsWebviewBinding?) {

        headerInfo = object : HeaderInfo(this) {
            override fun onEndIconClick2() {
                finish()
            }

            override fun onStartIconClick2() {
                onBackPressed()
            }
        }

        if (!TextUtils.isEmpty(titleText)) {
            headerInfo.titleTv.set(titleText)
            headerInfo.titleVisible.set(View.VISIBLE)
        }
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1)
        headerInfo.endIconRes.set(R.drawable.ic_icon_outline_close)

        // Tints the right icon with the theme's brand attribute so it follows light and dark
        // themes.
        VectorDrawableUtils.setSvgDrawableColor(
            mBinding?.headerLayout?.rightIcon,
            ThemeAttrValueUtil.getThemeResourceId(R.attr.brand)
        )

        mBinding?.headerInfo = headerInfo

        LogUtil.d(this, "initHeaderInfo() titleText = $titleText")
    }

    /**
     * The screen keeps no view-model state; EmptyViewModel fills BaseActivity's type parameter.
     */
    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.quality_card_and_returns_webview
    }
}
