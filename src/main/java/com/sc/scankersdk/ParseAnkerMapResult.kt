/*
 * Pairs a parsed SCAnkerMap with an optional SCResultModel, left null when initWithData succeeds.
 */
package com.sc.scankersdk

data class ParseAnkerMapResult (
    var scAnkerMap: SCAnkerMap,
    var model: SCResultModel? = null
)
