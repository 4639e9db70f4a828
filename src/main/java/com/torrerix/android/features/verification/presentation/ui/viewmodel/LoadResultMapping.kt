package com.torrerix.android.features.verification.presentation.ui.viewmodel

import app.message.handler.LoadResult
import app.message.handler.mapData

/** The result with its data (also an error's) mapped, as the verification view models map their results. */
internal fun <T, R> LoadResult<T>.map(transform: (T) -> R): LoadResult<R> = mapData(transform)
