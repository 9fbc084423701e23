// Stand-in for PictureSelector 2.x's ImageEngine (the loader the picker draws with).
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
