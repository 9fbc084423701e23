package com.dranetor.map.edit.bean

/** The map's height (cells), resolution and origin that robot coordinates are converted with. */
class TransferMapBaseInfo(
    var height: Float = 0f,
    var resolution: Float = 0f,
    var originX: Float = 0f,
    var originY: Float = 0f
)
