/*
 * Sets and reads the anti-phishing code, each call returning a Flow of strings.
 */
package com.torrerix.android.domain.repository.settings.security;

import kotlinx.coroutines.flow.Flow;

public interface AntiPhishingRepository {

    Flow<String> setAntiPhishingCode(String antiPhishingCode);

    Flow<String> getAntiPhishingCode();
}
