package com.torrerix.android.domain.repository.auth;

import kotlinx.coroutines.flow.Flow;

public interface MobilePinRepository {
    /**
     * The pin travels as a String, so leading zeros are kept.
     */
    Flow setupMobilePin(String pin);

    Flow removeMobilePin();

    Flow validatePin(String pin);
}
