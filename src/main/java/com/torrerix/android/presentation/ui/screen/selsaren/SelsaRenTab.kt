package com.torrerix.android.presentation.ui.screen.selsaren

/** The SelsaRen screen's tabs: the offers open to take, the user's taken operations in progress, and the closed ones. */
enum class SelsaRenTab {
    AVAILABLE,
    IN_PROGRESS,
    HISTORIAL,
}
