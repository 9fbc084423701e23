/*
 * Holds one scale reading: body composition figures as Float values, plus integer codes for body
 * age, fat mode and mode.
 */
package com.weldelia.eufycommon.network.request

/**
 * The first sixteen parameters must be passed; the last six are nullable and default to zero, so
 * callers may leave them out.
 */
data class ScaleDataM(
    var weight: Float,
    var bmi: Float,
    var bmr: Float,
    var body_fat: Float,
    var body_fat_mass: Float,
    var bone: Float,
    var bone_mass: Float,
    var impedance: Float,
    var muscle: Float,
    var muscle_mass: Float,
    var visceral_fat: Float,
    var water: Float,
    var protein_ratio: Float,
    var body_age: Int,
    var fat_mode: Int,
    var mode: Int,
    var heart_rate: Float? = 0f,
    var subcutaneous_fat_rate: Float? = 0f,
    var body_type: Int? = 0,
    var skeletal_muscle_mass: Float? = 0f,
    var head_size:Float? = 0f,
    var height:Float? = 0f
)
