package polling

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Collects this flow again and again, [periodMillis] after each run ends, for as long as it is collected. */
fun <T> Flow<T>.repeatEvery(periodMillis: Long): Flow<T> = flow {
    while (true) {
        emitAll(this@repeatEvery)
        delay(periodMillis)
    }
}
