/*
 * Decides whether to start the in-app review flow, reading a shown flag and two comma-separated
 * transaction lists from shared preferences on every access. A review is requested only if the
 * flag is unset and some completed transaction also appears among created ones.
 */
package com.torrerix.android.domain.usecases.account

import storage.SharedPreferencesContract
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager

class RequestReviewUseCase(
    private val sharedPreferences: SharedPreferencesContract,
    private val reviewManager: ReviewManager,
): ShouldDisplayRateAppDialogUseCase {
    private val reviewDialogAlreadyShown: Boolean
        get() = sharedPreferences.getBoolean("reviewAppDialogShown")

    private val transactionsCompletedInTheApp: List<String>
        get() = sharedPreferences.getString("transactionsCompletedInTheApp")?.split(",") ?: listOf()
    private val transactionsCreatedInTheApp: List<String>
        get() = sharedPreferences.getString("transactionsCreatedInTheApp")?.split(",") ?: listOf()
    override suspend fun invoke(): RateAppResult = try{
        // For example, completed "a,b" and created "b" match on "b".
        val showDialog = !reviewDialogAlreadyShown &&
                transactionsCompletedInTheApp.any {
                    transactionsCreatedInTheApp.contains(it)
                }
        if (showDialog) RateAppResult.ShowRateApp(reviewManager.requestReview()) else RateAppResult.Skip
    } catch (ignored: Throwable){
        RateAppResult.Skip
    }
}
