/*
 * Returns a new analytics-package tracker built from the given context, typed as the
 * app.firstoperation EventTracker.
 */
package app.di3

import android.content.Context
import app.analytics3.EventTracker as DefaultEventTracker
import app.firstoperation.EventTracker

object AppModule {

    fun provideAppService(appContext: Context): EventTracker {
        return DefaultEventTracker(appContext)
    }
}
