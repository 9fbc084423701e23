// Stand-in for ML Kit barcode scanning (com.google.mlkit, served only by Google's Maven): it finds no code in any image.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner();
    }
}
