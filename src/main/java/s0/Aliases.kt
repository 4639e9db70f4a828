package s0

import androidx.compose.runtime.MutableState

// Obfuscated Compose runtime names used by UI code.
/** androidx.compose.runtime.MutableState, held as `p0_2<Boolean>` state holders. */
typealias p0_2<T> = MutableState<T>
