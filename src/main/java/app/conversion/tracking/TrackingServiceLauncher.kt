/*
 * Implements ConversionTracker by passing each conversion operation id, with the stored Context,
 * to ConversionTrackingService.start.
 */
package app.conversion.tracking

import android.content.Context
import com.torrerix.android.features.conversion.presentation.ui.service.ConversionTrackingService

class TrackingServiceLauncher(private val context: Context) : ConversionTracker {
    override fun track(conversionOperationId: String) {
        ConversionTrackingService.start(context, conversionOperationId)
    }
}
