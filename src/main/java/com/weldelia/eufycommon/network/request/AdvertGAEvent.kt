/*
 * Advert event payload; userId, category and action go to GAEndpoint's constructor.
 */
package com.weldelia.eufycommon.network.request

class AdvertGAEvent(
    var endpoint: String,
    userId: String,
    category: String,
    action: String,
    var advertID: String
) : GAEndpoint(userId, category, action)
