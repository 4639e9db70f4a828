package auth

import app.auth2.collectIntoStateFlow as collectIntoState
import app.state.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** app.auth2's request-state collector (Loading, Success or Error into a state flow), as the country filter imports it. */
suspend fun <T> Flow<T>.collectIntoStateFlow(state: MutableStateFlow<UiState<T>>) = collectIntoState(state)
