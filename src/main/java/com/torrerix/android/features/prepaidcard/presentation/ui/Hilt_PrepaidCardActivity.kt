package com.torrerix.android.features.prepaidcard.presentation.ui

import biometrics.activity.BiometricsActivity

/** Implemented by the activity component: sets PrepaidCardActivity's fields. */
interface PrepaidCardActivityInjector {
    fun inject(activity: PrepaidCardActivity)
}

/**
 * PrepaidCardActivity's generated Hilt base (the tree holds none): injects the activity once a
 * context is available.
 */
abstract class Hilt_PrepaidCardActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as PrepaidCardActivityInjector).inject(this as PrepaidCardActivity)
    }
}
