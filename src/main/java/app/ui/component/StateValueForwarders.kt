package app.ui.component

import androidx.compose.runtime.State

/** app.flowstate's state reading, under the package the add/withdraw conversion screen imports it from. */
fun <T> stateValue(state: State<T>): T = app.flowstate.stateValue(state)
