package com.torrerix.android.presentation.ui.fragment.settings.security

/** The authenticator apps whose store page the two-factor set-up opens (Enable2FAFragment). */
enum class CardScreenState { AUTHY, GOOGLE_AUTH }
