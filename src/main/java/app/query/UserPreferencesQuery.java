package app.query;

import app.schema.JsonType;
import app.schema.PreferencesUser;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserPreferencesQuery {
    public static final UserPreferencesQuery INSTANCE = new UserPreferencesQuery();
    /**
     * Selects only earnQuestionnaire, returned as a JSON value, so any shape inside it is left to
     * the reader of the result.
     */
    private static final List<ai.u_2> __userPreferences = CollectionsKt.listOf(new ai.o_2.a_2("earnQuestionnaire", JsonType.Companion.getType()).c());
    private static final List<ai.u_2> __root = CollectionsKt.listOf(new ai.o_2.a_2("userPreferences", PreferencesUser.Companion.getPermission()).e(__userPreferences).c());

    private UserPreferencesQuery() {
    }

    public final List<ai.u_2> get__root() {
        return __root;
    }
}
