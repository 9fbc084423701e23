/*
 * A headless Fragment asks for runtime permissions and reports each outcome to a
 * PermissionCallback. The Builder collects either one permission or an array, plus the callback,
 * and show then works in one of two ways. It either reuses the fragment found under TAG and
 * rechecks at once, or adds a new fragment whose onCreate starts the check. A single permission
 * takes precedence over the array, and one already granted is reported without a system dialog.
 * Both launchers read the callback and permission fields only when a result arrives, so values set
 * by a later show call are the ones used.
 */
package com.dortevex.configure.common.permission

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 *
 * description： 用于检查apk权限与动态申请权限（仅支持单个权限申请和多个权限申请）。
 */
class PermissionHelper : Fragment() {

    companion object {
        /**
         * Also serves as the fragment tag that Builder.show uses to find an existing instance.
         */
        private val TAG = PermissionHelper::class.simpleName
    }

    /**
     * These three fields are filled by Builder.show before the check runs and are read again by
     * the launcher callbacks when the result comes back.
     */
    private var multiplePermissions: Array<String>? = null//多个权限的字符串
    private var singlePermission: String? = null//单个权限的字符串
    private var callback: PermissionCallback? = null//回调

    /**
     * 监听多个权限申请后的结果
     */
    private val mMultiplePermissionResult: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Each entry gets its own granted or denied call, then one summary call follows;
                // for example {CAMERA=true, LOCATION=false} gives onPermissionGranted(CAMERA),
                // onPermissionDenied(LOCATION, rationale), then onPermissionsResult([CAMERA],
                // [LOCATION]).
                val deniedPermissions = mutableListOf<String>()
                val grantedPermissions = mutableListOf<String>()

                it.forEach { entry ->
                    Log.d(TAG, "mMultiplePermissionResult key = ${entry.key} value = ${entry.value}")
                    if (entry.value) {
                        callback?.onPermissionGranted(entry.key)
                        grantedPermissions.add(entry.key)
                    } else {
                        // The rationale flag is forced to false below API 23; on newer versions it
                        // is false when the user chose not to be asked again.
                        callback?.onPermissionDenied(
                                entry.key,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(
                                        entry.key
                                )
                        )
                        deniedPermissions.add(entry.key)
                    }
                }
                callback?.onPermissionsResult(grantedPermissions, deniedPermissions)
            }

    /**
     * 监听单个权限申请后的结果
     */
    private val mSinglePermissionResult: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                Log.d(TAG, "mSinglePermissionResult permission:$singlePermission result:$it")
                // With no callback the result is only logged; the permission name comes from the
                // field at result time, not from the launch call.
                callback?.let { back ->
                    val permission = singlePermission!!
                    if (it) {
                        back.onPermissionGranted(permission)
                    } else {
                        back.onPermissionDenied(
                                permission,
                                shouldShowRequestPermissionRationale(permission)
                        )
                    }
                }
            }

    private fun checkAndRequestPermissions() {
        // With nothing to request the method returns without calling the callback at all.
        if ((multiplePermissions == null || multiplePermissions!!.isEmpty())
                && (singlePermission == null || singlePermission!!.isEmpty())) {
            return
        }
        // When both are set, the single permission wins and the array is ignored.
        if (singlePermission.isNullOrEmpty()) {
            mMultiplePermissionResult.launch(multiplePermissions)
        } else {
            val permission = singlePermission!!
            //判断是否已经获取到权限，如果已经获取到权限则直接返回
            if (ContextCompat.checkSelfPermission(requireContext(), permission)
                    == PackageManager.PERMISSION_GRANTED
            ) {
                callback?.onPermissionGranted(permission)
                return
            }
            mSinglePermissionResult.launch(permission)
        }
    }

    /**
     * 创建时开始权限检查
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkAndRequestPermissions()
    }

    class Builder {
        private var multiplePermissions: Array<String>? = null
        private var singlePermission: String? = null
        private var callback: PermissionCallback? = null

        fun setCallback(callback: PermissionCallback): Builder {
            this.callback = callback
            return this
        }

        fun setMultiplePermissions(multiplePermissions: Array<String>): Builder {
            this.multiplePermissions = multiplePermissions
            return this
        }

        fun setSinglePermission(singlePermission: String): Builder {
            this.singlePermission = singlePermission
            return this
        }

        @MainThread
        fun show(fm: FragmentManager) {
            // Committing a transaction after state is saved throws, so the request is dropped
            // instead.
            if (fm.isStateSaved) return
            var permissionHelper = fm.findFragmentByTag(TAG)
            // 如果已存在不重新创建！
            if (permissionHelper != null) {
                permissionHelper as PermissionHelper
                permissionHelper.multiplePermissions = this.multiplePermissions
                permissionHelper.singlePermission = this.singlePermission
                permissionHelper.callback = this.callback
                permissionHelper.checkAndRequestPermissions()
            } else {
                permissionHelper = PermissionHelper()
                permissionHelper.multiplePermissions = this.multiplePermissions
                permissionHelper.singlePermission = this.singlePermission
                permissionHelper.callback = this.callback
                // commit is asynchronous; the check runs once the fragment reaches onCreate.
                val fragmentTransaction = fm.beginTransaction()
                fragmentTransaction.add(permissionHelper, TAG).commit()
            }
        }
    }
}
