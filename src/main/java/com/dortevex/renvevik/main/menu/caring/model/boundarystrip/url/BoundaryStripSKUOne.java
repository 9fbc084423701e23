/*
 * Implements IAccessoriesSKU with a constant, so every getSkuCode call returns the same
 * boundary-strip code.
 */
package com.dortevex.renvevik.main.menu.caring.model.boundarystrip.url;

import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesSKU;

public class BoundaryStripSKUOne implements IAccessoriesSKU {

    @Override
    public String getSkuCode() {
        return "T29110A1";
    }
}
