/*
 * Runs the permission-preparation step of a network-configuration flow. It shows the permissions
 * still pending either as a single guided card or as a sortable list. PermissionsManager listens
 * for permission changes and reports them through showNextPermissionDialog, onPermissionGranted
 * and onPermissionDenied. In list mode, items carry itemType 1 while pending and 0 once allowed.
 * viewModel's grant state decides whether the Next button proceeds or only shows a toast.
 * showState_LD, read by isFlowComplete, selects single-card behaviour in every callback; in list
 * mode the step ends through postNodeEvent.
 */
package com.dortevex.configure_v4

import android.Manifest
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityPermissionCheckBinding
import com.dortevex.configure.common.permission.PermissionCallback
import com.dortevex.configure.common.permission.PermissionHelper
import com.dortevex.configure_v4.adapter.PermissionsCheckAdapter
import com.dortevex.configure_v4.adapter.SinglePermissionCheckAdapter
import com.dortevex.configure_v4.adapter.model.PermissionsCheckModel
import com.dortevex.configure_v4.permissions.PermissionsManager
import com.dortevex.configure_v4.viewModel.PermissionCheckViewModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.utils.policyutils.PolicyClickableSpan
import com.dortevex.renvevik.report.EufyEventReport
import java.util.ArrayList

/**
 * desc:工作流-权限弹框
 */

