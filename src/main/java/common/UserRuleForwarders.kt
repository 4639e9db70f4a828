/*
 * Exposes app.common's MeUser rules and its session-error flow operator under the names the view
 * models call, each forwarding to an aliased import. Two rules come both as a property and as a
 * function.
 */
package common

import app.common.isArgentine as argentine
import app.common.isColombian as colombian
import app.common.isUsa as usa
import app.common.isInUsTerritory as inUsTerritory
import app.common.isLimitedDirectWithdrawal as limitedDirectWithdrawal
import app.common.isPartialWithdrawal as partialWithdrawal
import app.common.catchSessionErrors as catchingSessionErrors
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.Flow
import app.preferences.SharedPreferencesContract

/* The user rules and flow helpers of app.common, in the forms the home and verification view models call them. */

val MeUser.isLimitedDirectWithdrawal: Boolean
    get() = limitedDirectWithdrawal

/**
 * The property's JVM getter is already named isLimitedDirectWithdrawal, so the function needs
 * another JVM name to avoid a clash.
 */
@JvmName("isLimitedDirectWithdrawalRule")
fun MeUser.isLimitedDirectWithdrawal(): Boolean = limitedDirectWithdrawal

/**
 * The app.common rule is a function here, while isLimitedDirectWithdrawal reads a property.
 */
val MeUser.isInUsTerritory: Boolean
    get() = inUsTerritory()

@JvmName("isInUsTerritoryRule")
fun MeUser.isInUsTerritory(): Boolean = inUsTerritory()

fun MeUser.isArgentine(): Boolean = argentine

fun MeUser.isUsa(): Boolean = usa()

fun MeUser.isColombian(): Boolean = colombian()

fun MeUser.isPartialWithdrawal(): Boolean = partialWithdrawal

/**
 * The preferences contract is passed through unchanged, and the flow returned is app.common's.
 */
fun <T> Flow<T>.catchSessionErrors(sharedPreferencesContract: SharedPreferencesContract): Flow<T> =
    catchingSessionErrors(sharedPreferencesContract)
