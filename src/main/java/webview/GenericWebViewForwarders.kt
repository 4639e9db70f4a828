package webview

import androidx.navigation.NavController
import app.webview2.navigateToGenericWebView as openGenericWebView

/* The generic web view's route (app.webview2) under the package some screens import it from. */

fun NavController.navigateToGenericWebView(title: String, url: String) = openGenericWebView(title, url)
