// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning), not served here: a decoded code's raw text.
package com.google.mlkit.vision.barcode.common

class Barcode(val rawValue: String?)
