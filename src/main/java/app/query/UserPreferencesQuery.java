/*
 * Describes, as Apollo compiled selections, a read of userPreferences that takes only its
 * earnQuestionnaire field as JSON.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.JsonType;
import app.schema.PreferencesUser;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserPreferencesQuery {
    public static final UserPreferencesQuery INSTANCE = new UserPreferencesQuery();
    private static final List<CompiledSelection> __userPreferences = CollectionsKt.listOf(new CompiledField.Builder("earnQuestionnaire", JsonType.Companion.getType()).build());
    /**
     * The root field takes no arguments and is typed by the same PreferencesUser entry that
     * EnterprisePayinQuery uses for its preferences field.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("userPreferences", PreferencesUser.Companion.getPermission()).selections(__userPreferences).build());

    private UserPreferencesQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
