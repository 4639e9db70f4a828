/*
 * Holds the navigation start destination as a load result, which stays Empty until one is set.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import app.message.handler.LoadResult

data class ConversionNavigationScreenState(
    val startDestinationResponse: LoadResult<String> = LoadResult.Empty
)
