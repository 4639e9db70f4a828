package com.torrerix.android.domain.usecases.account

/** Whether the home should ask for a store review now. */
fun interface ShouldDisplayRateAppDialogUseCase {
    suspend operator fun invoke(): RateAppResult
}
