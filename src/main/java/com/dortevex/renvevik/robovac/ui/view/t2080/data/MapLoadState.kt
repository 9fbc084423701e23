package com.dortevex.renvevik.robovac.ui.view.t2080.data

/**
 * EMPTY means loading finished with no map, while FAIL means loading itself errored.
 */
enum class MapLoadState {
    MAP_LOAD_STATE_LOADING,//加载中
    MAP_LOAD_STATE_SUCCESS,// 加载成功
    MAP_LOAD_STATE_EMPTY,// 无地图 ，（数据是空的）
    MAP_LOAD_STATE_FAIL,// 地图加载异常失败
}
