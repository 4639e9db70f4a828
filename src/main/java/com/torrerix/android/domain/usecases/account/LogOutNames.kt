package com.torrerix.android.domain.usecases.account

import app.mutations.LogoutMutation
import balances.BalancesLocalDataSource
import com.apollographql.apollo3.api.ApolloResponse

/** The logout mutation's data in what LogOutRepository.logOut() emits (an ApolloResponse of LogoutMutation). */
internal val Any.data: LogoutMutation.Data? get() = (this as? ApolloResponse<*>)?.data as? LogoutMutation.Data

/** Clears the balances kept on the device: the store keeps [balances] (null removes them). */
internal suspend fun BalancesLocalDataSource.clearBalances(balances: Nothing?) = saveBalances(balances)
