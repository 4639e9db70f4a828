/*
 * Describes the updateUserPreferences mutation as used for profile changes: one params argument
 * goes in, and the preferences come back with an id and a nested profile. The tree is built from
 * the innermost level out: localCurrency's id, then the profile fields, then the preferences
 * fields, then the root field. Only the ids of localCurrency and profile are wrapped in
 * CompiledNotNullType. The preferences id, the other profile fields and the root itself are
 * nullable.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UpdateUserProfileMutation {

    public static final UpdateUserProfileMutation INSTANCE = new UpdateUserProfileMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private UpdateUserProfileMutation() {
    }

    private static final List<CompiledSelection> __localCurrency;
    private static final List<CompiledSelection> __profile;
    private static final List<CompiledSelection> __updateUserPreferences;
    public static final List<CompiledSelection> __root;
    static {
        // The currency id is typed as a string, not as a UUID like the profile id.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build());
        __localCurrency = listOf;
        // localCurrency reuses the list built just above as its sub-selection.
        __profile = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("language", StringType.Companion.getType()).build(), new CompiledField.Builder("timezone", StringType.Companion.getType()).build(), new CompiledField.Builder("localCurrency", CatalogsCurrencyType.Companion.getType()).selections(listOf).build(), new CompiledField.Builder("hideBalances", BooleanType.Companion.getType()).build());
        // This line must stay after the assignment above, because it reads the static field
        // __profile rather than a local variable.
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("id", UuidType.Companion.getType()).build(), new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile).build());
        __updateUserPreferences = listOf2;
        // The single params argument is bound to a variable of the same name, as in
        // UpdateSelsaRenFilterMutation.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("updateUserPreferences", PreferencesUser.Companion.getPermission());
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(fieldBuilder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder("params", new CompiledVariable("params")).build())).selections(listOf2).build());
        __root = listOf3;
    }
}
