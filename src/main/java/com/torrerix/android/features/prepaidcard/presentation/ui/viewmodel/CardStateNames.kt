package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import app.message.handler.LoadResult

/** The data a response holds (a success's, or what a failure kept); null while empty or loading. */
internal val <T> LoadResult<T>.data: T?
    get() = when (this) {
        is LoadResult.Success -> data
        is LoadResult.Error -> data
        else -> null
    }
