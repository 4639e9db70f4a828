package collectors

import androidx.lifecycle.MutableLiveData
import app.auth2.collectIntoLiveData as collectInto
import app.auth2.collectIntoStateFlow as collectIntoState
import app.state.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/* app.auth2's request-state collectors, written infix by the view models that import them from here. */

suspend infix fun <T> Flow<T>.collectIntoLiveData(liveData: MutableLiveData<UiState<T>>) = collectInto(liveData)

suspend infix fun <T> Flow<T>.collectIntoStateFlow(state: MutableStateFlow<UiState<T>>) = collectIntoState(state)
