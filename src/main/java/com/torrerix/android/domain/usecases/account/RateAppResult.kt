/*
 * Review-check outcome: skip, or show the review flow using the given ReviewInfo.
 */
package com.torrerix.android.domain.usecases.account

import com.google.android.play.core.review.ReviewInfo

sealed interface RateAppResult {
    object Skip: RateAppResult

    data class ShowRateApp(val reviewInfo: ReviewInfo): RateAppResult
}
