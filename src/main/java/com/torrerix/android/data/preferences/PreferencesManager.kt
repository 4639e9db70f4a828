package com.torrerix.android.data.preferences

import com.torrerix.android.data.local.AnalyticsHelper

/** The legacy settings screen's device store: the app's shared preferences, the same store as the main screen's. */
typealias PreferencesManager = AnalyticsHelper
