// Stand-in for PictureSelector 2.x's cache resources engine type.
package com.luck.picture.lib.engine;

public interface CacheResourcesEngine {
}
