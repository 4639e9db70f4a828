package com.torrerix.android

/** The social log-in providers under the name the older sign-in screen uses; the enum is app.di.SocialProvider. */
typealias LoginProvider = app.di.SocialProvider
