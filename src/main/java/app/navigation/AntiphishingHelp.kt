package app.navigation

import android.content.Context

/** Opens the help page about the anti-phishing code (the security screen's link). */
fun openAntiphishingHelp(context: Context) = openUrl(context, "https://help.example/api/redirector/settings/antiphishing")
