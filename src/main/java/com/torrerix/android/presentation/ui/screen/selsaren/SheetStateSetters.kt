package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.runtime.MutableState
import app.operations.accept.AcceptOperationRequest

/*
 * The decompiled peer-transfer screen's setters of its remembered states: each sets the state's value.
 */

internal fun <T> setSheetState(state: MutableState<T>, value: T) {
    state.value = value
}

@JvmName("setSheetStateOf")
internal fun <T> MutableState<T>.setSheetState(value: T) {
    this.value = value
}

internal fun MutableState<AcceptOperationRequest?>.setAcceptOperation(request: AcceptOperationRequest) {
    value = request
}
