// Stand-in for PictureSelector 2.x's selection options: keeps nothing, opens no picker or preview.
// a(boolean), m(int) and v(int) are options of the app's fork whose real names nothing shows.
package com.luck.picture.lib;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) { return this; }
    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) { return this; }
    public PictureSelectionModel isCompress(boolean compress) { return this; }
    public PictureSelectionModel maxSelectNum(int num) { return this; }
    public PictureSelectionModel minSelectNum(int num) { return this; }
    public PictureSelectionModel imageSpanCount(int count) { return this; }
    public PictureSelectionModel isCamera(boolean camera) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    public PictureSelectionModel isPreviewImage(boolean preview) { return this; }
    public PictureSelectionModel isPreviewVideo(boolean preview) { return this; }
    public PictureSelectionModel selectionData(List<LocalMedia> selected) { return this; }
    public PictureSelectionModel a(boolean videoCompress) { return this; }
    public PictureSelectionModel m(int videoCompressSize) { return this; }
    public PictureSelectionModel videoMaxSecond(int seconds) { return this; }
    public PictureSelectionModel v(int value) { return this; }
    public PictureSelectionModel isEnableCrop(boolean crop) { return this; }

    /** No picker: the listener is never called. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) { }

    public void openExternalPreview(int position, List<LocalMedia> list) { }

    /**
     * Plays nothing, unlike PictureSelector, which opens its video player activity for the given
     * path.
     */
    public void externalPictureVideo(String path) { }
}
