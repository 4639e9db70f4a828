package composeutils

import androidx.compose.runtime.State

/** The value a state holds now (the mediation screen reads its result live data so). */
fun <T> State<T>.currentValue(): T = value
