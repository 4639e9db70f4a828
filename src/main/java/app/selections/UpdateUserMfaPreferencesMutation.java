/*
 * Describes the updateUserMfaPreferences mutation, which takes mfaCode and params arguments and
 * returns a PreferencesUserMfaType object. The six selected fields are built first into one list,
 * stored in __updateUserMfaPreferences and passed as the root field's selections. get__root then
 * returns the single-element __root.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.MfaMethod;
import app.schema.PreferencesUserMfaType;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UpdateUserMfaPreferencesMutation {

    public static final UpdateUserMfaPreferencesMutation INSTANCE = new UpdateUserMfaPreferencesMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private UpdateUserMfaPreferencesMutation() {
    }

    private static final List<CompiledSelection> __updateUserMfaPreferences;
    public static final List<CompiledSelection> __root;
    static {
        // The BooleanType companion is fetched once because the three Boolean flags share it.
        BooleanType.Companion companion = BooleanType.Companion;
        // Only id and __typename are wrapped by CompiledNotNullType. method and the three Boolean flags (login,
        // operations, editPaymentMethods) are left unwrapped.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("method", MfaMethod.Companion.getType()).build(), new CompiledField.Builder("login", companion.getType()).build(), new CompiledField.Builder("operations", companion.getType()).build(), new CompiledField.Builder("editPaymentMethods", companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build());
        __updateUserMfaPreferences = listOf;
        // The root field is typed by PreferencesUserMfaType without CompiledNotNullType, so the
        // mutation may answer null even though id and __typename are declared non-null inside it.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("updateUserMfaPreferences", PreferencesUserMfaType.Companion.getType());
        // mfaCode and params are each read from a variable of the same name; the inner list built
        // above becomes the root field's only selections.
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(fieldBuilder.arguments(CollectionsKt.listOf(new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("params", new CompiledVariable("params")).build())).selections(listOf).build());
        __root = listOf2;
    }
}
