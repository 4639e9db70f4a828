/*
 * Assembles, in one static block, the selection tree for a paged card-activity request. The tree
 * has a root cardActivity field that takes pageSize and paginationToken from variables, a page
 * object with counters and a data list, and per-transaction fields. Within those, localCurrency
 * delegates to the shared CurrencyFields selection. The lists are built innermost first because
 * each parent's builder receives its finished child list, and the root is read through get__root.
 * Every leaf here is nullable except __typename.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.CurrencyFields;
import app.schema.CatalogsCurrencyType;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.StringType;
import app.schema.TransactionCategory;
import app.schema.VirtualCardActivityType;
import app.schema.VirtualCardTransactionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardActivityQuery {
    public static final CardActivityQuery INSTANCE = new CardActivityQuery();
    private static final List<CompiledSelection> __data;
    private static final List<CompiledSelection> __localCurrency;
    private static final List<CompiledSelection> __cardActivity;
    public static final List<CompiledSelection> __root;

    private CardActivityQuery() {
    }

    static {
        // localCurrency asks for the non-null __typename plus an inline fragment on
        // Catalogs__Currency. The CurrencyFields selections apply only when the returned
        // __typename is in the fragment's one-element type list: a "Catalogs__Currency" object
        // gets them, and any other type gets only __typename.
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()});
        __localCurrency = list;
        // Selects fifteen transaction fields, all nullable. The amounts, currency and exchangeRate
        // use StringType, and localCurrency is the only nested object, taking the list built just
        // above.
        List<CompiledSelection> list2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", StringType.Companion.getType()).build(), new CompiledField.Builder("category", TransactionCategory.Companion.getType()).build(), new CompiledField.Builder("status", StringType.Companion.getType()).build(), new CompiledField.Builder("amount", StringType.Companion.getType()).build(), new CompiledField.Builder("currency", StringType.Companion.getType()).build(), new CompiledField.Builder("merchantCategoryCode", StringType.Companion.getType()).build(), new CompiledField.Builder("merchantName", StringType.Companion.getType()).build(), new CompiledField.Builder("merchantLocation", StringType.Companion.getType()).build(), new CompiledField.Builder("description", StringType.Companion.getType()).build(), new CompiledField.Builder("postedAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("authorizedAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("localAmount", StringType.Companion.getType()).build(), new CompiledField.Builder("localCurrency", CatalogsCurrencyType.Companion.getType()).selections(list).build(), new CompiledField.Builder("exchangeRate", StringType.Companion.getType()).build(), new CompiledField.Builder("billingAmount", StringType.Companion.getType()).build()});
        __data = list2;
        // "data" is wrapped by CompiledListType, unlike the scalar counters beside it, and reuses the
        // transaction selection built just above.
        __cardActivity = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("data", new CompiledListType(VirtualCardTransactionType.Companion.getType())).selections(list2).build(), new CompiledField.Builder("count", IntType.Companion.getType()).build(), new CompiledField.Builder("page", IntType.Companion.getType()).build(), new CompiledField.Builder("totalCount", IntType.Companion.getType()).build(), new CompiledField.Builder("totalPages", IntType.Companion.getType()).build(), new CompiledField.Builder("paginationToken", StringType.Companion.getType()).build()});
        // Both arguments are CompiledVariable references, so their values come from the
        // operation's variables rather than from literals. paginationToken appears both as an
        // argument here and as a selected field in __cardActivity.
        __root = CollectionsKt.listOf(new CompiledField.Builder("cardActivity", VirtualCardActivityType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("pageSize", new CompiledVariable("pageSize")).build(), new CompiledArgument.Builder("paginationToken", new CompiledVariable("paginationToken")).build()})).selections(__cardActivity).build());
    }

    /**
     * Returns the shared static list itself, not a copy, so every caller sees the same object.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
