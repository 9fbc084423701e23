// Stand-in for ML Kit barcode scanning (com.google.mlkit, served only by Google's Maven): it finds no code in any image.
package com.google.mlkit.vision.barcode;

public final class BarcodeScannerOptions {
    private BarcodeScannerOptions() {
    }

    public static final class Builder {
        public Builder setBarcodeFormats(int format, int... moreFormats) {
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions();
        }
    }
}
