/*
 * Shows a web page for connecting a Valridor account in a WebView, under a toolbar with a back
 * button. Each URL the WebView adds to its history is checked. If its host is the app's redirect
 * host or localhost, or a subdomain of either, its "code" query parameter is stored in Compose
 * state. A `LaunchedEffect` keyed on that state then passes each new non-null code to the caller.
 */
package app.ui.valridor

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.component.TitleToolbars
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import resources.R

@Composable
fun ConnectValridorAccountScreen(
    connectLink: String,
    onBackClicked: () -> Unit,
    onConnectionCodeSent: (String) -> Unit,
) {
    val appContext = LocalContext.current.applicationContext
    // This stays null until a matching redirect is seen.
    var code by remember { mutableStateOf<String?>(null) }

    // The effect restarts only when `code` changes, so the same code seen twice is forwarded once.
    // A null value returns early.
    LaunchedEffect(code) {
        onConnectionCodeSent(code ?: return@LaunchedEffect)
    }

    ValridorAccountScreen(
        title = "",
        url = connectLink,
        onBackClicked = onBackClicked,
        onVisitedHistoryUpdated = { url ->
            handleRedirect(appContext, { newCode -> code = newCode }, url)
        }
    )
}

// Takes the "code" query parameter once the web flow redirects to the app's host or to localhost.
private fun handleRedirect(
    appContext: Context,
    onCodeUpdated: (code: String?) -> Unit,
    visitedUrl: String
) {
    val uri = Uri.parse(visitedUrl)
    val host = uri.host

    // Both branches do the same thing. When neither host matches, `onCodeUpdated` is not called
    // and the earlier code is kept. A matching URL without "code" yields null, which clears the
    // state, and nothing is forwarded.
    if (host != null && isSameOrSubdomain(host, appContext.getString(R.string.redirect_host))) {
        onCodeUpdated(uri.getQueryParameter("code"))
    } else if (host != null && isSameOrSubdomain(host, "localhost")) {
        onCodeUpdated(uri.getQueryParameter("code"))
    }
}

/**
 * Example with expected "localhost": "localhost" and "a.localhost" match. "notlocalhost" does not,
 * because a dot is required before the suffix.
 */
private fun isSameOrSubdomain(host: String, expected: String): Boolean {
    // An empty expected host matches nothing.
    if (expected.isEmpty()) return false
    return host.equals(expected, ignoreCase = true) ||
        host.endsWith(".$expected", ignoreCase = true)
}

@Composable
fun ValridorAccountScreen(
    title: String,
    url: String,
    onBackClicked: () -> Unit,
    onVisitedHistoryUpdated: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            TitleToolbars.showBasicTitleToolbar(
                title = title,
                leftActionContent = {
                    IconButton(onClick = onBackClicked) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
                    }
                },
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // `factory` creates the WebView once. `update` runs after creation and again on
                // later recompositions, calling `loadUrl` with the current url each time.
                AndroidView(factory = { context ->
                    createWebView(onVisitedHistoryUpdated, context)
                }, update = { view ->
                    loadPageUrl(url, view)
                })
            }
        }
    )
}

private fun createWebView(
    onVisitedHistoryUpdated: (String) -> Unit,
    context: Context
): WebView {
    return WebView(context).apply {
        // The client is set in the factory, before `update` loads any URL, so the first navigation
        // is also reported.
        webViewClient = VisitedHistoryClient(onVisitedHistoryUpdated)
        settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
        }
    }
}

private fun loadPageUrl(url: String, view: WebView) {
    view.loadUrl(url)
}

private class VisitedHistoryClient(
    private val onVisitedHistoryUpdated: (String) -> Unit,
) : WebViewClient() {
    /**
     * The superclass method runs first. Null URLs are dropped before the callback.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        url?.let(onVisitedHistoryUpdated)
    }
}
