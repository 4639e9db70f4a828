package text

import kotlinx.coroutines.flow.MutableStateFlow

/** The text an input shows, shared by the component's copies. */
class TextController(initial: String) {
    val value = MutableStateFlow(initial)
}

fun createTextController(initial: String): TextController = TextController(initial)
