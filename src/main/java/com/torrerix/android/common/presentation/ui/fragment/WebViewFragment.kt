/*
 * Base screen that shows a web page inside a WebView, optionally under a toolbar, and keeps
 * navigation inside the app. `showPage` sets up the toolbar or hides the app bar, then asks the
 * view model for the current user and URL. The `meUser` observer registered in `onCreateView`
 * reacts by recording the page host, installing a `WebClient` for that user and loading the URL
 * with `extraHeaders`. `showPage` touches `binding`, so it must run after `onCreateView`. Back
 * presses step through the WebView history before falling back to `navigateBack`.
 */
package com.torrerix.android.common.presentation.ui.fragment

import strings.WebViewStrings
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import settings.findSettingsMenuAncestor
import app.ui.binding.WebScreenBinding
import extensions.applyEdgeToEdgeInsets
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.torrerix.android.common.presentation.viewmodel.WebViewViewModel
import intents.IntentLauncher
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import keyboard.LayoutKeyboardObserver
import preferences.SharedPreferencesContract
import views.hideAppBar
import views.hideProgress
import views.setupToolbar
import views.showProgress
import views.showSnackbar

/**
 * `withToolbar` selects one of two modes. When true, the toolbar is shown and a back callback is
 * registered once in `onCreate`. When false, the app bar is hidden and the back callback is
 * re-registered from `onHiddenChanged`.
 */
