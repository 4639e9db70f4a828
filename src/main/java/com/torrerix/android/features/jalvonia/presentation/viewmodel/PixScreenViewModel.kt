/*
 * Keeps the Pix screen's state in a single StateFlow that the UI observes. Edits are stored
 * trimmed. onValidatePix looks up the key currently held in state and streams each load result
 * into pixEvalResponse. onNavigationDone puts that field back to Empty once the screen has acted
 * on it.
 */
package com.torrerix.android.features.jalvonia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlow
import app.message.handler.LoadResult
import app.logging4.LogDispatcher
import app.flags5.PixScreenState
import app.payments2.PixKeyInfoGetter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PixScreenViewModel(
    private val getPixKeyInfoUseCase: PixKeyInfoGetter,
) : ViewModel() {

    private val _state = MutableStateFlow(PixScreenState())
    val state = _state
        .asStateFlow()

    fun onNavigationDone() {
        viewModelScope.launch {
            _state.update { it.copy(pixEvalResponse = LoadResult.Empty) }
        }
    }

    fun onPixChanged(pix: String) {
        // A value such as " abc " is stored as "abc", so a later lookup uses the trimmed text.
        _state.update {
            it.copy(
                pix = pix.trim(),
            )
        }
    }

    fun onValidatePix() {
        viewModelScope.launch {
            // a found key yields the pix that was looked up
            fun String.validatePix() = getPixKeyInfoUseCase(this).map { this }
            // Reads the pix at the moment the coroutine runs, so edits made after that don't
            // change this lookup.
            val validator = _state.value.pix.validatePix()
            // A failed lookup is logged and replaced by an emitted "", so the exception never
            // reaches asResultFlow or the collector.
            validator.catch { error ->
                LogDispatcher.errorMessage("PixScreenViewModel: Invalid Pix", error)
                emit("")
            }
                .asResultFlow()
                .collect { result ->
                    updateState(result)
                }
        }
    }

    /**
     * Star-projected, so it stores whatever LoadResult asResultFlow produces, whatever its value
     * type.
     */
    private fun updateState(pixEvalResponse: LoadResult<*>) {
        _state.update {
            it.copy(
                pixEvalResponse = pixEvalResponse,
            )
        }
    }
}
