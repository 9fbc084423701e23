package com.dortevex.renvevik.wetdryvac.widget

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

/**
 * The load-more row of the wet-dry vac's cleaning records list.
 */
class CustomLoadMoreView : BaseLoadMoreView()
