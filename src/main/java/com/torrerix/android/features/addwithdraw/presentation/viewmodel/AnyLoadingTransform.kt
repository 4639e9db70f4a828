/*
 * A suspend function object that folds four load results into one flag, which is true when at
 * least one of them equals LoadResult.Loading.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult

internal class AnyLoadingTransform : suspend (LoadResult<*>, LoadResult<*>, LoadResult<*>, LoadResult<*>) -> Boolean {
    override suspend operator fun invoke(
        firstResult: LoadResult<*>,
        secondResult: LoadResult<*>,
        thirdResult: LoadResult<*>,
        fourthResult: LoadResult<*>,
    ): Boolean {
        // This is plain equality against the Loading object: Success, Loading, Success, Success
        // gives true, and if no slot holds Loading the result is false.
        return firstResult == LoadResult.Loading ||
           secondResult == LoadResult.Loading ||
           thirdResult == LoadResult.Loading ||
           fourthResult == LoadResult.Loading
    }
}
