package qr.code

import app.qrcode.QrCodeRepository
import kotlinx.coroutines.flow.Flow

class ScanQrCodeUseCase(private val qrCodeRepository: QrCodeRepository) : DeleteQrCodeUseCase {
    /**
     * Passes the raw string straight to the repository without checking it first.
     */
    override fun invoke(qrCodeString: String): Flow<HandleResult<Any>> {
        return qrCodeRepository.scanQrCode(qrCodeString)
    }

}
