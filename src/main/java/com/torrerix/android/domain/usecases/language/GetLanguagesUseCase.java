/*
 * Provides language data as a Flow of strings and takes no input.
 */
package com.torrerix.android.domain.usecases.language;

import kotlinx.coroutines.flow.Flow;

public interface GetLanguagesUseCase {
    Flow<String> invoke();
}
