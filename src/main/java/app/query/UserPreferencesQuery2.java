/*
 * Builds the compiled selection tree for one query with two top-level fields: the user's enabled
 * payment method instances and the user's preferences, whose filter describes allowed amounts,
 * peer score, peer transactions, operation types, categories, countries and peer verification. For
 * each instance, the tree walks version, then category, then that category's ancestor, and the
 * static block builds this chain from the ancestor upward. Every object level also asks for
 * __typename. All arguments are literal values rather than CompiledVariable, so the query needs no
 * variables; get__root on INSTANCE returns the two-field list.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.FloatType;
import app.schema.OperationsType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserSelsaRenFilterType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

public final class UserPreferencesQuery2 {
    /**
     * Public constant not read anywhere in this class.
     */
    public static final int $stable = 8;
    public static final UserPreferencesQuery2 INSTANCE = new UserPreferencesQuery2();

    private static final List<CompiledSelection> __ancestor;
    private static final List<CompiledSelection> __category;
    private static final List<CompiledSelection> __version;
    private static final List<CompiledSelection> __myPaymentMethodsInstances;
    private static final List<CompiledSelection> __selsaRenFilter;
    private static final List<CompiledSelection> __userPreferences;
    public static final List<CompiledSelection> __root;

    private UserPreferencesQuery2() {
    }

    static {
        // translationTag has no CompiledNotNullType wrapper, so an ancestor may lack it.
        __ancestor = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // The ancestor argument values are fixed in the tree, filterable true and level 3, so
        // every request sends the same values.
        __category = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("ancestor", CategoryType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("filterable", Boolean.TRUE).build(), new CompiledArgument.Builder("level", 3).build()})).selections(__ancestor).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // A version's category is nullable, so the chain from version to category to ancestor can
        // end early in a response.
        __version = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("category", CategoryType.Companion.getType()).selections(__category).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // markedAsDefault is wrapped in CompiledNotNullType, so every returned instance carries a
        // Boolean default flag.
        __myPaymentMethodsInstances = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("markedAsDefault", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("version", PaymentMethodsVersionSchema.Companion.getType()).selections(__version).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // Amount limits and minimumPeerTransactions are typed as strings while minimumPeerScore is
        // a float, so callers parse the string fields themselves. The three list fields are lists
        // without the CompiledNotNullType wrapper.
        __selsaRenFilter = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("maxAmount", StringType.Companion.getType()).build(), new CompiledField.Builder("minAmount", StringType.Companion.getType()).build(), new CompiledField.Builder("minimumPeerScore", FloatType.Companion.getType()).build(), new CompiledField.Builder("minimumPeerTransactions", StringType.Companion.getType()).build(), new CompiledField.Builder("operationTypes", new CompiledListType(OperationsType.Companion.getType())).build(), new CompiledField.Builder("paymentMethodCategoryIds", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("peerCountryIds", new CompiledListType(StringType.Companion.getType())).build(), new CompiledField.Builder("peerVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // The preferences id here lacks the CompiledNotNullType wrapper that other ids carry.
        __userPreferences = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidType.Companion.getType()).build(), new CompiledField.Builder("selsaRenFilter", PreferencesUserSelsaRenFilterType.Companion.getType()).selections(__selsaRenFilter).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // The instances list is fetched with fixed arguments, enabled true, page 1 and perPage
        // 100, so only that one page is requested. The alias puts userPreferences under the
        // response key preferences.
        __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("myPaymentMethodsInstances", new CompiledListType(PaymentInstanceType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("enabled", Boolean.TRUE).build(), new CompiledArgument.Builder("page", 1).build(), new CompiledArgument.Builder("perPage", 100).build()})).selections(__myPaymentMethodsInstances).build(), new CompiledField.Builder("userPreferences", PreferencesUser.Companion.getPermission()).alias("preferences").selections(__userPreferences).build()});
    }

    /**
     * Returns the same two-field list on every call.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
