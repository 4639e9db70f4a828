/*
 * Singleton holding six error code strings that mark a user hitting a daily, weekly or monthly
 * cap. The list is public and is also returned by the getter, so both routes reach the same
 * instance.
 */
package app.currency;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LimitMessages {
    public static final LimitMessages INSTANCE = new LimitMessages();
    /**
     * There are three periods and two kinds of limit (transaction and volume), which gives six
     * codes. A code matches only by exact string equality.
     */
    public static final List limitErrorCodes = CollectionsKt.listOf(new String[]{
        "MAX_DAILY_TRANSACTION_LIMIT_REACHED_FOR_USER",
        "MAX_WEEKLY_TRANSACTION_LIMIT_REACHED_FOR_USER",
        "MAX_MONTHLY_TRANSACTION_LIMIT_REACHED_FOR_USER",
        "MAX_DAILY_VOLUME_LIMIT_REACHED_FOR_USER",
        "MAX_WEEKLY_VOLUME_LIMIT_REACHED_FOR_USER",
        "MAX_MONTHLY_VOLUME_LIMIT_REACHED_FOR_USER"
    });

    private LimitMessages() {}

    public final List getLimitErrorCodes() {
        return limitErrorCodes;
    }
}
