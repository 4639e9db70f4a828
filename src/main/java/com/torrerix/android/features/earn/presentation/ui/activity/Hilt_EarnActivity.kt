package com.torrerix.android.features.earn.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Injects EarnActivity's members from the activity component, once, as soon as a context is available. */
interface EarnActivityInjector {
    fun inject(activity: EarnActivity)
}

/** The generated base of EarnActivity (Hilt's Hilt_ class): its member injection. */
abstract class Hilt_EarnActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as EarnActivityInjector).inject(this as EarnActivity)
    }
}
