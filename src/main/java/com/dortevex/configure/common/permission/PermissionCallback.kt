package com.dortevex.configure.common.permission

/**
 * Each permission gets its own granted or denied call. Only multiple-permission requests also get
 * one onPermissionsResult summary, which does nothing by default.
 */
interface PermissionCallback {
    /**
     * authorized permission
     * @param permission Permission to grant permission
     */
    fun onPermissionGranted(permission: String)

    /**
     * requested permission is denied
     * @param permission： permission
     * @param shouldShowRequestPermissionRationale: Whether you should give the user an explanation.
     */
    fun onPermissionDenied(permission: String, shouldShowRequestPermissionRationale: Boolean)

    /**
     * @param grantedPermission authorized authority
     * @param deniedPermission denied permission
     */
    fun onPermissionsResult(grantedPermission: List<String>, deniedPermission: List<String>) {}
}
