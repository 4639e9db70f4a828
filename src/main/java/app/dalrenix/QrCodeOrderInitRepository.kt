/*
 * Adapts InitializeQrCodeOrderDataSource to ReferenceFlowOp by handing each QR code string to
 * qrCodeFlow.
 */
package app.dalrenix

import app.dalrenix.datasource.InitializeQrCodeOrderDataSource

class QrCodeOrderInitRepository(
    private val initializeQrCodeOrderDataSource: InitializeQrCodeOrderDataSource) : ReferenceFlowOp<String> {
    override operator fun invoke(qrCode: String) = initializeQrCodeOrderDataSource.qrCodeFlow(qrCode)
}
