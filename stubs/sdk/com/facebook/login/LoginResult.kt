// Stand-in for the Facebook SDK's LoginResult (see ../AccessToken.kt).
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(
    val accessToken: AccessToken,
    val recentlyGrantedPermissions: Set<String> = emptySet(),
    val recentlyDeniedPermissions: Set<String> = emptySet(),
)
