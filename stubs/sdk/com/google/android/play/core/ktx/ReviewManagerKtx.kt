package com.google.android.play.core.ktx

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Stand-in for Play Core's ktx review request: without the Play Store no review token is given, so the request fails. */
suspend fun ReviewManager.requestReview(): ReviewInfo = throw IllegalStateException("The Play Store is not on this device")
