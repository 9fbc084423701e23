package com.dortevex.renvevik.main.home.data

/**
 * Layouts the home list can use: card, grid, or linear strips.
 */
enum class HomeListLayoutType {
    LAYOUT_TYPE_CARD,//卡片式
    LAYOUT_TYPE_GRID,//网格式
    LAYOUT_TYPE_LINEAR//条状
}
