package com.google.android.play.core.review

import android.content.Context

/**
 * Stand-in for Play Core's in-app review manager (com.google.android.play:review is not served and needs the
 * Play Store, which this host lacks): the app only asks it for a review token (ktx `requestReview`), which fails.
 */
interface ReviewManager

/** Stand-in for Play Core's factory: a manager for a device without the Play Store. */
object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = object : ReviewManager {}
}
