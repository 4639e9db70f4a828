/*
 * Gives callers a ReviewManager for a Context by delegating to Play Core's ReviewManagerFactory.
 */
package app.review

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewManagerProvider {
    fun createReviewManager(context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }
}
