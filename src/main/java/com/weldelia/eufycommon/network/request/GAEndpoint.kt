/*
 * Provides event category and action string constants, plus a holder pairing one user id with a
 * category and action.
 */
package com.weldelia.eufycommon.network.request

const val GA_EVENT_CATEGORY_ADVERT_MANAGER = "AdvertManager"

const val GA_EVENT_ACTION_ADVERT_PAGE_SHOWED = "AdvertPageShowed"

const val GA_EVENT_ACTION_ADVERT_PAGE_CLICK = "AdvertPageClick"

const val GA_EVENT_ACTION_ADVERT_PAGE_CLOSED = "AdvertPageClosed"

const val GA_EVENT_ACTION_EUFY_WEBSITE = "EufyWebsite"

/**
 * Open and not a data class, so equality is by reference.
 */
open class GAEndpoint(
    var userId: String,
    var category: String,
    var action: String
)
