// Stand-in for Fresco's ImageInfo: what a decoded image reports (nothing is decoded here).
package com.facebook.imagepipeline.image;

public interface ImageInfo {
}
