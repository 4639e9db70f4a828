/*
 * Describes updateUserPreferences as used to change the SelsaRen filter: one params argument goes
 * in, and the user preferences come back with their id, __typename and a nested selsaRenFilter
 * object. The tree has three levels built from the inside out: the filter fields, then the
 * preferences fields that embed them, then the root field. Each level is kept in its own static
 * field. Most fields are nullable; only the filter's id and the two __typename fields are wrapped
 * in CompiledNotNullType.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.FloatType;
import app.schema.OperationsType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserSelsaRenFilterType;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UpdateSelsaRenFilterMutation {

    public static final UpdateSelsaRenFilterMutation INSTANCE = new UpdateSelsaRenFilterMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private UpdateSelsaRenFilterMutation() {
    }

    private static final List<CompiledSelection> __selsaRenFilter;
    private static final List<CompiledSelection> __updateUserPreferences;
    public static final List<CompiledSelection> __root;
    static {
        // The list-valued filters operationTypes, paymentMethodCategoryIds and peerCountryIds use
        // CompiledListType instead of CompiledNotNullType. The amounts and minimumPeerTransactions are typed as strings,
        // and minimumPeerScore as a float.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("maxAmount", StringType.Companion.getType()).build(), new CompiledField.Builder("minAmount", StringType.Companion.getType()).build(), new CompiledField.Builder("minimumPeerScore", FloatType.Companion.getType()).build(), new CompiledField.Builder("minimumPeerTransactions", StringType.Companion.getType()).build(), new CompiledField.Builder("operationTypes", new CompiledListType(OperationsType.Companion.getType())).build(), new CompiledField.Builder("paymentMethodCategoryIds", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("peerCountryIds", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("peerVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build());
        __selsaRenFilter = listOf;
        // The preferences-level id is nullable while the filter's id is not. selsaRenFilter reuses
        // the listOf list built above, so this line must follow it.
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("id", UuidType.Companion.getType()).build(), new CompiledField.Builder("selsaRenFilter", PreferencesUserSelsaRenFilterType.Companion.getType()).selections(listOf).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build());
        __updateUserPreferences = listOf2;
        // The root field type comes from PreferencesUser.Companion.getPermission() and is
        // unwrapped. UpdateUserProfileMutation uses the same call for its updateUserPreferences
        // field, so both trees target the same root field and differ only in what they read back.
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("updateUserPreferences", PreferencesUser.Companion.getPermission()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("params", new CompiledVariable("params")).build())).selections(listOf2).build());
        __root = listOf3;
    }
}
