package app.livedata.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Wrapper to allow disposing of an observer from a LiveData.
 */
class ObserverDisposable(private val liveData: LiveData<*>, private val observer: Observer<*>) :
    DisposableEffectResult {
    /**
     * The observer was registered with the LiveData's own type, so widening the type here only
     * satisfies removeObserver's signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        liveData.removeObserver(observer as Observer<Any?>)
    }
}
