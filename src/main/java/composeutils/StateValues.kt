package composeutils

import androidx.compose.runtime.State

/** [details] The value a state holds now (the mediation screen reads its result live data so). */
fun <T> State<T>.currentValue(): T = value
