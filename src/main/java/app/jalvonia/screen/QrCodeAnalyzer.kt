/*
 * Passes camera frames to an ML Kit barcode scanner and reports each decoded raw value through the
 * callback. analyze wraps the frame with its rotation and starts an asynchronous scan. Successful
 * results are dispatched and failures are logged. The frame is closed when the scan task
 * completes, whether it succeeded or failed.
 */
package app.jalvonia.screen

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import app.logging4.LogDispatcher

@Suppress("UnsafeOptInUsageError")
class QrCodeAnalyzer(private val onQrCodeScanned: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()

    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { mediaImage ->
            val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes -> barcodes.dispatchRawValues() }
                .addOnFailureListener { e -> e.logAnalysisError() }
                .addOnCompleteListener { it.closeImageOnComplete(imageProxy) }
        }
    }

    /**
     * Barcodes with a null rawValue are skipped. A frame holding three codes calls onQrCodeScanned
     * three times, in list order.
     */
    private fun List<Barcode>.dispatchRawValues() =
        forEach { barcode -> barcode.rawValue?.let { onQrCodeScanned(it) } }

    private fun Exception.logAnalysisError() =
        LogDispatcher.reportError(
            tag = "QrCodeAnalyzer.analyze",
            exception = this,
        )

    private fun Task<List<Barcode>>.closeImageOnComplete(imageProxy: ImageProxy) = imageProxy.close()
}
