package com.torrerix.android.features.activity.presentation.viewmodel

import app.user.GetMeUserUseCase

/** The signed-in user as the activity view models read it (the use case's invoke). */
internal fun GetMeUserUseCase.execute() = invoke()
