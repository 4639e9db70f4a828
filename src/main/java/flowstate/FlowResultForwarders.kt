/*
 * Forwards the app.flowstate helpers under this package: flows turned into LoadResult streams,
 * state flows and live data filled with them, effects collected by lifecycle, and navigation and
 * saved-state shortcuts. Most members pass straight to the aliased app.flowstate function;
 * collectIntoLiveData alone builds its stream here.
 */
package flowstate

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.error2.throwableToInfo
import app.flowstate.asLifecycleOwner as readOnly
import app.flowstate.asResultFlow as asLoadResults
import app.flowstate.collectAsEffectWithLifecycle as collectWhileActive
import app.flowstate.collectErrorsIntoState as collectErrorsInto
import app.flowstate.collectIntoState as collectResultsInto
import app.flowstate.isValidEmail as validEmail
import app.flowstate.navigateToRoute as navigateTo
import app.flowstate.observeDestinationChange as onDestinationChange
import app.flowstate.setSavedStateValue as saveValue
import app.flowstate.stateInWith as stateInResults
import app.flowstate.updateStateCatching as updateCatching
import app.message.handler.LoadResult
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/* The flow-state helpers (app.flowstate) under the package the view models and screens import them from. */

fun <T> Flow<Result<T>>.asResultFlow(): Flow<LoadResult<T>> = asLoadResults()

fun <T> resultFlowOf(block: suspend () -> T): Flow<LoadResult<T>> = app.flowstate.resultFlowOf(block)

/**
 * Takes a flow of Kotlin Result values, while collectErrorsIntoState below takes plain values for
 * the same kind of state.
 */
suspend fun <T> Flow<Result<T>>.collectIntoState(state: MutableStateFlow<LoadResult<T>>) = collectResultsInto(state)

suspend fun <T> Flow<T>.collectErrorsIntoState(state: MutableStateFlow<LoadResult<T>>) = collectErrorsInto(state)

/** The flow and the live data it fills, both as arguments (the payment-method form's form). */
suspend fun <T> collectIntoLiveData(flow: Flow<T>, liveData: MutableLiveData<in LoadResult<T>>) {
    // onStart posts Loading before the first value, so it precedes any Success. catch sees only
    // upstream failures, turns one into a single Error and ends the flow normally, so this
    // function then returns without throwing. postValue can be called off the main thread, but
    // values posted close together may reach observers as the last one only.
    flow
        .onStart { liveData.postValue(LoadResult.Loading) }
        .catch { liveData.postValue(LoadResult.Error(it.throwableToInfo())) }
        .collect { liveData.postValue(LoadResult.Success(it)) }
}

fun <T> Flow<T>.stateInWith(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: LoadResult<T>,
): StateFlow<LoadResult<T>> = stateInResults(scope, started, initialValue)

suspend fun <T> MutableStateFlow<LoadResult<T>>.updateStateCatching(block: suspend () -> T): Result<T> =
    updateCatching(block)

/** The state given as the first argument (the biometrics view model's form). */
@JvmName("updateStateCatchingOf")
suspend fun <T> updateStateCatching(state: MutableStateFlow<LoadResult<T>>, block: suspend () -> T): Result<T> =
    state.updateCatching(block)

fun String.isValidEmail(): Boolean = validEmail()

/**
 * Returns the same live data typed as read-only LiveData, so holders of the result can observe it
 * but not set it through that type.
 */
fun <T> MutableLiveData<T>.asLifecycleOwner(): LiveData<T> = readOnly()

fun NavBackStackEntry.setSavedStateValue(key: String, value: Any?) = saveValue(key, value)

/**
 * navOptions and navigatorExtras default to null, so a plain call passes just the route and its
 * argument bundle.
 */
fun NavController.navigateToRoute(
    route: String,
    args: Bundle,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = navigateTo(route, args, navOptions, navigatorExtras)

@Composable
fun NavController.observeDestinationChange(onDestinationChange: (String) -> Unit) =
    onDestinationChange(onDestinationChange)

/**
 * LocalLifecycleOwner.current is read in the calling composition, so by default it is the owner of
 * the screen that calls this; minActiveState and context go to app.flowstate unchanged.
 */
@Composable
fun <T> Flow<T>.collectAsEffectWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
    block: (T) -> Unit,
) = collectWhileActive(lifecycleOwner, minActiveState, context, block)

/** The flow given as an argument: `collectAsEffectWithLifecycle(flow = ..., block = ...)` or with the effect as `onEffect`. */
@Composable
fun <T> collectAsEffectWithLifecycle(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: (T) -> Unit,
) = flow.collectWhileActive(lifecycleOwner, minActiveState, EmptyCoroutineContext, block)

/**
 * Picked by the named argument onEffect; the lifecycle owner, minimum state and context are left
 * to app.flowstate's own defaults.
 */
@Composable
fun <T> collectAsEffectWithLifecycle(flow: Flow<T>, onEffect: (T) -> Unit, vararg unused: Unit) =
    flow.collectWhileActive(block = onEffect)
