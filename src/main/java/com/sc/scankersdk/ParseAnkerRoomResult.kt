/*
 * Pairs an SCAnkerRoom with an optional SCResultModel, which defaults to null when omitted.
 */
package com.sc.scankersdk

data class ParseAnkerRoomResult (
    var scAnkerRoom: SCAnkerRoom,
    var model: SCResultModel? = null
)
