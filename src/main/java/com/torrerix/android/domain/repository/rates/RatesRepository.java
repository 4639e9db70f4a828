/*
 * Declares a single source that provides rate data as a coroutine Flow.
 */
package com.torrerix.android.domain.repository.rates;

import kotlinx.coroutines.flow.Flow;

import ratesmodel.RatesData;

public interface RatesRepository {

    Flow<RatesData> getRates();
}
