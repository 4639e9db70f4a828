package app.query;

import app.graphql.fields.CurrencyFields;
import app.graphql.fields.OperationFields;
import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Types;
import app.graphql.runtime.Variable;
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
    private static final List<Selection> __root;

    private OperationDrareraDirectWithdrawQuery() {}

    public final List<Selection> get__root() {
        return __root;
    }

    /**
     * The sub-lists are filled innermost first: both currency lists, then the
     * DrareraDirectWithdraw fields, then the operation. Each later list embeds earlier ones, so
     * that order must be kept.
     */
    private static final List<Selection> __operation;
    private static final List<Selection> __onOperations__DrareraDirectWithdraw;
    private static final List<Selection> __destCurrency;
    private static final List<Selection> __sourceCurrency;

    static {
        List<Selection> listOf;

        // __typename is requested beside the fragment, so the concrete currency type can be read
        // before the fragment's fields are applied.
        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        Field field = fieldBuilder.build();

        // The fragment's possible-type list has one entry, so the CurrencyFields selections apply
        // only when the object is a Catalogs__Currency.
        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder = new InlineFragment.InlineFragmentBuilder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));

        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder1 = inlineFragmentBuilder.selections(CurrencyFields.INSTANCE.get__root());
        InlineFragment inlineFragment = inlineFragmentBuilder1.build();
        Selection[] selectionArray = new Selection[]{field, inlineFragment};
        __destCurrency = CollectionsKt.listOf(selectionArray);

        Field.FieldBuilder fieldBuilder2 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        Field field1 = fieldBuilder2.build();

        // This builds a second, separate fragment with the same content for sourceCurrency, rather
        // than reusing the destCurrency one.
        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder2 = new InlineFragment.InlineFragmentBuilder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));

        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder3 = inlineFragmentBuilder2.selections(CurrencyFields.INSTANCE.get__root());
        InlineFragment inlineFragment1 = inlineFragmentBuilder3.build();
        Selection[] selectionArray1 = new Selection[]{field1, inlineFragment1};
        __sourceCurrency = CollectionsKt.listOf(selectionArray1);

        Field.FieldBuilder fieldBuilder3 = new Field.FieldBuilder("blockchainTxId", StringType.Companion.getType());
        Field field2 = fieldBuilder3.build();

        Field.FieldBuilder fieldBuilder4 = new Field.FieldBuilder("commissions", BigNumberType.Companion.getType());
        Field field3 = fieldBuilder4.build();

        Field.FieldBuilder fieldBuilder5 = new Field.FieldBuilder("destCurrency", CatalogsCurrencyType.Companion.getType());

        Field.FieldBuilder fieldBuilder6 = fieldBuilder5.selections(__destCurrency);
        Field field4 = fieldBuilder6.build();

        Field.FieldBuilder fieldBuilder7 = new Field.FieldBuilder("destNetAmount", BigNumberType.Companion.getType());
        Field field5 = fieldBuilder7.build();

        Field.FieldBuilder fieldBuilder8 = new Field.FieldBuilder("exchangeRate", BigNumberType.Companion.getType());
        Field field6 = fieldBuilder8.build();

        Field.FieldBuilder fieldBuilder9 = new Field.FieldBuilder("fees", BigNumberType.Companion.getType());
        Field field7 = fieldBuilder9.build();

        Field.FieldBuilder fieldBuilder10 = new Field.FieldBuilder("drareraFee", StringType.Companion.getType());
        Field field8 = fieldBuilder10.build();

        Field.FieldBuilder fieldBuilder11 = new Field.FieldBuilder("drareraId", StringType.Companion.getType());
        Field field9 = fieldBuilder11.build();

        Field.FieldBuilder fieldBuilder12 = new Field.FieldBuilder("paymentMethod", StringType.Companion.getType());
        Field field10 = fieldBuilder12.build();

        Field.FieldBuilder fieldBuilder13 = new Field.FieldBuilder("sourceCurrency", CatalogsCurrencyType.Companion.getType());

        Field.FieldBuilder fieldBuilder14 = fieldBuilder13.selections(__sourceCurrency);
        Field field11 = fieldBuilder14.build();

        Field.FieldBuilder fieldBuilder15 = new Field.FieldBuilder("sourceGrossAmount", BigNumberType.Companion.getType());
        Field field12 = fieldBuilder15.build();

        Field.FieldBuilder fieldBuilder16 = new Field.FieldBuilder("walletAddress", StringType.Companion.getType());
        Field field13 = fieldBuilder16.build();
        // The field set here matches the one requested for DrareraDirectAdd; only the fragment's
        // type condition differs.
        Selection[] selectionArray2 = new Selection[]{field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13};
        __onOperations__DrareraDirectWithdraw = CollectionsKt.listOf(selectionArray2);

        Field.FieldBuilder fieldBuilder17 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        Field field14 = fieldBuilder17.build();

        // The possible-type list names every concrete operation type, so OperationFields are
        // applied to each of them. A concrete type left out of this list would not get those
        // fields.
        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder4 = new InlineFragment.InlineFragmentBuilder("Operations__Abstract", CollectionsKt.listOf(new String[]{"Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd"}));

        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder5 = inlineFragmentBuilder4.selections(OperationFields.INSTANCE.get__root());
        InlineFragment inlineFragment2 = inlineFragmentBuilder5.build();

        // This fragment matches only Operations__DrareraDirectWithdraw, so the twelve withdraw
        // fields are added only for that type.
        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder6 = new InlineFragment.InlineFragmentBuilder("Operations__DrareraDirectWithdraw", CollectionsKt.listOf("Operations__DrareraDirectWithdraw"));

        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder7 = inlineFragmentBuilder6.selections(__onOperations__DrareraDirectWithdraw);
        InlineFragment inlineFragment3 = inlineFragmentBuilder7.build();
        Selection[] selectionArray3 = new Selection[]{field14, inlineFragment2, inlineFragment3};
        __operation = CollectionsKt.listOf(selectionArray3);

        Field.FieldBuilder fieldBuilder18 = new Field.FieldBuilder("operation", OperationsAbstract.Companion.getType());

        // The single argument idOrHash is bound to a variable of the same name.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("idOrHash", new Variable("idOrHash"));
        Argument argument = argumentBuilder.build();
        List<Argument> arguments = CollectionsKt.listOf(argument);
        Field.FieldBuilder fieldBuilder19 = fieldBuilder18.arguments(arguments);

        Field.FieldBuilder fieldBuilder20 = fieldBuilder19.selections(__operation);
        Field field15 = fieldBuilder20.build();

        listOf = CollectionsKt.listOf(field15);
        __root = listOf;
    }
}
