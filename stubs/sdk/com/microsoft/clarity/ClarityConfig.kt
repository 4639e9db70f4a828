// Stand-in for Microsoft Clarity's ClarityConfig (see Clarity.kt): the settings the app passes.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

data class ClarityConfig(
    val projectId: String,
    val userId: String? = null,
    val logLevel: LogLevel = LogLevel.Info,
)
