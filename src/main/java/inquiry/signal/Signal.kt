package inquiry.signal

/** A signal that a step's flow gives the inquiry: the step finished, with its result. */
sealed class Signal {
    data class Finished(val result: Boolean) : Signal()
}
