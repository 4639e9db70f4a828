/*
 * Hosts web content in a WebView and bridges it to the app. onCreateView configures the WebView
 * and installs UrlWebViewClient. load() then sets up the toolbar, records the starting origin and
 * loads the page with the device header. The client sends mailto and WhatsApp links outside the
 * WebView and reloads every other link itself, so the header goes with each navigation. When a
 * page starts on the recorded origin, the client writes the session token into localStorage. Back
 * presses step through WebView history before calling navigateBack, and a keyboard listener
 * created in onViewCreated adjusts the WebView's bottom margin through the callback overrides.
 */
package com.torrerix.android.presentation.ui.fragment.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.local.AnalyticsHelper
import com.torrerix.android.databinding.WebviewFragmentBinding
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.extensions.hideAppBar
import com.torrerix.android.util.extensions.hideView
import com.torrerix.android.util.extensions.setupToolbar
import com.torrerix.android.util.extensions.showSnackbar
import com.torrerix.android.util.extensions.showView

/**
 * showToolbar decides two things: whether load() shows a toolbar or hides the app bar, and whether
 * the back callback is registered once in onCreate or again on every onHiddenChanged.
 */
abstract class WebViewFragment(private val showToolbar: Boolean = true) : ImageUploaderWebViewFragment(),
    KeyboardVisibilityListener.Callback {

    lateinit var binding: WebviewFragmentBinding
    private lateinit var keyboardListener: KeyboardVisibilityListener

    abstract fun navigateBack()

    /**
     * Passed to every loadUrl call made here, including the reload of each link in
     * shouldOverrideUrlLoading.
     */
    private val headers = mapOf(Pair("X-Device-Type", "android"))

    /**
     * Stays null until load() runs, and isLoadedOrigin returns false while it is null, so no token
     * is written before then.
     */
    private var loadedOrigin: Uri? = null

    /**
     * Kept so the previous registration can be removed before a new one is added, which leaves at
     * most one such callback alive.
     */
    private var hiddenBackCallback: OnBackPressedCallback? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and is first set here, so load() and every client callback must run
        // after onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)

        with(binding.webView) {
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.renderPriority = WebSettings.RenderPriority.HIGH
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.setAppCacheEnabled(true)
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            settings.useWideViewPort = true
            settings.allowContentAccess = true

            settings.enableSmoothTransition()

            settings.apply {
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
            }

            settings.mediaPlaybackRequiresUserGesture = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            webViewClient = UrlWebViewClient()
            webChromeClient = PQChromeClient()
        }

        return binding.root
    }

    inner class UrlWebViewClient : WebViewClient() {
        /**
         * Resolved when the client is built inside onCreateView, where getString has an attached
         * context.
         */
        private val deepLinkVerifyEmailPath =
            getString(R.string.deep_link_verify_email_confirm)

        /**
         * Gives subclasses each history change, including reloads, through the onUrlUpdated hook.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            NavigationUtils.log("WebView", "doUpdateVisitedHistory: $url, isReload: $isReload")
            onUrlUpdated(view, url, isReload)
            super.doUpdateVisitedHistory(view, url, isReload)
        }

        /**
         * Hides the progress overlay that onPageStarted showed.
         */
        override fun onPageFinished(view: WebView, url: String) {
            NavigationUtils.log("WebView", "onPageFinished: $url")
            with(binding) {
                layoutProgress.progressLayout.hideView()
            }
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            NavigationUtils.log("WebView", "shouldOverrideUrlLoading: $url")

            val uri = Uri.parse(url)

            if (uri.path?.contains(deepLinkVerifyEmailPath) == true) {
                NavigationUtils.log("WebView", "getBackToWelcome; url: $url")
            } else if (url.startsWith("mailto")) {
                NavigationUtils.openEmail(requireActivity(), url)
                return true
            } else if (url.startsWith("https://api.whatsapp.com")) {
                openWhatsApp(url)
                return true
            }

            view.loadUrl(url, headers)

            return true
        }

        override fun onPageStarted(view: WebView?, urlWeb: String?, favicon: Bitmap?) {
            NavigationUtils.log("WebView", "onPageStarted: $urlWeb")
            binding.layoutProgress.progressLayout.showView()
            // Save token
            if (isLoadedOrigin(urlWeb)) {
                saveToLocalStorage(
                    "TorrerixJWT",
                    AnalyticsHelper.instance().get("JWT").toString()
                )
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Only logs the request headers when running on API 21 or later. The default client
            // behaviour then decides the response.
            if (Build.VERSION.SDK_INT >= 21) {
                NavigationUtils.log("WebView", "request.getRequestHeaders():${request?.requestHeaders}")
            }

            return super.shouldInterceptRequest(view, request)
        }

        /**
         * The intent is limited to one package. If that app is missing, startActivity throws and
         * the runCatching branch shows a snackbar instead of crashing.
         */
        private fun openWhatsApp(url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            runCatching {
                startActivity(intent)
            }.onFailure { f ->
                NavigationUtils.log("OpenWhatsapp", f.localizedMessage.orEmpty())
                binding.root.showSnackbar(
                    requireActivity().getString(R.string.error_no_whatsapp)
                )
            }
        }
    }

    /**
     * No-op by default. Subclasses override it to react to URL changes.
     */
    protected open fun onUrlUpdated(
        view: WebView?,
        url: String?,
        isReload: Boolean
    ) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (showToolbar) {
            // The callback is bound to this fragment's lifecycle. It consumes the back press by
            // going back in WebView history, and only when there is no history does it fall back
            // to navigateBack.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                with(binding) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        navigateBack()
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        NavigationUtils.log("WebView", "$hidden")

        if (showToolbar.not()) {
            hiddenBackCallback?.remove()
            // The callback is enabled only while the fragment is visible. For example, hiding the
            // fragment registers it disabled, so back presses go to other handlers.
            hiddenBackCallback = requireActivity().onBackPressedDispatcher.addCallback(this, hidden.not()) {
                with(binding) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        navigateBack()
                    }
                }
            }
        }
    }

    override fun setBottomMargin(px: Int) {
        // The cast requires the WebView's parent to be a ConstraintLayout. Reassigning
        // layoutParams makes the new margin take effect.
        val layoutParams = binding.webView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, px)
        binding.webView.layoutParams = layoutParams
    }

    override fun resetBottomMargin() {
        // Clears all four margins, not just the bottom one.
        val layoutParams = binding.webView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        binding.webView.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener holds the binding, so it is released together with the view.
        keyboardListener.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here rather than in onCreateView because the listener needs the binding that
        // onCreateView built.
        keyboardListener = KeyboardVisibilityListener(binding, this)
        keyboardListener.start()
    }

    private fun isLoadedOrigin(url: String?): Boolean {
        val expected = loadedOrigin ?: return false
        val actual = url?.let { Uri.parse(it) } ?: return false
        return expected.host != null &&
                expected.scheme.equals(actual.scheme, ignoreCase = true) &&
                expected.host.equals(actual.host, ignoreCase = true) &&
                expected.port == actual.port
    }

    private fun saveToLocalStorage(key: String, value: String) {
        val userId = SessionHolder.session()?.me?.id
        // The key includes the session user id. With no session, interpolation gives the suffix
        // "null".
        val TorrerixVerifyEmailSent = "TorrerixVerifyEmailSent-$userId"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Sets the token, the RENDER_ON_APP flag and the verify-email key in a single script
            // call, and logs the script's result.
            binding.webView.evaluateJavascript(
                "localStorage.setItem('$key','$value'); window.RENDER_ON_APP = true; localStorage.setItem('$TorrerixVerifyEmailSent',true);"
            ) { returnedValue -> NavigationUtils.log("onReceiveValue", returnedValue) }
        } else {
            // Before KitKat there is no evaluateJavascript, so the same script runs as a
            // javascript: URL.
            binding.webView.loadUrl(
                "javascript:localStorage.setItem('$key','$value');" +
                        " window.RENDER_ON_APP = true; " +
                        "javascript:localStorage.setItem('$TorrerixVerifyEmailSent',true);",
                headers
            )
        }
    }

    fun load(title: String, url: String, showBackButton: Boolean = true) {
        with(binding) {
            if (showToolbar) {
                setupToolbar(toolbarLayout.toolbar, title, showBackButton)

                toolbarLayout.toolbar.setNavigationOnClickListener {
                    navigateBack()
                }
            } else toolbarLayout.appbarLayout.hideAppBar()

            // The origin is recorded before loadUrl, so that onPageStarted for this first load
            // already matches it.
            loadedOrigin = Uri.parse(url)
            webView.loadUrl(url, headers)
        }
    }

    companion object
}
