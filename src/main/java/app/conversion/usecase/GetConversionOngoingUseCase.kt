package app.conversion.usecase

import conversion2.ConversionOperation

/** The user's stored conversion whose first operation is still ongoing, or null. */
fun interface GetConversionOngoingUseCase {
    suspend operator fun invoke(uid: String): ConversionOperation?
}
