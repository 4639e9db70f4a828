package ui.virtualcard

import androidx.compose.runtime.State

/**
 * Pairs the observed home type with the action that reloads it, so callers can read and retry
 * through one object.
 */
class HomeTypeRetryState(
    val homeType: State<HomeType>,
    private val onRetryLoadHomeType: () -> Unit = {},
) {
    fun retry() {
        onRetryLoadHomeType()
    }
}
