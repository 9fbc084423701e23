/*
 * Holds one day label and whether that day is currently selected.
 */
package com.dortevex.renvevik.scene.bean

data class ChoosedDayInfo(var day: String,var selected: Boolean){
}
