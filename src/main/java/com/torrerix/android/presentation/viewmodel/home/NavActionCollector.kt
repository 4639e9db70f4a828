/*
 * Turns a request-operation response into a navigation action that launches the operation details
 * flow for that response's operation id.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.payment3.RequestOperationResponse
import app.home.navigation.NavigationEvent2

/**
 * Collector for navigation actions.
 */
class NavActionCollector(private val model: HomeMainViewModel) {
    suspend fun invokeWithState(item: RequestOperationResponse) {
        model.setNavAction(NavigationEvent2.LaunchOperationDetailsFlow(item.operationId))
    }
}
