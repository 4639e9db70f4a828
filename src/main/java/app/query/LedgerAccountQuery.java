/*
 * Describes the Apollo selection for the ledger account named funds. It reads the account id and a
 * list of balances. Each balance has an amount, two exchange amounts, and full details of both its
 * own currency and its exchange currency. Every argument is a literal, so the query needs no
 * variables. The currency lists are declared first because __balances embeds them.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.IntType;
import app.schema.LedgerAccountType;
import app.schema.LedgerBalanceType;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LedgerAccountQuery {
    public static final LedgerAccountQuery INSTANCE = new LedgerAccountQuery();
    /**
     * These are the currency fields read for each balance. symbol is the only one that may be
     * null; precision is a non-null Int.
     */
    private static final List<CompiledSelection> __currency = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("translationTag", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("symbol", StringType.Companion.getType()).build(), new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * Holds the same five fields as __currency, but as a separate list for the exchangeCurrency
     * branch, so an edit to one list does not change the other.
     */
    private static final List<CompiledSelection> __exchangeCurrency = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("translationTag", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("symbol", StringType.Companion.getType()).build(), new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * exchangeAmount is selected twice with different arguments, so each selection gets its own
     * alias. The key exchangeAmount holds the result for type BUY alone. The key exchangeAmountUSD
     * holds the result for targetCurrency USD with type BUY. GraphQL rejects two selections that
     * share a response key but differ in arguments, so both aliases must stay distinct.
     */
    private static final List<CompiledSelection> __balances = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("exchangeAmount", BigNumberType.Companion.getType()).alias("exchangeAmount").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("type", "BUY").build())).build(), new CompiledField.Builder("exchangeAmount", BigNumberType.Companion.getType()).alias("exchangeAmountUSD").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("targetCurrency", "USD").build(), new CompiledArgument.Builder("type", "BUY").build()})).build(), new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType()).selections(__currency).build(), new CompiledField.Builder("exchangeCurrency", CatalogsCurrencyType.Companion.getType()).selections(__exchangeCurrency).build()});
    /**
     * balances is a non-null list of nullable entries. The list is always present when the account
     * is, but a single balance may be null. The account id is also non-null.
     */
    private static final List<CompiledSelection> __ledgerAccount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("balances", new CompiledNotNullType(new CompiledListType(LedgerBalanceType.Companion.getType()))).selections(__balances).build()});
    /**
     * The account name is the literal funds, so this query can only read that one account. Reading
     * another account would need a new argument or a variable.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("ledgerAccount", LedgerAccountType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("name", "funds").build())).selections(__ledgerAccount).build());

    private LedgerAccountQuery() {
    }

    /**
     * Returns the shared static list.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
