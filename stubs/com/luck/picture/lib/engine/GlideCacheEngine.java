// Stand-in for the Glide cache engine of the app's PictureSelector fork.
package com.luck.picture.lib.engine;

public class GlideCacheEngine implements CacheResourcesEngine {
    private static final GlideCacheEngine INSTANCE = new GlideCacheEngine();

    public static GlideCacheEngine createCacheEngine() {
        return INSTANCE;
    }
}
