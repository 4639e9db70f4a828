package com.torrerix.android.core.mapper.auth

import app.auth.model.LogoutResponse
import app.mutations.LogoutMutation

/** The older log-out view model's mapping: the tree's [app.auth4.LogOutMapper] for a log-out the user asked for. */
object LogOutMapper {
    fun toLogOutResponse(response: LogoutMutation.Data?): LogoutResponse =
        app.auth4.LogOutMapper.toLogOutResponse(response, false)
}
