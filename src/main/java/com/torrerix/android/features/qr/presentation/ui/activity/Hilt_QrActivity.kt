package com.torrerix.android.features.qr.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Injects QrActivity's members from the activity component, once, as soon as a context is available. */
interface QrActivityInjector {
    fun inject(activity: QrActivity)
}

/** The generated base of QrActivity (Hilt's Hilt_ class): its member injection. */
abstract class Hilt_QrActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as QrActivityInjector).inject(this as QrActivity)
    }
}
