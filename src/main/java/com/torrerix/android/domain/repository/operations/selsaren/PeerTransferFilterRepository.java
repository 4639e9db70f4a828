/*
 * Streams the filter info and replaces it through a suspend call. It also streams a filtered
 * payment method chosen by a local currency translation tag.
 */
package com.torrerix.android.domain.repository.operations.selsaren;

import app.operations.accept.FilterModalPaymentMethod;
import app.operations.accept.SelsaRenFilterInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface PeerTransferFilterRepository {
    Flow<SelsaRenFilterInfo> getFilterInfo();
    Object updateFilterInfo(SelsaRenFilterInfo filterInfo, Continuation<? super Unit> $completion);
    Flow<FilterModalPaymentMethod> getFilteredPaymentMethod(String localCurrencyTranslationTag);
}
