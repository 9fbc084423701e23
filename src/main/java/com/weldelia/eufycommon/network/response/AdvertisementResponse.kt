/*
 * Declares a class that has no fields or methods at all.
 */
package com.weldelia.eufycommon.network.response

class AdvertisementResponse
