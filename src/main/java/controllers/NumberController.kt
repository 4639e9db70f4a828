package controllers

import kotlinx.coroutines.flow.MutableStateFlow

/** The number an amount input shows (none until entered), shared by the component's copies. */
class NumberController(initial: Number?) {
    val value = MutableStateFlow(initial)
}
