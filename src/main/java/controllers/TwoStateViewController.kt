package controllers

import kotlinx.coroutines.flow.MutableStateFlow

/** The on/off value a checkbox component shows, shared by the component's copies. */
class TwoStateViewController(initial: Boolean) {
    val value = MutableStateFlow(initial)
}
