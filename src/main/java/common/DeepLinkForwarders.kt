/*
 * Forwards these helpers to app.auth2's functions of the same names. Each call goes through an
 * import alias or a qualified name, so it reaches app.auth2 rather than the forwarder that shares
 * its name.
 */
package common

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth2.VerificationType
import app.auth2.collectIntoLiveData as collectInto
import app.auth2.collectIntoStateFlow as collectInto
import app.auth2.parseVerificationType as verificationType
import app.state.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/* The deep-link and result helpers (app.auth2), in the forms the splash view model calls. */

suspend fun <T> Flow<T>.collectIntoLiveData(liveData: MutableLiveData<UiState<T>>) = collectInto(liveData)

/**
 * Both aliases are named collectInto, so the argument's type (MutableStateFlow here,
 * MutableLiveData above) picks the overload.
 */
suspend fun <T> Flow<T>.collectIntoStateFlow(state: MutableStateFlow<UiState<T>>) = collectInto(state)

fun Uri.parseVerificationType(): VerificationType = verificationType()

suspend fun String.resolveRedirects(): String = app.auth2.resolveRedirects(this)
