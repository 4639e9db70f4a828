package com.torrerix.android.features.qr.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Injects ReadQrActivity's members from the activity component, once, as soon as a context is available. */
interface ReadQrActivityInjector {
    fun inject(activity: ReadQrActivity)
}

/** The generated base of ReadQrActivity (Hilt's Hilt_ class): its member injection. */
abstract class Hilt_ReadQrActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as ReadQrActivityInjector).inject(this as ReadQrActivity)
    }
}
