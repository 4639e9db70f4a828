/*
 * Dagger provider for the Play review manager: it asks ReviewManagerProvider for an instance and
 * throws a NullPointerException if that is null.
 */
package app.review;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReviewManagerFactory2 implements Factory {
    public static ReviewManager provideReviewManager(Context context) {
        return (ReviewManager) Preconditions.checkNotNullFromProvides(ReviewManagerProvider.INSTANCE.createReviewManager(context));
    }
}
