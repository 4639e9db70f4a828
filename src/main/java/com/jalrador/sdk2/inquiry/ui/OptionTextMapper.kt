/*
 * Maps an option to its text so it can be shown as a label.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.Option

internal object OptionTextMapper : (Option) -> CharSequence {
    override fun invoke(option: Option): CharSequence {
        return option.text
    }
}
