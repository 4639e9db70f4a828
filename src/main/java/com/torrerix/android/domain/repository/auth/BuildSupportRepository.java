package com.torrerix.android.domain.repository.auth;

import kotlinx.coroutines.flow.Flow;

public interface BuildSupportRepository {
    /**
     * Emits the result of checking whether this build is supported.
     */
    Flow checkIfSupportedBuild();
}
