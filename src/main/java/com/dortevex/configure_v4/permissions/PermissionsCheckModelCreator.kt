/*
 * Turns the permission check for a config type into list items for display. getPermissionModels
 * asks PermissionsManager for a map from permission to status. buildModels then converts each
 * entry into a PermissionsCheckModel, keeping the map's order.
 */
package com.dortevex.configure_v4.permissions

import com.dortevex.configure_v4.adapter.model.PermissionsCheckModel

interface PermissionsCheckModelCreator {

    companion object {

        fun getPermissionModels(
            configNetworkType: String?,
            forceCreateBle: Boolean = false
        ): List<PermissionsCheckModel> = buildModels(
            PermissionsManager.instance.checkPermissions(configNetworkType),
            forceCreateBle
        )

        private fun buildModels(
            permissions: Map<String, Int>,
            forceCreateBle: Boolean
        ): List<PermissionsCheckModel> {
            val models = mutableListOf<PermissionsCheckModel>()
            // Stays true only while every status is 0; for example, statuses {a:0, b:1} set it
            // false, and both items are returned.
            var msgShow = true
            for ((permission, itemType) in permissions.entries) {
                // 1 marks a permission that is not granted
                if (itemType == 1) {
                    msgShow = false
                }
                models.add(PermissionsCheckModel(permission, itemType = itemType))
            }
            // Nothing to show when everything is granted, unless forced
            return if (msgShow && !forceCreateBle) ArrayList<PermissionsCheckModel>() else models
        }
    }
}
