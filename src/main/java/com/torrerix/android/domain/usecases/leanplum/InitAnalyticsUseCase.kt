/*
 * Starts Leanplum and sets the Clarity custom user ID to the current user's id, using only the
 * first user emitted and ignoring errors from the user flow.
 */
package com.torrerix.android.domain.usecases.leanplum

import android.content.Context
import app.user.GetMeUserUseCase
import com.leanplum.Leanplum
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class InitAnalyticsUseCase(
    private val context: Context,
    private val getMeUserUseCase: GetMeUserUseCase
) : GetLeanplumUserUseCase {

    override suspend operator fun invoke() {
        val userSupport = getMeUserUseCase()
            .catch { }
            .firstOrNull()

        // This is null when the user flow failed or completed empty, and then neither SDK is
        // started.
        if (userSupport != null) {
            Leanplum.start(context, userSupport.id)
            Clarity.setCustomUserId(userSupport.id)
        }
    }
}
