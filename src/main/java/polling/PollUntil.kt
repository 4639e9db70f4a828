package polling

import app.flow.pollUntil as pollEvery
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

/** Collects this flow again every [period] while [pollCondition] holds for its last value (app.flow.pollUntil). */
fun <T> Flow<T>.pollUntil(period: Duration, pollCondition: (T?) -> Boolean): Flow<T> =
    pollEvery(period.inWholeMilliseconds, pollCondition)
