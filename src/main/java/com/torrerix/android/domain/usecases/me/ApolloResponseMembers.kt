package com.torrerix.android.domain.usecases.me

import com.apollographql.apollo3.api.ApolloResponse

/** Whether the response carries GraphQL errors (Apollo's hasErrors()), read as a property here. */
internal val ApolloResponse<*>.hasErrors: Boolean get() = hasErrors()
