/*
 * Wraps a QR code deletion in a cold flow, so the repository call runs only when the flow is
 * collected and emits its boolean result.
 */
package qr.code

import app.repositories.QrCodeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScanQrCodeUseCase(private val qrCodeRepository: QrCodeRepository) : DeleteQrCodeUseCase {
    override fun invoke(qrCodeString: String): Flow<Boolean> {
        return flow { emit(qrCodeRepository.deleteQrCode(qrCodeString)) }
    }

}
