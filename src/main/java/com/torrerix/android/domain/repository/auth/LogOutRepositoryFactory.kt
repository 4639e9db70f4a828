package com.torrerix.android.domain.repository.auth

import app.di.AppComponent
import app.di.BaseApplication
import com.torrerix.android.MyApplication

/**
 * `LogOutRepository()` as the older log-out view model builds it: the tree's [ApolloLogOutRepository] over the app's
 * signed-in client provider.
 */
fun LogOutRepository(): ApolloLogOutRepository =
    ApolloLogOutRepository(((MyApplication.appContext as BaseApplication).generatedComponent() as AppComponent).authApolloClientProvider)
