/*
 * Builds the welcome carousel once, at creation: three pages, each with locale-resolved name, job
 * and quote text plus fixed image and link addresses, are written into the state that the Welcome
 * screen observes. No other method in this class changes that state afterwards.
 */
package com.torrerix.android.features.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.di2.getDefault
import app.onboarding2.WelcomeScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import localization.resolver.StringResolver

/**
 * ViewModel for the Welcome screen
 */
class WelcomeViewModel : ViewModel() {
    
    /* ----------------------- Internal State ----------------------- */
    private val _state = MutableStateFlow(WelcomeScreenState())
    
    /* ----------------------- Public State ----------------------- */
    val state: StateFlow<WelcomeScreenState> = _state.asStateFlow()
    
    /**
     * Runs when the view model is created, so the page texts are resolved against the locale in
     * effect at that moment; a later locale change does not refresh them until a new instance is
     * built.
     */
    init {
        // Each text field passes a key and the current locale from getDefault().localeProvider to
        // StringResolver; the key suffix matches the page position, so the first page uses the
        // keys ending in 1.
        val firstPage = WelcomeScreenState.WelcomePage(
            name = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_NAME_1")),
            job = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_JOB_1")),
            quote = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_QUOTE_1")),
            imageResource = "https://app.example/static/media/profile_1.png",
            learnMoreImage = "https://app.example/static/media/partner_1.png",
            learnMoreLink = "https://www.remotasks.com/"
        )

        // Same shape as the first page, with the keys ending in 2 and its own images and link.
        val secondPage = WelcomeScreenState.WelcomePage(
            name = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_NAME_2")),
            job = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_JOB_2")),
            quote = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_QUOTE_2")),
            imageResource = "https://app.example/static/media/profile_2.png",
            learnMoreImage = "https://app.example/static/media/partner_2.png",
            learnMoreLink = "https://timebucks.com/"
        )

        // Pages are only built here; the order given to listOf below sets their order in the
        // carousel.
        val thirdPage = WelcomeScreenState.WelcomePage(
            name = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_NAME_3")),
            job = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_JOB_3")),
            quote = StringResolver.resolve(LocalizableString(getDefault().localeProvider.locale, "CARROUSEL_QUOTE_3")),
            imageResource = "https://app.example/static/media/profile_3.png",
            learnMoreImage = "https://app.example/static/media/partner_3.png",
            learnMoreLink = "https://2captcha.com/enterpage"
        )
        // Fill the carousel with the three welcome pages
        _state.update { state ->
            state.copy(
                pageList = listOf(firstPage, secondPage, thirdPage),
            )
        }
    }
    

}
