package com.google.android.gms.vision.barcode

/** Stand-in for Play services' vision barcode (see [BarcodeDetector]): the text a code holds. */
class Barcode(@JvmField val rawValue: String, @JvmField val displayValue: String) {
    companion object {
        /** Every format the reader knows (the camera scanner asks for these). */
        const val ALL_FORMATS = 0
    }
}
