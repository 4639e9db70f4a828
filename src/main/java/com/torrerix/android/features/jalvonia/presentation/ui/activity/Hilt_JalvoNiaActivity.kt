package com.torrerix.android.features.jalvonia.presentation.ui.activity

import biometrics.activity.BiometricsActivity

/** Injects JalvoNiaActivity's members from the activity component, once, as soon as a context is available. */
interface JalvoNiaActivityInjector {
    fun inject(activity: JalvoNiaActivity)
}

/** The generated base of JalvoNiaActivity (Hilt's Hilt_ class): its member injection. */
abstract class Hilt_JalvoNiaActivity : BiometricsActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) return
        injected = true
        (generatedComponent() as JalvoNiaActivityInjector).inject(this as JalvoNiaActivity)
    }
}
