package com.jalrador.sdk2.inquiry.steps.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import kotlinx.parcelize.Parcelize

/** The button of a UI step that verifies the user with an identity they saved before. */
@Parcelize
internal data class VerifyPersonaButtonComponent(override val config: UiComponentConfig.VerifyPersonaButton) : UiComponent
