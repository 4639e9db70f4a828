package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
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

/**
 * Static selection tree for the cardActivity query, built once at class load and shared through
 * INSTANCE; the lists are read-only and carry no per-request state.
 */
public final class CardActivityQuery {
    public static final CardActivityQuery INSTANCE = new CardActivityQuery();
    private static final List<u_2> __data;
    private static final List<u_2> __localCurrency;
    private static final List<u_2> __cardActivity;
    private static final List<u_2> __root;

    private CardActivityQuery() {
    }

    static {
        // The typename is selected beside the fragment so the Catalogs__Currency fields from
        // CurrencyFields apply only when the returned type matches.
        List<u_2> list = CollectionsKt.listOf(new u_2[]{new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(), new p_2.a_2("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()});
        __localCurrency = list;
        // Every leaf here is nullable; amounts and the exchange rate are selected as strings, not
        // numbers.
        List<u_2> list2 = CollectionsKt.listOf(new o_2[]{new o_2.a_2("id", StringType.Companion.getType()).c(), new o_2.a_2("category", TransactionCategory.Companion.getPermission()).c(), new o_2.a_2("status", StringType.Companion.getType()).c(), new o_2.a_2("amount", StringType.Companion.getType()).c(), new o_2.a_2("currency", StringType.Companion.getType()).c(), new o_2.a_2("merchantCategoryCode", StringType.Companion.getType()).c(), new o_2.a_2("merchantName", StringType.Companion.getType()).c(), new o_2.a_2("merchantLocation", StringType.Companion.getType()).c(), new o_2.a_2("description", StringType.Companion.getType()).c(), new o_2.a_2("postedAt", DateTimeScalar.Companion.getType()).c(), new o_2.a_2("authorizedAt", DateTimeScalar.Companion.getType()).c(), new o_2.a_2("localAmount", StringType.Companion.getType()).c(), new o_2.a_2("localCurrency", CatalogsCurrencyType.Companion.getType()).e(list).c(), new o_2.a_2("exchangeRate", StringType.Companion.getType()).c(), new o_2.a_2("billingAmount", StringType.Companion.getType()).c()});
        __data = list2;
        // "data" is wrapped by q_2.a, unlike the scalar counters beside it, and reuses the
        // transaction selection built just above.
        __cardActivity = CollectionsKt.listOf(new o_2[]{new o_2.a_2("data", q_2.a(VirtualCardTransactionType.Companion.getType())).e(list2).c(), new o_2.a_2("count", IntType.Companion.getType()).c(), new o_2.a_2("page", IntType.Companion.getType()).c(), new o_2.a_2("totalCount", IntType.Companion.getType()).c(), new o_2.a_2("totalPages", IntType.Companion.getType()).c(), new o_2.a_2("paginationToken", StringType.Companion.getType()).c()});
        // Both arguments are bound to variables of the same name, so a caller must supply pageSize
        // and paginationToken as variables.
        __root = CollectionsKt.listOf(new o_2.a_2("cardActivity", VirtualCardActivityType.Companion.getType()).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("pageSize", new w_2("pageSize")).a(), new m_2.a_2("paginationToken", new w_2("paginationToken")).a()})).e(__cardActivity).c());
    }

    /**
     * Returns the same shared list on every call.
     */
    public final List<u_2> get__root() {
        return __root;
    }
}
