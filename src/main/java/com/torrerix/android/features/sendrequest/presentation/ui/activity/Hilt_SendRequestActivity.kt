package com.torrerix.android.features.sendrequest.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Injects SendRequestActivity's members from the activity component, once, as soon as a context is available. */
interface SendRequestActivityInjector {
    fun inject(activity: SendRequestActivity)
}

/** The generated base of SendRequestActivity (Hilt's Hilt_ class): its member injection. */
abstract class Hilt_SendRequestActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as SendRequestActivityInjector).inject(this as SendRequestActivity)
    }
}
