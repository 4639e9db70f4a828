/*
 * Suspending fetch with no input that resumes with a list of marketing banners.
 */
package com.torrerix.android.domain.usecases.marketing;

import kotlin.coroutines.Continuation;

import marketing.MarketingBanner;

import java.util.List;

public interface GetMarketingBannersUseCase {

    Object invoke(Continuation<? super List<MarketingBanner>> continuation);
}
