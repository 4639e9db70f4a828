package livedata

import app.state.UiState

/** A request's Loading, Success or Error, as the filter view model names it ([UiState]). */
typealias ResponseState<T> = UiState<T>
