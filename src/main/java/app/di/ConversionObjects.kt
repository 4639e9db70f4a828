package app.di

import app.network4.CdnServiceFactory
import com.torrerix.android.domain.repository.rates.RatesRepositoryImpl

/** The conversion part's objects: the rates repository over the rate files of the app's CDN. */
internal val AppComponent.ratesRepository get() = RatesRepositoryImpl(CdnServiceFactory.createCdnService(context))
