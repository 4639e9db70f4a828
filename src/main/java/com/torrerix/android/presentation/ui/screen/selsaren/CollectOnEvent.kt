package com.torrerix.android.presentation.ui.screen.selsaren

import k0.I0
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is ignored; the call runs in whichever coroutine invokes this function.
 */
internal class CollectOnEvent(
    private val delayedAction: I0,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedAction.o()
    }
}
