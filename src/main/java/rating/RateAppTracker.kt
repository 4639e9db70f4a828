package rating

import preferences.SharedPreferencesContract

/**
 * Keeps the ids of the operations the user created in the app ("transactionsCreatedInTheApp", a
 * comma list), which the review prompt (RequestReviewUseCase) matches against completed ones.
 */
class RateAppTracker(private val sharedPreferences: SharedPreferencesContract) {
    fun track(operationId: String) {
        val created = sharedPreferences.getString(KEY)?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
        if (operationId !in created) sharedPreferences.putString(KEY, (created + operationId).joinToString(","))
    }

    /** Notes that the store-review prompt was shown. */
    fun markDisplayed() = sharedPreferences.putString(DISPLAYED_KEY, System.currentTimeMillis().toString())

    private companion object {
        const val KEY = "transactionsCreatedInTheApp"
        const val DISPLAYED_KEY = "rateAppDisplayedAt"
    }
}
