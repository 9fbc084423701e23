/*
 * Registers the shared map manager screen under the route "/robovac/2276/map_manager" without
 * changing its behavior.
 */
package com.dortevex.renvevik.robovac.ui.view.x8pro

import com.dranetor.map.operate.multiple.ui.MapManagerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/robovac/2276/map_manager")
class X8ProMapManagerActivity : MapManagerActivity()
