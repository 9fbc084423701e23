// Stand-in for ML Kit barcode scanning (com.google.mlkit, served only by Google's Maven): it finds no code in any image.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class BarcodeScanner implements Closeable {
    /** Answers at once with no barcodes. */
    public Task<List<Barcode>> process(InputImage image) {
        return Task.forResult(Collections.<Barcode>emptyList());
    }

    @Override
    public void close() {
    }
}
