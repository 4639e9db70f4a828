package com.torrerix.android.presentation.viewmodel.auth

import com.apollographql.apollo3.api.ApolloResponse

/** ApolloResponse.hasErrors() in the property form the view models here read. */
internal val ApolloResponse<*>.hasErrors: Boolean get() = hasErrors()
