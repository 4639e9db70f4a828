// Stand-in for Microsoft Clarity's LogLevel (see ../Clarity.kt).
package com.microsoft.clarity.models

enum class LogLevel { Verbose, Debug, Info, Warning, Error, None }
