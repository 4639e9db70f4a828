package com.torrerix.android.domain.repository.auth;

import kotlinx.coroutines.flow.Flow;

public interface LogOutRepository {

    /**
     * Nothing happens until the returned Flow is collected.
     */
    Flow logOut();
}