@Route(path = "/configure_net/permission_check")
class PermissionCheckActivity : BaseConfigNetworkActivity<ActivityPermissionCheckBinding>(),
    PermissionCallback {

    override fun getStayEventName() = "CONFIG_NETWORK_READY_PERMISSION_DURATION"
    override fun getClickEventName() = "CONFIG_NETWORK_READY_PERMISSION_SHOW"

    private var permissionsAdapter: PermissionsCheckAdapter? = null

    private var singlePermissionAdapter: SinglePermissionCheckAdapter? = null

    /**
     * Makes sure the list of unauthorized permissions is logged and reported at most once for each
     * activity instance, however often the list changes.
     */
    private var unauthorizedLogged = false

    private lateinit var viewModel: PermissionCheckViewModel

    override fun getLayoutId() = R.layout.activity_permission_check

    /**
     * The order matters: the view model must exist before initView, because both layouts call
     * viewModel.setAllStates. initView reads the permission list value synchronously, so the
     * layout chosen depends on the value present at that moment.
     */
    override fun onCreateTask() {
        super.onCreateTask()

        //初始化buttonClickListener
        mBinding.click = ClickProxy()

        //初始化VM
        initViewModel()

        //权限监听
        PermissionsManager.instance.startPermissionListener(getConfigType())

        //更新需要权限列表
        updatePermissionStatus2()

        //初始化界面
        initView()

        //订阅并处理VM事件
        initObserver()
    }

    /**
     * The header's start icon only closes the screen. API 23 and above use the t18_b text
     * appearance for the title, and older versions fall back to a plain 18sp size.
     */
    override fun initConfigTask() {
        //设置header
        val headerInfo = object : HeaderInfo(this) {
            override fun onStartIconClick2() {
                super.onStartIconClick2()
                finish()
            }
        }

        headerInfo.titleTv.set(getString(R.string.addrobot_prepare))
        headerInfo.titleVisible.set(View.VISIBLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.headerLayout.headerTitle.setTextAppearance(R.style.t18_b)
        } else {
            mBinding.headerLayout.headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        mBinding.headerInfo = headerInfo
    }

    /**
     * The isFinishing guard means a second call after finish() does nothing, so the node event is
     * posted at most once per instance.
     */
    override fun postNodeEvent(nodeAction: String, nodeType: String) {
        if (isFinishing) {
            return
        }
        finish()
        super.postNodeEvent(nodeAction, nodeType)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PermissionCheckViewModel::class.java)
        mBinding.mViewModel = viewModel
    }

    /**
     * Exactly one pending permission selects the guided single card. An empty or null list, or two
     * or more entries, selects the multi-item list.
     */
    private fun initView() {
        val pcs = getPermissionsLiveData().value
        if (pcs?.size == 1) {
            //展示位置等权限引导
            showSinglePermissionLayout()
        } else {
            //展示多个权限
            showMultiPermissionsLayout()
        }
    }


    /**
     * Called with the latest pending list. When the list is empty, single mode ends the step. List
     * mode instead marks every item allowed and only then sets the grant state to true, because
     * each updatePermissionState call resets it to false.
     */
    override fun showNextPermissionDialog() {
        val pcs = getPermissionsLiveData().value

        if (pcs?.isEmpty() == true) {
            //检测完成
            if (isFlowComplete()) {
                postNodeEvent(nodeType = "node_type_permission_check")
            } else {
                for (i in 0 until getPermissionsCheckList().size) {
                    updatePermissionState(getPermissionsCheckList()[i].permission, true)
                }
                viewModel.setGrantState(true)
            }
        } else {

            if (!unauthorizedLogged) {
                unauthorizedLogged = true
                val unAuthorizedPermissionNameList: ArrayList<String> =
                    java.util.ArrayList<String>()
                // The non-empty branch reports the pending permission names once, then recomputes
                // each list item against the pending list.
                for (permission in pcs!!) {
                    unAuthorizedPermissionNameList.add(permission.permission)
                }
                LogUtil.d(
                    TAG, "onUnAuthorizedPermissionListChange() " +
                            "unAuthorizedPermissionNameList:" + unAuthorizedPermissionNameList
                )
                EufyEventReport.reportClickEvent(
                    "CONFIG_NETWORK", "CONFIG_NETWORK_READY_UNAUTHORIZED_PERMISSION",
                    unAuthorizedPermissionNameList.toString()
                )
            }

            if (isFlowComplete()) {
                showSinglePermissionLayout()
            } else {
                if (isFlowComplete()) {
                    showMultiPermissionsLayout()
                } else {

                    //更新权限处理列表
                    for (i in 0 until getPermissionsCheckList().size) {
                        val permission = getPermissionsCheckList()[i]
                        val isAllow = pcs!!.none { it.permission == permission.permission }
                        updatePermissionState(permission.permission, isAllow)
                    }
                }
            }
        }
    }

    /**
     * In single mode any grant ends the step. In list mode the item is marked allowed, and the
     * button is enabled only when no item is still pending.
     */
    override fun onPermissionGranted(permission: String) {
        if (isFlowComplete()) {
            postNodeEvent(nodeType = "node_type_permission_check")
        } else {
            updatePermissionState(permission, true)
            if (hasNoPendingPermissions()) {
                viewModel.setGrantState(true)
            }
        }
    }

    /**
     * In single mode a denial that is not permanent opens the settings page for that permission.
     * In list mode the item is marked pending, and the check dialog is shown again unless the
     * denial is permanent.
     */
    override fun onPermissionDenied(permission: String, denyForever: Boolean) {
        if (isFlowComplete()) {
            if (!denyForever) {
                PermissionsManager.instance.openPermissionSettings(permission, this)
            }
        } else {
            updatePermissionState(permission, false)
            if (!denyForever) {
                showPermissionCheckDialog(getPermission(permission), true)
            }
        }
    }

    /**
     * Descending sort on itemType puts pending items (1) above allowed ones (0). Tapping a row
     * requests its permission only while it is still pending.
     */
    private fun showMultiPermissionsLayout() {
        viewModel.setAllStates(false)

        //设置权限列表
        mBinding.clSinglePermissions.visibility = View.GONE
        mBinding.clMultiPermissions.visibility = View.VISIBLE

        getPermissionsCheckList().sortByDescending {
            it.itemType
        }

        permissionsAdapter = PermissionsCheckAdapter(getPermissionsCheckList())
        mBinding.rvPermissionsList.adapter = permissionsAdapter

        mBinding.rvPermissionsList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        permissionsAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as PermissionsCheckModel
            if (item.itemType == 1) {
                requestPermission(item.permission)
            }
        }
        mBinding.btNext.text = getString(R.string.addrobot_allow_start_link)
    }

    /**
     * Requires a non-empty pending list, because only its first entry is shown.
     */
    private fun showSinglePermissionLayout() {
        viewModel.setAllStates(true)
        mBinding.clSinglePermissions.visibility = View.VISIBLE

        val pcs = getPermissionsLiveData().value
        val permissionModel = pcs!![0]

        //设置权限的动画
        if (permissionModel.guideImageResId != 0) {
            mBinding.ivImage.setImageResource(permissionModel.guideImageResId)
            val animationDrawable: AnimationDrawable = mBinding.ivImage.drawable as AnimationDrawable
            animationDrawable.start()
        }

        //设置权限的标题
        for ((apiRes, params) in permissionModel.guideStepTitleMap) {
            if (params.isEmpty()) {
                mBinding.tvSingleGuideTitle.text = getString(apiRes)
            } else {
                val finalParams = resolveStrings(params)
                val content = getString(apiRes, *finalParams)
                mBinding.tvSingleGuideTitle.text = content
            }
        }

        //设置权限需要做的事情
        val rs = permissionModel.guideStepMap
        val permissions = ArrayList<String>()
        // Each guide step becomes one row of text, formatted with its resolved arguments when it
        // has any.
        for ((apiRes, params) in rs) {
            if (params.isEmpty()) {
                permissions.add(getString(apiRes))
            } else {
                val finalParams = resolveStrings(params)
                val content = getString(apiRes, *finalParams)
                permissions.add(content)
            }
        }
        singlePermissionAdapter = SinglePermissionCheckAdapter(permissions)
        mBinding.rvSingleGuideList.adapter = singlePermissionAdapter
        mBinding.rvSingleGuideList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        mBinding.btNext.text = getString(permissionModel.guideOperationResId)

        //设置为什么允许该权限
        if (permissionModel.isShowGuideReason) {
            mBinding.tvWhy.visibility = View.VISIBLE
            // The reason string is formatted with the permission's guide title string as its
            // argument.
            val reason = getString(permissionModel.guideReasonResId, getString(permissionModel.guideTitleResId))
            mBinding.tvWhy.text = reason

            mBinding.tvWhy.setOnClickListener {
                EufyEventReport.reportClickEvent(
                    "CONFIG_NETWORK",
                    "CONFIG_NETWORK_READY_POSITION_REASON", ""
                )
                // An information-only dialog: the right button is hidden and the left button just
                // dismisses it, because both listener methods are empty.
                val dialog = MoppingConfirmDialog.Builder()
                val reason1 = this.getString(R.string.addrobot_allow_lct_answer)
                val doc1 = this.getString(R.string.addrobot_allow_lct_privacy_doc)
                dialog.content = createPolicyLinkText(reason1, doc1)
                dialog.leftText = getString(R.string.common_ok_all_caps)
                dialog.rightVisible = false
                dialog.mListener = object : MoppingConfirmDialog.OnDialogClickListener{
                    override fun onRightClick() {
                    }

                    override fun onLeftClick() {
                    }
                }
                val mDialog = dialog.create(this)
                mDialog.show()
            }
        } else {
            mBinding.tvWhy.visibility = View.GONE
        }
    }

    /**
     * Linear search returning the first item with an equal permission name. It returns null when
     * nothing matches, and callers treat null as "no such item".
     */
    private fun getPermission(permission: String?): PermissionsCheckModel? {
        for (i in 0 until getPermissionsCheckList().size) {
            if (getPermissionsCheckList()[i].permission == permission) {
                return getPermissionsCheckList()[i]
            }
        }
        return null
    }

    inner class ClickProxy {
        /**
         * The Next button does nothing useful until the grant state is true. In single mode it
         * then requests the first pending permission, using the runtime dialog for Android
         * permissions and the settings page otherwise. In list mode it ends the step.
         */
        fun onClick() {
            if (viewModel.grantState_LD.value == true) {
                if (isFlowComplete()) {
                    val permissionList = getPermissionsLiveData().value
                    if (permissionList != null && permissionList.isNotEmpty()) {
                        val permission: String = permissionList[0].permission
                        if (isAndroidPermission(permission)) {
                            requestPermission(permission)
                        } else {
                            PermissionsManager.instance.openPermissionSettings(permission, this@PermissionCheckActivity)
                        }
                    }
                } else {
                    postNodeEvent(nodeType = "node_type_permission_check")
                }
            } else {
                ToastUtils.showShort(getString(R.string.addrobot_allow_start_fail))
            }
        }
    }

    /**
     * A null or empty name returns without any request.
     */
    private fun requestPermission(permission2: String?) {
        val permission: String = if (permission2.isNullOrEmpty()) {
            return
        } else {
            permission2
        }
        if (isAndroidPermission(permission)) {
            val permissionHelper = PermissionHelper.Builder()
            // On Android 12 and later, Bluetooth scanning is requested together with
            // BLUETOOTH_CONNECT in one request. Older versions request only the scan permission.
            if (permission == Manifest.permission.BLUETOOTH_SCAN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val permissions = arrayOf(permission, Manifest.permission.BLUETOOTH_CONNECT)
                    permissionHelper.setMultiplePermissions(permissions)
                } else {
                    permissionHelper.setSinglePermission(permission)
                }
            } else {
                permissionHelper.setSinglePermission(permission)
            }
            permissionHelper.setCallback(this)
            permissionHelper.show(supportFragmentManager)
        } else {
            // Non-Android permissions are checked directly through PermissionsManager, since there
            // is no runtime dialog for them. If not yet granted, list mode shows the check dialog.
            if (PermissionsManager.instance.isPermissionGranted(permission)) {
                updatePermissionState(permission, true)
                if (hasNoPendingPermissions()) {
                    viewModel.setGrantState(true)
                }
            } else {
                if (!isFlowComplete()) {
                    showPermissionCheckDialog(getPermission(permission), true)
                }
            }
        }
    }

    /**
     * Unknown names are ignored. itemType 0 means allowed and 1 means pending.
     */
    private fun updatePermissionState(permission: String?, isAllow: Boolean) {

        val permissionModel = getPermission(permission) ?: return
        val itemType = if (isAllow) {
            0
        } else {
            1
        }
        permissionModel.itemType = itemType

        // The grant state is always cleared here, so callers that want the button enabled must set
        // it to true after this call.
        viewModel.setGrantState(false)


        //重新排序
        if (getPermissionsCheckList().size > 1) {
            getPermissionsCheckList().sortByDescending {
                it.itemType
            }
        }
        permissionsAdapter?.notifyDataSetChanged()
    }

    /**
     * A null showState_LD counts as false.
     */
    private fun isFlowComplete(): Boolean {
        return viewModel.showState_LD.value == true
    }

    /**
     * Turns resource ids into format arguments. 0 becomes an empty string, and an id with no
     * string resource becomes its own number as text. For example, [validId, 0, 5] gives [its
     * text, "", "5"] when 5 is not a resource.
     */
    private fun resolveStrings(params: Array<Int>): Array<String> {
        val finalParams = Array(params.size) { "" }
        for (i in params.indices) {
            finalParams[i] = if (params[i] != 0) {
                try {
                    getString(params[i])
                } catch (e: Resources.NotFoundException) {
                    params[i].toString()
                }
            } else {
                ""
            }
        }
        return finalParams
    }

    /**
     * Case-sensitive search for the first occurrence of keyWord; only that range becomes
     * clickable. If keyWord is absent, the text is returned without any span.
     */
    private fun createPolicyLinkText(text: String, keyWord: String): SpannableString {
        val spannableString = SpannableString(text)
        val index = text.indexOf(keyWord, 0, false)
        if (index >= 0) {
            spannableString.setSpan(
                PolicyClickableSpan(this, keyWord, null),
                index, index + keyWord.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * True for an empty list, and false as soon as any item still has itemType 1.
     */
    private fun hasNoPendingPermissions(): Boolean {
        for (permissionCheckItem in getPermissionsCheckList()) {
            if (permissionCheckItem.itemType == 1) {
                return false
            }
        }
        return true
    }
}
