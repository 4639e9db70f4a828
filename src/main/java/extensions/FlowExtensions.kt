package extensions

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow
import app.flowstate.asResultFlowAlt as flowStateAsResultFlowAlt
import app.flowstate.isValidEmail as flowStateIsValidEmail

/* The flow and text helpers of app.flowstate under the package the peer screen imports them from. */

fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> = flowStateAsResultFlowAlt()

fun String.isValidEmail(): Boolean = flowStateIsValidEmail()
