package stream

/* kotlinx.coroutines.flow.Flow under the package some repositories import it from. */

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
