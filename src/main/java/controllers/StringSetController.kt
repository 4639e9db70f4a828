package controllers

import kotlinx.coroutines.flow.MutableStateFlow

/** The chosen values a checkbox group shows, shared by the component's copies. */
class StringSetController(initial: Set<String>) {
    val value = MutableStateFlow(initial)
}
