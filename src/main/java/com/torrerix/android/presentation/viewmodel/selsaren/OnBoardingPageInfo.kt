/*
 * Describes one onboarding page: an optional drawable icon, a title and description text, and an
 * optional marker that picks which extra content block the page shows.
 */
package com.torrerix.android.presentation.viewmodel.selsaren

import androidx.annotation.DrawableRes

data class OnBoardingPageInfo(
    @DrawableRes val topIcon: Int?,
    val title: String,
    val description: String,
    val pageContent: PageContent?,
) {
    interface PageContent {
        object PageContentB : PageContent
        object PageContentTwo : PageContent
        object PageContentThree : PageContent
        object PageContentFour : PageContent
        object PageContentFive : PageContent
    }
}
