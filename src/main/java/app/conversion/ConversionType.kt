package app.conversion

/**
 * [overlays] Which conversion the operation details follow: NONE when the
 * operation is no conversion's, so no pending-conversion screen covers the details.
 */
enum class ConversionType { NONE }
