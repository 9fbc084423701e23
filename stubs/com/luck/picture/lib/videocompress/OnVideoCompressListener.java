// Stand-in for the compress listener of the app's PictureSelector fork (a(Throwable): a failure,
// b(): a cancel; nothing shows their real names).
package com.luck.picture.lib.videocompress;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnVideoCompressListener {
    void onStart();

    void onSuccess(List<LocalMedia> list);

    void a(Throwable e);

    void b();

    void onProgress(int percent);
}
