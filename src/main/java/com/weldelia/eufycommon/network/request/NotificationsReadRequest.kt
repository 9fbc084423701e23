/*
 * Wraps a java.util.ArrayList of notification id strings.
 */
package com.weldelia.eufycommon.network.request

import java.util.ArrayList

data class NotificationsReadRequest(
    var notification_ids: ArrayList<String>
)
