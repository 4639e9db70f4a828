package flowtools

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Runs [action] now and then every [periodMillis] while collected, emitting once after each run. */
fun ticker(periodMillis: Long, action: suspend () -> Unit): Flow<Unit> = flow {
    while (true) {
        action()
        emit(Unit)
        delay(periodMillis)
    }
}
