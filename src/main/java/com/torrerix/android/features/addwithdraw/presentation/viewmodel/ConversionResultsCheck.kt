/*
 * Reports whether four load results have all finished successfully. It returns true only when
 * every one is a LoadResult.Success, so any loading or error result yields false.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult

internal class ConversionResultsCheck {
    suspend fun combine(
        accountResult: LoadResult<*>,
        currencyResult: LoadResult<*>,
        feeResult: LoadResult<*>,
        limitResult: LoadResult<*>
    ): Boolean {
        return accountResult is LoadResult.Success<*> &&
            currencyResult is LoadResult.Success<*> &&
            feeResult is LoadResult.Success<*> &&
            limitResult is LoadResult.Success<*>
    }
}
