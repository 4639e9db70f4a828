/*
 * Passes the QR code string to the repository and returns its String result without changing it.
 */
package app.payments2

import app.dalrenix.ReferenceFlowOp

class QrCodeOrderInitializerImpl(
    private val initializeQrCodeOrderRepository: ReferenceFlowOp<String>
) : QrCodeOrderInitializer {

    override fun invoke(qrCode: String) = initializeQrCodeOrderRepository(qrCode)
}
