/*
 * Builds the selection tree for the operation field fetched by the idOrHash variable. It requests
 * __typename, the shared OperationFields selections for any of twenty listed operation types, and
 * twelve extra fields that apply only when the result's __typename is
 * Operations__DrareraDirectWithdraw. Two of those extra fields are the destCurrency and
 * sourceCurrency objects, whose contents come from CurrencyFields through an inline fragment on
 * Catalogs__Currency. The static block reads OperationFields and CurrencyFields during this
 * class's own initialization, and callers take the result from INSTANCE.get__root().
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.CurrencyFields;
import app.graphql.fields.OperationFields;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.OperationsAbstract;
import app.schema.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for fetching one operation by idOrHash. It adds the
 * DrareraDirectWithdraw-specific fields on top of the shared operation fields.
 */
public final class OperationDrareraDirectWithdrawQuery {
    public static final OperationDrareraDirectWithdrawQuery INSTANCE = new OperationDrareraDirectWithdrawQuery();
    public static final List<CompiledSelection> __root;

    private OperationDrareraDirectWithdrawQuery() {}

    /**
     * Returns the one-element root list, which the static block assigns last, after every nested
     * list exists.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }

    /**
     * The sub-lists are filled innermost first: both currency lists, then the
     * DrareraDirectWithdraw fields, then the operation. Each later list embeds earlier ones, so
     * that order must be kept.
     */
    private static final List<CompiledSelection> __operation;
    private static final List<CompiledSelection> __onOperations__DrareraDirectWithdraw;
    private static final List<CompiledSelection> __destCurrency;
    private static final List<CompiledSelection> __sourceCurrency;

