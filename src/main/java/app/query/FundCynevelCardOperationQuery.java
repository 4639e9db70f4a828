/*
 * Builds the compiled selection tree for fetching one operation by idOrHash and reading the
 * amounts, rates and currencies specific to FundCynevelCard. The static block builds the leaf
 * selections first: two currency selections that reuse CurrencyFields through a Catalogs__Currency
 * fragment, then the type-specific field list, then the operation selection that joins __typename,
 * the shared Operations__Abstract fragment and the FundCynevelCard fragment. The root field binds
 * the idOrHash variable, so the caller must supply that value whenever the query is run. get__root
 * on INSTANCE returns the finished tree.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledNotNullType;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.CurrencyFields;
import app.graphql.fields.OperationFields;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.OperationsAbstract;
import app.schema.StringType;

import java.util.List;

/**
 * Operation detail query for the FundCynevelCard operation type.
 */
public final class FundCynevelCardOperationQuery {
    /**
     * Single shared instance; the constructor does nothing, and all state lives in the static
     * lists.
     */
    public static final FundCynevelCardOperationQuery INSTANCE = new FundCynevelCardOperationQuery();

    private static final List<CompiledSelection> __destCurrency;
    private static final List<CompiledSelection> __sourceCurrency;
    private static final List<CompiledSelection> __onOperations__FundCynevelCard;
    private static final List<CompiledSelection> __operation;
    /**
     * Public and also returned by get__root, so both routes give the same list object.
     */
    public static final List<CompiledSelection> __root;

    private FundCynevelCardOperationQuery() {
    }

    static {
        // This __typename field object is used only by destCurrency; sourceCurrency builds its own
        // identical field.
        CompiledField field = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build();
        // The type condition and its only possible type are both Catalogs__Currency, so the shared
        // currency fields apply only when the returned object has that type.
        CompiledFragment.Builder currencyFragment = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));
        __destCurrency = CollectionsKt.listOf(new CompiledSelection[]{field, currencyFragment.selections(CurrencyFields.INSTANCE.get__root()).build()});
        // Same selections as destCurrency, built from fresh builders instead of the locals above.
        __sourceCurrency = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()});
        // None of these fields is wrapped in CompiledNotNullType, so each may come back null. The
        // amounts and rates are BigNumber values, and the two currency fields nest the
        // __typename-plus-fragment selections built above.
        __onOperations__FundCynevelCard = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("commissions", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("destCurrency", CatalogsCurrencyType.Companion.getType()).selections(__destCurrency).build(), new CompiledField.Builder("destNetAmount", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("exchangeRate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fees", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("netExchangeRate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("sourceCurrency", CatalogsCurrencyType.Companion.getType()).selections(__sourceCurrency).build(), new CompiledField.Builder("sourceGrossAmount", BigNumberType.Companion.getType()).build()});
        // The abstract fragment lists every concrete operation type and adds the shared
        // OperationFields. The second fragment adds the FundCynevelCard-only fields, which are read
        // only when __typename is Operations__FundCynevelCard. A new operation type must be added
        // to this list for it to receive the shared fields.
        __operation = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"})).selections(OperationFields.INSTANCE.get__root()).build(), new CompiledFragment.Builder("Operations__FundCynevelCard", CollectionsKt.listOf("Operations__FundCynevelCard")).selections(__onOperations__FundCynevelCard).build()});
        // idOrHash is a CompiledVariable, not a literal, so its value is taken from the query's
        // variables at run time.
        __root = CollectionsKt.listOf(new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build())).selections(__operation).build());
    }

    /**
     * Returns the tree built in the static block; the same list is returned on every call.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
