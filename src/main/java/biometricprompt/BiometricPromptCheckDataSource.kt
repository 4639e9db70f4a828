package biometricprompt

/** Whether the biometric/PIN check is due (set when the app returns from the background). */
typealias BiometricPromptCheckDataSource = app.security.crypto.BiometricPromptCheckDataSource
