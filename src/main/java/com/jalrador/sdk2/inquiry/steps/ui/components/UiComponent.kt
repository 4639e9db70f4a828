/*
 * Base type for parcelable UI components, where name defaults to the config's name.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

internal sealed interface UiComponent : Parcelable {
    val name: String
        get() = config.name
    val config: UiComponentConfig
}
