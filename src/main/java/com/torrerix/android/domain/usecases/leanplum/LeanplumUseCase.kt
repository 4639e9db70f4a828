package com.torrerix.android.domain.usecases.leanplum

import com.leanplum.Leanplum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The number of unread messages in the user's Leanplum inbox. */
fun interface LeanplumUseCase {
    operator fun invoke(): Flow<Int>
}

/** Reads the count from the inbox that the Leanplum SDK keeps. */
class LeanplumUnreadCountUseCase : LeanplumUseCase {
    override fun invoke(): Flow<Int> = flow { emit(Leanplum.getInbox().unreadCount()) }
}
