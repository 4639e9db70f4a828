package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

// Endlessly re-collects the first value of this flow, emitting it every [period] ms.
fun <T> Flow<T>.sample(period: Long): Flow<T> = flow {
    while (true) {
        // An empty source emits nothing this round but polling continues.
        val value = firstOrNull()
        value?.let { emit(it) }
        delay(period)
    }
}

// Emits block(count) immediately and then every [period] ms with an increasing count.
fun <T> ticker(period: Long, block: suspend (Int) -> T): Flow<T> = flow {
    var count = 0
    // The first emission has count 0 and comes before any delay.
    emit(block(count))

    while (true) {
        delay(period)
        count++
        emit(block(count))
    }
}

// Re-collects the first value of this flow every [period] ms while [pollCondition] holds for the last emitted value.
fun <T> Flow<T>.pollUntil(period: Long, pollCondition: (T?) -> Boolean): Flow<T> = flow {
    var response : T? = null
    var flowVal : T? = firstOrNull()
    while (true){
        flowVal?.let {
            // Keeps the last non-null value, so an empty round is judged on the previous one.
            response = it
            emit(it)
        }
        // The condition is checked twice; the delay runs only while it holds.
        if (pollCondition(response))
            delay(period)
        // A null response on an empty first round is passed to pollCondition, which decides
        // whether polling goes on.
        if (!pollCondition(response))
            break
        flowVal = firstOrNull()
    }

}
