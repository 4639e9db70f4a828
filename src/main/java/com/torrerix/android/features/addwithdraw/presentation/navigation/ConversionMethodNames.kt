package com.torrerix.android.features.addwithdraw.presentation.navigation

/** The conversion method read back from its route form, under the name the arguments call. */
fun ConversionMethod.Companion.fromValue(value: String): ConversionMethod? = fromRouteString(value)

/** The conversion method's route form, under the name the arguments read. */
val ConversionMethod.routeValue: String get() = toRouteString()
