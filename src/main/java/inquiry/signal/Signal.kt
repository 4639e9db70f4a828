package inquiry.signal

/** A signal that a step's flow gives the inquiry (written from `EventCollector`): the step finished, with its result. */
sealed class Signal {
    data class Finished(val result: Boolean) : Signal()
}
