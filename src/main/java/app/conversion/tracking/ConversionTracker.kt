package app.conversion.tracking

/** Starts following a conversion's first operation until it leaves ONGOING. */
interface ConversionTracker {
    fun track(conversionOperationId: String)
}
