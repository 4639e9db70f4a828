package app.repositories

/** QR code images kept on the device, one file per encoded text (QrCodeImageRepository). */
interface QrCodeRepository {
    /** The path of the stored image for [address], made and stored when missing; null when that fails. */
    suspend fun generateQrCodePath(address: String): String?

    /** Deletes the stored image for [address]; false when there was none. */
    suspend fun deleteQrCode(address: String): Boolean
}
