/*
 * Declares account access: Apollo responses for the me query, as a flow or as one suspending call,
 * plus a MeUser stream with update and table-clear operations.
 */
package com.torrerix.android.domain.repository.account;

import app.graphql.operations.MeQuery;
import com.apollographql.apollo3.api.ApolloResponse;

import com.torrerix.android.common.domain.model.me.MeUser;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AccountRepository {

    Flow<ApolloResponse<MeQuery.Data>> getMeFlow();

    Flow<MeUser> getMeUserFlow();

    /**
     * An Object return with a Continuation is a Kotlin suspend signature, so the result is either
     * the value or a suspension marker.
     */
    Object updateMeUser(MeUser meUser, Continuation<? super Unit> $completion);

    Object clearMeUserTable(Continuation<? super Unit> $completion);
    Object getMeDeferred(Continuation<? super ApolloResponse<MeQuery.Data>> $completion);
}
