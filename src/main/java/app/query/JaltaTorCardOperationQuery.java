/*
 * Builds the compiled selection tree for reading one operation by idOrHash together with the
 * JaltaTorCard-specific amounts, rates and currencies. Leaf selections come first: destination and
 * source currency selections that pull CurrencyFields through a Catalogs__Currency fragment, then
 * the type-specific field list, then the operation selection combining __typename, the shared
 * Operations__Abstract fragment and the JaltaTorCard fragment. The caller must supply idOrHash,
 * which the root field takes as a variable. get__root on INSTANCE exposes the result.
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
 * Same shape as the FundCynevelCard query, with the type condition and type-specific fields for
 * Operations__JaltaTorCard.
 */
public final class JaltaTorCardOperationQuery {
    /**
     * Shared instance; because the constructor is private, get__root is called through this
     * object.
     */
    public static final JaltaTorCardOperationQuery INSTANCE = new JaltaTorCardOperationQuery();

    private static final List<CompiledSelection> __destCurrency;
    private static final List<CompiledSelection> __sourceCurrency;
    private static final List<CompiledSelection> __onOperations__JaltaTorCard;
    private static final List<CompiledSelection> __operation;
    /**
     * Public, and the same list is also returned by get__root.
     */
    public static final List<CompiledSelection> __root;

    private JaltaTorCardOperationQuery() {
    }

    static {
        // Used only in destCurrency; sourceCurrency builds a second __typename field with the same
        // name and type.
        CompiledField field = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build();
        CompiledFragment.Builder currencyFragment = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));
        // The __typename field precedes the fragment, so the response records the object's
        // concrete type next to the fragment's currency fields.
        __destCurrency = CollectionsKt.listOf(new CompiledSelection[]{field, currencyFragment.selections(CurrencyFields.INSTANCE.get__root()).build()});
        __sourceCurrency = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()});
        // Each field here lacks CompiledNotNullType and may therefore be null. The names and types
        // match the FundCynevelCard selections; only the type condition that gates them differs.
        __onOperations__JaltaTorCard = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("commissions", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("destCurrency", CatalogsCurrencyType.Companion.getType()).selections(__destCurrency).build(), new CompiledField.Builder("destNetAmount", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("exchangeRate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fees", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("netExchangeRate", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("sourceCurrency", CatalogsCurrencyType.Companion.getType()).selections(__sourceCurrency).build(), new CompiledField.Builder("sourceGrossAmount", BigNumberType.Companion.getType()).build()});
        // The JaltaTorCard fragment matches only Operations__JaltaTorCard, while the abstract
        // fragment matches every listed operation type, including this one.
        __operation = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"})).selections(OperationFields.INSTANCE.get__root()).build(), new CompiledFragment.Builder("Operations__JaltaTorCard", CollectionsKt.listOf("Operations__JaltaTorCard")).selections(__onOperations__JaltaTorCard).build()});
        // The argument name and the variable name are both idOrHash; the variable is read from the
        // query's variables when the query runs.
        __root = CollectionsKt.listOf(new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash")).build())).selections(__operation).build());
    }

    /**
     * Returns the list built once in the static block.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
