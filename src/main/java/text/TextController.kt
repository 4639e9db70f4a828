package text

import kotlinx.coroutines.flow.MutableStateFlow

/** The text an input shows, shared by the component's copies. */
class TextController(initial: String) {
    val value = MutableStateFlow(initial)

    fun setValue(text: String) {
        value.value = text
    }
}

fun createTextController(initial: String): TextController = TextController(initial)
