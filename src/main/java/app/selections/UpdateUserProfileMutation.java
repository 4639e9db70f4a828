package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for updateUserPreferences that reads back the profile section. The nesting
 * is localCurrency inside profile inside updateUserPreferences.
 */
public final class UpdateUserProfileMutation {

    public static final UpdateUserProfileMutation INSTANCE = new UpdateUserProfileMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private UpdateUserProfileMutation() {
    }

    private static final List<u_2> __localCurrency;
    private static final List<u_2> __profile;
    private static final List<u_2> __updateUserPreferences;
    private static final List<u_2> __root;
    static {
        // localCurrency is read only by its id.
        List listOf = CollectionsKt.listOf(new o_2.a_2("id", q_2.b(StringType.Companion.getType())).c());
        __localCurrency = listOf;
        // __profile is assigned before line 372 reads it as a sub-selection. Reordering these
        // lines would pass null, because static fields are still unset at that point.
        __profile = CollectionsKt.listOf(new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("language", StringType.Companion.getType()).c(), new o_2.a_2("timezone", StringType.Companion.getType()).c(), new o_2.a_2("localCurrency", CatalogsCurrencyType.Companion.getType()).e(listOf).c(), new o_2.a_2("hideBalances", BooleanType.Companion.getType()).c());
        List<u_2> listOf2 = CollectionsKt.listOf(new o_2.a_2("id", UuidType.Companion.getType()).c(), new o_2.a_2("profile", PreferencesUserProfileType.Companion.getType()).e(__profile).c());
        __updateUserPreferences = listOf2;
        // The single params argument is bound to a variable of the same name, as in
        // UpdateSelsaRenFilterMutation.
        o_2.a_2 fieldBuilder = new o_2.a_2("updateUserPreferences", PreferencesUser.Companion.getPermission());
        List<u_2> listOf3 = CollectionsKt.listOf(fieldBuilder.b(CollectionsKt.listOf(new m_2.a_2("params", new w_2("params")).a())).e(listOf2).c());
        __root = listOf3;
    }
}
