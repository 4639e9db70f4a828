@file:JvmName("MeUserRuleCalls")

package app.common

import com.torrerix.android.common.domain.model.me.MeUser

/*
 * The user rules of MeUserExtensionsKt in the other forms their callers use: called as functions
 * (`user.isArgentine()`), read as a property (`me.isInUsTerritory`) or given the user (`isPartialWithdrawal(m)`).
 */

/** The account status names the withdrawal restriction ("PARTIAL", "LIMITED_DIRECT_WITHDRAWAL", ...). */
val MeUser.withdrawalType: String
    get() = status

fun MeUser.isLimitedDirectWithdrawal(): Boolean = isLimitedDirectWithdrawal

fun MeUser.isPartialWithdrawal(): Boolean = isPartialWithdrawal

@JvmName("isPartialWithdrawalOf")
fun isPartialWithdrawal(user: MeUser): Boolean = user.isPartialWithdrawal

fun MeUser.isArgentine(): Boolean = isArgentine

fun MeUser.isUsa(): Boolean = isUsa

fun MeUser.isColombian(): Boolean = isColombian

fun MeUser.hasPrepaidArsFeature(): Boolean = hasPrepaidArsFeature

val MeUser.isInUsTerritory: Boolean
    get() = isInUsTerritory()
