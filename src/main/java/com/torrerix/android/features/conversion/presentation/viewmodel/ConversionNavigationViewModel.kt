/*
 * Picks the starting route of the conversion flow from a stored flag and publishes it in state as
 * a successful load. The choice runs once, from init, when the view model is built, so observers
 * never need to trigger it.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.message.handler.LoadResult
import app.functions2.BooleanAction
import app.functions2.BooleanSupplier

class ConversionNavigationViewModel(
    private val setConversionIntroDisplayedUseCase: BooleanAction,
    private val getConversionIntroDisplayedUseCase: BooleanSupplier,
) : ViewModel() {

    private val _state = MutableStateFlow(ConversionNavigationScreenState())
    val state: StateFlow<ConversionNavigationScreenState> = _state.asStateFlow()

    init {
        loadStartDestination()
    }

    private fun loadStartDestination() {
        val alreadyDisplayed = getConversionIntroDisplayedUseCase()

        // The intro is shown only once; later visits start at the selection screen
        val startDestination = if (alreadyDisplayed) {
            "conversion/select"
        } else {
            // The flag is written as soon as the intro route is chosen, so any instance created
            // later starts at the selection route.
            setConversionIntroDisplayedUseCase()
            "conversion/intro"
        }

        _state.update { it.copy(startDestinationResponse = LoadResult.Success(startDestination)) }
    }
}
