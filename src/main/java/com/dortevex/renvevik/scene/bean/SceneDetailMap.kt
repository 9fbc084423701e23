/*
 * Pairs a map's id with its display name for a scene's detail.
 */
package com.dortevex.renvevik.scene.bean

data class SceneDetailMap(var mapId: String, var mapName: String)
