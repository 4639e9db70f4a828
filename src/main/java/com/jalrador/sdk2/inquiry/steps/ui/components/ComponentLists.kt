package com.jalrador.sdk2.inquiry.steps.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

/** The list with [currentComponent] replaced by [newComponent] (where it stands; the others kept). */
internal fun List<UiComponent>.replaceComponent(currentComponent: UiComponent, newComponent: UiComponent): List<UiComponent> =
    map { if (it == currentComponent) newComponent else it }

/** The components for the provider's configs (a kind the SDK doesn't show is left out). */
internal fun createComponents(configs: List<UiComponentConfig>): List<UiComponent> =
    configs.mapNotNull { UiComponentFactory.create(it) }
