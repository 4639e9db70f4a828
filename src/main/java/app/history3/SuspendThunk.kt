package app.history3

import app.activity.ActivityItem
import kotlinx.coroutines.flow.Flow

/**
 * The last payment the user received (the Kotlin form of SuspendThunk.java, whose decompiled
 * signature lost its types); null while there is none.
 */
fun interface SuspendThunk {
    suspend operator fun invoke(): Flow<ActivityItem?>
}