abstract class WebViewFragment(private val withToolbar: Boolean) : Hilt_WebViewFragment(),
    LayoutKeyboardObserver.KeyboardCallback {
    companion object {}

    lateinit var binding: WebScreenBinding
    private val viewModel: WebViewViewModel by viewModels()

    lateinit var sharedPreferences: SharedPreferencesContract

    /**
     * These headers are sent on the first load and again on every navigation re-issued by
     * `shouldOverrideUrlLoading`.
     */
    private val extraHeaders = mapOf("X-Device-Type" to "android")

    private var keyboardListener: LayoutKeyboardObserver? = null

    /**
     * Stays null until the first `meUser` emission, so `isOwnPage` returns false before any page
     * has been requested.
     */
    private var pageHost: String? = null

    /**
     * Holds the callback from the latest `onHiddenChanged`, so the previous one can be removed
     * first and only one is ever registered.
     */
    private var hiddenBackCallback: OnBackPressedCallback? = null

    /**
     * When true, `onViewCreated` passes `navigationBar` as the view that gets extra inset margin.
     */
    open fun usesBottomView() = false

    abstract fun navigateBack()

    /**
     * Called from `onCreateView`, before the observer can load any URL, so these settings apply to
     * the first page.
     */
    private fun configureWebView() {
        binding.webView.apply {
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            settings.useWideViewPort = true
            settings.allowContentAccess = true
            settings.enableSmoothTransition()
            settings.allowFileAccessFromFileURLs = true
            settings.allowUniversalAccessFromFileURLs = true
            settings.mediaPlaybackRequiresUserGesture = false
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * Every emission replaces both clients and reloads, so a new user id or URL starts a fresh
     * page.
     */
    private fun observeMeUser() {
        viewModel.meUser.observe(viewLifecycleOwner) { meAndUrl ->
            val webView = binding.webView
            pageHost = Uri.parse(meAndUrl.urlToLoad).host
            webView.webViewClient = WebClient(meAndUrl?.meUser?.id)
            webView.webChromeClient = PQChromeClient()
            webView.loadUrl(meAndUrl.urlToLoad, extraHeaders)
        }
    }

    fun showPage(
        title: String,
        url: String,
        upEnabled: Boolean = true,
    ) {
        if (withToolbar) {
            binding.toolbarLayout.toolbar.apply {
                setupToolbar(
                    this@WebViewFragment,
                    this,
                    title,
                    displayBackButton = upEnabled,
                )
                setNavigationOnClickListener { navigateBack() }
            }
        } else {
            binding.toolbarLayout.appbarLayout.hideAppBar()
        }
        // The view model answers through `meUser`, which then triggers the observer in
        // `observeMeUser`.
        viewModel.getMeUser(url)
    }

    inner class WebClient(private val userId: String?) : WebViewClient() {
        /**
         * `getString` needs an attached fragment; it works here because the client is only created
         * inside the view-lifecycle observer.
         */
        private val verificationPath = getString(WebViewStrings.verificationPath)

        override fun onPageFinished(
            view: WebView,
            url: String,
        ) {
            binding.progressLayout.progressLayout.hideProgress()
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            binding.progressLayout.progressLayout.showProgress()
            // The stored token is injected only into pages on the same host as the URL passed to
            // `showPage`.
            if (isOwnPage(url)) {
                val key = "TorrerixJWT"
                val value = "${sharedPreferences.getString("JWT")}"
                injectLocalStorage(key, value, userId)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: String,
        ): Boolean {
            // An opaque URI such as `mailto:a@b` has a null path, so the check below is true and
            // the mail branch runs. Any URL whose path contains the verification path skips both
            // handoffs and loads in the WebView.
            val path = Uri.parse(request).path
            if (path?.contains(verificationPath) != true) {
                if (request.startsWith("mailto")) {
                    IntentLauncher.openMailto(requireActivity(), request)
                    return true
                } else if (request.startsWith("https://api.whatsapp.com")) {
                    openWhatsApp(request)
                    return true
                }
            }
            view.loadUrl(request, extraHeaders)
            return true // force app to stay within the webview
        }

        /**
         * `setPackage` limits the intent to that one app. If the app is absent, `startActivity`
         * throws, and the failure shows a snackbar instead.
         */
        private fun openWhatsApp(url: String) {
            val whatsAppIntent =
                Intent(Intent.ACTION_VIEW).apply {
                    setPackage("com.whatsapp")
                    data = Uri.parse(url)
                }
            runCatching {
                startActivity(whatsAppIntent)
            }.onFailure {
                binding.root.showSnackbar(requireActivity().getString(WebViewStrings.whatsAppUnavailable))
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            // Allow all requests to pass through unmodified.
            return super.shouldInterceptRequest(view, request)
        }

        override fun doUpdateVisitedHistory(
            view: WebView?,
            url: String?,
            isReload: Boolean,
        ) {
            // Verification URLs send the user to the settings verification tab, and `onUrlVisited`
            // is not called for them. `super` still runs in both branches.
            if (url?.contains("/settings/verification") == true) {
                findSettingsMenuAncestor()?.navigate(
                    SettingsMenuItem.TabMenuItem(SettingsTab.VERIFICATION)
                )
            } else {
                onUrlVisited(view, url, isReload)
            }
            super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    private fun isOwnPage(url: String?): Boolean {
        val expectedHost = pageHost ?: return false
        val host = url?.let { Uri.parse(it).host } ?: return false
        // For example, `A.Example` matches a stored `a.example`. A URL with no host, or a null
        // URL, returns false.
        return host.equals(expectedHost, ignoreCase = true)
    }

    // Do nothing, but allow subclasses to react
    protected open fun onUrlVisited(
        view: WebView?,
        url: String?,
        isReload: Boolean,
    ) {
        // Optional override in subclass
    }

    /**
     * The key and value are spliced into single-quoted JavaScript literals. The script also sets
     * the app-render flag and a per-user email-sent flag; a null `userId` yields the key
     * `TorrerixVerifyEmailSent-null`. The script's result is discarded.
     */
    private fun injectLocalStorage(
        key: String,
        value: String,
        userId: String?,
    ) {
        val verificationEmailKey = "TorrerixVerifyEmailSent-$userId"
        binding.webView.evaluateJavascript(
            "localStorage.setItem('$key','$value'); window.RENDER_ON_APP = true; localStorage.setItem('$verificationEmailKey',true);",
        ) { ignore -> }
    }

    override fun onKeyboardShown(keyboardHeight: Int) {
        val webView = binding.webView
        // The cast requires the WebView's parent to be a `ConstraintLayout`. The bottom margin
        // equal to the keyboard height keeps content above the keyboard.
        val layoutParams = webView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, keyboardHeight)
        webView.layoutParams = layoutParams
    }

    override fun onKeyboardHidden() {
        val webView = binding.webView
        val layoutParams = webView.layoutParams as ConstraintLayout.LayoutParams
        // Clears the bottom margin set in `onKeyboardShown`.
        layoutParams.setMargins(0, 0, 0, 0)
        webView.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (withToolbar) {
            // Passing the fragment as lifecycle owner ties the callback to this fragment, so it
            // stops handling back presses once the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    navigateBack()
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebScreenBinding.inflate(inflater, container, false)
        configureWebView()
        observeMeUser()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with `attach` in `onViewCreated`.
        keyboardListener?.detach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!withToolbar) {
            hiddenBackCallback?.remove()
            // The callback is enabled only while the fragment is visible, so hidden instances
            // don't capture back presses.
            hiddenBackCallback = requireActivity().onBackPressedDispatcher.addCallback(this, !hidden) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    navigateBack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyEdgeToEdgeInsets(
            toolbar = binding.toolbarLayout,
            addExtraMarginTo = if (usesBottomView()) binding.navigationBar else null
        )

        // The observer reports keyboard changes back to `onKeyboardShown` and `onKeyboardHidden`
        // through this fragment.
        keyboardListener = LayoutKeyboardObserver(binding, this)
        keyboardListener?.attach()
    }
}
