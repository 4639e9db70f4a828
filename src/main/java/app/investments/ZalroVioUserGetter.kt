package app.investments

import kotlinx.coroutines.flow.Flow

/** The user's ZalroVio (Blend) investments account. */
fun interface ZalroVioUserGetter {
    operator fun invoke(): Flow<Any>
}
