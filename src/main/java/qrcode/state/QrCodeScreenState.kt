/*
 * Holds what a QR code screen renders: load results for the profile image, the QR image and the
 * data fields, plus flags for the overlay, download and share actions.
 */
package qrcode.state

import app.message.handler.LoadResult

data class QrCodeScreenState(
    val actionBarTitle: String = "",
    val profileImageResponse: LoadResult<ImageBytes?> = LoadResult.Empty,
    val isVerified: Boolean = false,
    val qrCodeImageResponse: LoadResult<QrCodeImage> = LoadResult.Empty,
    val dataFields: LoadResult<List<QrCodeDataField>> = LoadResult.Empty,
    val showQrCodeOverlay: Boolean = false,
    val downloadQrCode: Boolean = false,
    val shareQrCode: Boolean = false,
    val name: String = "",
)
