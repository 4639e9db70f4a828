package controllers

import kotlinx.coroutines.flow.MutableStateFlow

/** The values a list input shows (its options), shared by the component's copies. */
class ListController(initial: List<Any>) {
    val value = MutableStateFlow(initial)

    fun setValue(values: List<Any>) {
        value.value = values
    }
}
