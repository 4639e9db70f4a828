/*
 * Start destination and operation response begin as LoadResult.Empty, while uuid has no default
 * and must be supplied.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult

data class AddWithdrawNavigationState(
    val startDestination: LoadResult<*> = LoadResult.Empty,
    val operationResponse:LoadResult<*> = LoadResult.Empty,
    val uuid:String
)
