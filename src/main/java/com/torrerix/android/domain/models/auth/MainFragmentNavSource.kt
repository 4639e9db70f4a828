/*
 * Enumerates four navigation sources, carrying no data beyond their names.
 */
package com.torrerix.android.domain.models.auth

enum class MainFragmentNavSource { LOG_IN, SIGN_UP, MOBILE_PIN, SPLASH }