    static {
        List<CompiledSelection> listOf;

        // __typename is requested next to the currency fragment so that the returned type name
        // shows whether the CurrencyFields selections apply.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field = fieldBuilder.build();

        // Catalogs__Currency is both the type condition and the only possible type, so the
        // fragment matches only a currency reported with exactly that __typename.
        CompiledFragment.Builder inlineFragmentBuilder = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));

        // Calling CurrencyFields.INSTANCE.get__root() here runs during this class's initialization
        // and triggers the initialization of CurrencyFields if it has not happened yet. The list
        // returned then is what the fragment holds.
        CompiledFragment.Builder inlineFragmentBuilder1 = inlineFragmentBuilder.selections(CurrencyFields.INSTANCE.get__root());
        CompiledFragment inlineFragment = inlineFragmentBuilder1.build();
        CompiledSelection[] selectionArray = new CompiledSelection[]{field, inlineFragment};
        __destCurrency = CollectionsKt.listOf(selectionArray);

        // __sourceCurrency is built from new objects with the same shape as __destCurrency, so
        // keeping the two alike means editing both.
        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field1 = fieldBuilder2.build();

        CompiledFragment.Builder inlineFragmentBuilder2 = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));

        CompiledFragment.Builder inlineFragmentBuilder3 = inlineFragmentBuilder2.selections(CurrencyFields.INSTANCE.get__root());
        CompiledFragment inlineFragment1 = inlineFragmentBuilder3.build();
        CompiledSelection[] selectionArray1 = new CompiledSelection[]{field1, inlineFragment1};
        __sourceCurrency = CollectionsKt.listOf(selectionArray1);

        // The withdraw fields fall into three groups: five nullable BigNumberType values
        // (commissions, destNetAmount, exchangeRate, fees, sourceGrossAmount), five nullable
        // strings (blockchainTxId, drareraFee, drareraId, paymentMethod, walletAddress) and two
        // currency objects.
        CompiledField.Builder fieldBuilder3 = new CompiledField.Builder("blockchainTxId", StringType.Companion.getType());
        CompiledField field2 = fieldBuilder3.build();

        CompiledField.Builder fieldBuilder4 = new CompiledField.Builder("commissions", BigNumberType.Companion.getType());
        CompiledField field3 = fieldBuilder4.build();

        // destCurrency needs __destCurrency to be assigned above, because Java's
        // definite-assignment rule rejects reading this blank final field before that point.
        CompiledField.Builder fieldBuilder5 = new CompiledField.Builder("destCurrency", CatalogsCurrencyType.Companion.getType());

        CompiledField.Builder fieldBuilder6 = fieldBuilder5.selections(__destCurrency);
        CompiledField field4 = fieldBuilder6.build();

        CompiledField.Builder fieldBuilder7 = new CompiledField.Builder("destNetAmount", BigNumberType.Companion.getType());
        CompiledField field5 = fieldBuilder7.build();

        CompiledField.Builder fieldBuilder8 = new CompiledField.Builder("exchangeRate", BigNumberType.Companion.getType());
        CompiledField field6 = fieldBuilder8.build();

        CompiledField.Builder fieldBuilder9 = new CompiledField.Builder("fees", BigNumberType.Companion.getType());
        CompiledField field7 = fieldBuilder9.build();

        CompiledField.Builder fieldBuilder10 = new CompiledField.Builder("drareraFee", StringType.Companion.getType());
        CompiledField field8 = fieldBuilder10.build();

        CompiledField.Builder fieldBuilder11 = new CompiledField.Builder("drareraId", StringType.Companion.getType());
        CompiledField field9 = fieldBuilder11.build();

        CompiledField.Builder fieldBuilder12 = new CompiledField.Builder("paymentMethod", StringType.Companion.getType());
        CompiledField field10 = fieldBuilder12.build();

        // sourceCurrency gets __sourceCurrency, the second of the two currency lists.
        CompiledField.Builder fieldBuilder13 = new CompiledField.Builder("sourceCurrency", CatalogsCurrencyType.Companion.getType());

        CompiledField.Builder fieldBuilder14 = fieldBuilder13.selections(__sourceCurrency);
        CompiledField field11 = fieldBuilder14.build();

        CompiledField.Builder fieldBuilder15 = new CompiledField.Builder("sourceGrossAmount", BigNumberType.Companion.getType());
        CompiledField field12 = fieldBuilder15.build();

        CompiledField.Builder fieldBuilder16 = new CompiledField.Builder("walletAddress", StringType.Companion.getType());
        CompiledField field13 = fieldBuilder16.build();
        // The field set here matches the one requested for DrareraDirectAdd; only the fragment's
        // type condition differs.
        CompiledSelection[] selectionArray2 = new CompiledSelection[]{field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13};
        __onOperations__DrareraDirectWithdraw = CollectionsKt.listOf(selectionArray2);

        // This top-level __typename is what decides which of the two fragments below apply to the
        // returned operation.
        CompiledField.Builder fieldBuilder17 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field14 = fieldBuilder17.build();

        // Operations__DrareraDirectWithdraw is one of the twenty possible types here, so a
        // withdraw result receives the OperationFields selections as well as the twelve fields
        // from the fragment after this one. A result typed Operations__Sell, by contrast, matches
        // only this fragment and gets just the shared fields.
        CompiledFragment.Builder inlineFragmentBuilder4 = new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"}));

        // OperationFields.INSTANCE.get__root() is read while this class initializes, in the same
        // way as the CurrencyFields lists.
        CompiledFragment.Builder inlineFragmentBuilder5 = inlineFragmentBuilder4.selections(OperationFields.INSTANCE.get__root());
        CompiledFragment inlineFragment2 = inlineFragmentBuilder5.build();

        // This fragment matches only Operations__DrareraDirectWithdraw, so the twelve withdraw
        // fields are added only for that type.
        CompiledFragment.Builder inlineFragmentBuilder6 = new CompiledFragment.Builder("Operations__DrareraDirectWithdraw", CollectionsKt.listOf("Operations__DrareraDirectWithdraw"));

        CompiledFragment.Builder inlineFragmentBuilder7 = inlineFragmentBuilder6.selections(__onOperations__DrareraDirectWithdraw);
        CompiledFragment inlineFragment3 = inlineFragmentBuilder7.build();
        // __operation holds three selections in this order: __typename, the shared fragment, then
        // the withdraw fragment.
        CompiledSelection[] selectionArray3 = new CompiledSelection[]{field14, inlineFragment2, inlineFragment3};
        __operation = CollectionsKt.listOf(selectionArray3);

        CompiledField.Builder fieldBuilder18 = new CompiledField.Builder("operation", OperationsAbstract.Companion.getOperation());

        // idOrHash is the operation field's only argument and is taken from the variable of that
        // name.
        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("idOrHash", new CompiledVariable("idOrHash"));
        CompiledArgument argument = argumentBuilder.build();
        List<CompiledArgument> arguments = CollectionsKt.listOf(argument);
        CompiledField.Builder fieldBuilder19 = fieldBuilder18.arguments(arguments);

        // __operation is attached after the argument, and the built field becomes the only element
        // of __root.
        CompiledField.Builder fieldBuilder20 = fieldBuilder19.selections(__operation);
        CompiledField field15 = fieldBuilder20.build();

        listOf = CollectionsKt.listOf(field15);
        __root = listOf;
    }
}
