package com.torrerix.android.utils

import com.torrerix.android.common.domain.model.me.MeUser

/** Whether the user has not completed the profile yet, in the call form the verification e-mail uses. */
fun isPartialUser(user: MeUser): Boolean = user.isPartialUser()
