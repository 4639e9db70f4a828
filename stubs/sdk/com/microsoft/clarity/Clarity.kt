// Stand-in for Microsoft Clarity's entry point (com.microsoft.clarity.Clarity), which no registry
// serves. Session recording is not rebuilt: the calls are accepted and nothing is recorded.
package com.microsoft.clarity

import android.content.Context
import android.util.Log

object Clarity {

    fun initialize(context: Context, config: ClarityConfig): Boolean {
        Log.d("Clarity", "stand-in: project ${config.projectId}, nothing is recorded")
        return true
    }

    fun setCustomUserId(customUserId: String): Boolean = true
}
