/*
 * Declares an empty interface whose only member is an empty companion object.
 */
package com.dranetor.constants

interface AdvertisementType {

    companion object

}
