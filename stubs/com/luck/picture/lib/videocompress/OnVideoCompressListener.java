// Stand-in for the compress listener of the app's PictureSelector fork; onStart, onSuccess and
// onError(Throwable) as in PictureSelector's OnCompressListener (b(): a cancel; nothing shows its
// real name).
package com.luck.picture.lib.videocompress;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnVideoCompressListener {
    void onStart();

    void onSuccess(List<LocalMedia> list);

    void onError(Throwable e);

    void b();

    void onProgress(int percent);
}
