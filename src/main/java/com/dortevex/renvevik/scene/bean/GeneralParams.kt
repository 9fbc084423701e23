/*
 * Bundles protobuf-typed cleaning parameters; clean type and corner cleaning are fixed once built,
 * while the other fields can be reassigned.
 */
package com.dortevex.renvevik.scene.bean

import proto.cloud.CleanParamOuterClass

data class GeneralParams(
    val cleanTypedValue: CleanParamOuterClass.CleanType.Value,
    var repeatCount: Int,
    var fanSuction: CleanParamOuterClass.Fan.Suction,
    var waterLevel: CleanParamOuterClass.MopMode.Level,
    val cornerClean: CleanParamOuterClass.MopMode.CornerClean,
    var cleanExtent: CleanParamOuterClass.CleanExtent.Value,
)
