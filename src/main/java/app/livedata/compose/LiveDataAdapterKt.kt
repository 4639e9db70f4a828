package app.livedata.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> LiveData<T>.observeAsState(
    initial: T,
): State<T> {
    // The owner is read on every recomposition so a new owner restarts the effect below with it as
    // a key.
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Remembered once per call site, so a later change of initial is ignored after the first
    // composition.
    val state = remember {
        // if the liveData has an initialized value, don't use the given initial value
        mutableStateOf(if (this.isInitialized) this.value as T else initial)
    }

    // Keyed on both the LiveData and the owner; a change of either disposes the old observer
    // before a new one is added.
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        // while the liveData is not recreated, observe new given lifecycleOwner
        observe(lifecycleOwner, observer)
        // Returned so leaving composition or a key change removes this exact observer from the
        // LiveData.
        ObserverDisposable(this@observeAsState, observer)
    }

    return state
}

/**
 * Method offered for use on [Composable] where no initial value is available. The liveData's
 * current value is used as the initial value.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> LiveData<T>.observeAsStateDefault(): State<T> =
    observeAsState(initial = this.value as T)
