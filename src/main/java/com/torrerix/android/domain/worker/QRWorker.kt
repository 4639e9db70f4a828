/*
 * WorkManager task that encodes the string passed under KEY_QR as a square QR image of
 * IMAGE_DIMENSION pixels and leaves the bitmap in SessionHolder.qrBitmap instead of in the
 * worker's output Data.
 */
package com.torrerix.android.domain.worker

import android.content.Context
import androidmads.library.qrgenearator.QRGEncoder
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torrerix.android.SessionHolder
import com.google.zxing.WriterException

class QRWorker(val context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {
    override fun doWork(): ListenableWorker.Result {

        val key = inputData.getString(KEY_QR)
        val qrcode = QRGEncoder(key, null, "TEXT_TYPE", IMAGE_DIMENSION)

        // Only WriterException maps to failure; in that case qrBitmap keeps whatever value it held
        // before, and readers should check the result first.
        return try {
            SessionHolder.qrBitmap = qrcode.encodeAsBitmap()
            ListenableWorker.Result.success()
        } catch (e: WriterException) {
            ListenableWorker.Result.failure()
        }


    }

    companion object {
        const val KEY_QR = "qr_key"
        const val IMAGE_DIMENSION = 200
    }
}
