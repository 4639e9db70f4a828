package qr.code

import app.repositories.QrCodeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Deletes the stored QR code image of a text (a user name or payment link); emits whether one was deleted. */
class DeleteQrCodeImageUseCase(private val qrCodeRepository: QrCodeRepository) : DeleteQrCodeUseCase {
    override fun invoke(address: String): Flow<Boolean> = flow { emit(qrCodeRepository.deleteQrCode(address)) }
}
