package app.conversion.usecase

import conversion2.ConversionOperation

/** The user's stored conversion whose first operation has completed, so its second can start; or null. */
fun interface GetConversionReadyToContinueUseCase {
    suspend operator fun invoke(uid: String): ConversionOperation?
}
