package qr.code

import app.repositories.QrCodeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * This UseCase is responsible for parsing a QR code and return QrCodeDataContract instance
 */
class ParseQrCodeUseCase(private val qrCodeRepository: QrCodeRepository) : ParseQrCodeContract {

    /**
     * Delegates parsing to the repository unchanged; results and failures arrive through the
     * returned flow.
     */
    override fun invoke(qrCodeString: String): Flow<String?> {
        return flow { emit(qrCodeRepository.generateQrCodePath(qrCodeString)) }
    }

}
