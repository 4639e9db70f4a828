package screens

import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep
import com.jalrador.sdk2.inquiry.steps.ui.UiComponentScreen
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/** The screen that shows a nested UI step (a sheet's page): its components and its looks. */
internal fun createScreen(step: NestedUiStep): UiComponentScreen =
    UiComponentScreen(step.components?.filterIsInstance<UiComponent>(), step.styles)
