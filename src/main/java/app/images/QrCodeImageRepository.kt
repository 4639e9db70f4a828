/*
 * Gives a stored QR image path for an address, creating the image only when no file exists yet. It
 * builds the bitmap through the CountLoader, hands it to the ImageUploader, and frees it
 * afterwards.
 */
package app.images

import android.content.Context
import java.io.File
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import app.repositories.QrCodeRepository

class QrCodeImageRepository(
    private val appContext: Context,
    private val qrCodeGeneratorDataSource: CountLoader,
    private val qrCodeStoreDataSource: ImageUploader
) : QrCodeRepository {
    // Encodes the address so it can be used as part of a file name
    @OptIn(ExperimentalEncodingApi::class)
    private fun encodeFileName(value: String): String {
        // The URL-safe alphabet leaves out '/', so the encoded address cannot turn into a
        // subdirectory path.
        return Base64.UrlSafe.encode(value.encodeToByteArray())
    }

    override suspend fun generateQrCodePath(address: String): String? {
        // deleteQrCode builds the name the same way, so both methods must keep this format in
        // step.
        val imageId = "${encodeFileName(address)}_qr_code.png"
        val local = File(appContext.filesDir, imageId)
        return runCatching {
            // A cached file is returned as it is, with no regeneration.
            if (local.exists()) {
                local.absolutePath
            } else {
                // 200 is the side in pixels. A null bitmap ends the call with null.
                val bitmap = qrCodeGeneratorDataSource.loadCount(address, 200) ?: return@runCatching null
                qrCodeStoreDataSource.uploadImage(bitmap, imageId).also { bitmap.recycle() }
            }
        }.getOrNull()
    }

    override suspend fun deleteQrCode(address: String): Boolean {
        val imageId = "${encodeFileName(address)}_qr_code.png"
        val local = File(appContext.filesDir, imageId)
        // Returns false when no file exists for the address.
        return local.delete()
    }
}
