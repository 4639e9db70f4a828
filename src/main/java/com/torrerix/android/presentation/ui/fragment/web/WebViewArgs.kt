package com.torrerix.android.presentation.ui.fragment.web

/** The generic web view's arguments (title, url, customBackPressed) under the name its fragment reads them by. */
typealias WebViewArgs = app.webview2.GenericWebViewArgs
