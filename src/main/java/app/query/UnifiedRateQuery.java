package app.query;

import app.graphql.fields.PromotionSelections;
import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Types;
import app.graphql.runtime.Variable;
import app.schema.BigNumberType;
import app.schema.SaasquatchPromotion;
import app.schema.StringType;
import app.schema.UnifiedRatesType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for unifiedRate: thirty-eight selections covering rates, fees, limits,
 * amounts, quoteHash, a promotion and amountForFees. The arguments are passed as nine variables.
 */
public final class UnifiedRateQuery {
    public static final UnifiedRateQuery INSTANCE = new UnifiedRateQuery();
    private static final List<Selection> __root;

    private UnifiedRateQuery() {}

    public final List<Selection> get__root() {
        return __root;
    }

    /**
     * __tagPromotion must be assigned before tagPromotion nests it, which is why it is built first
     * in the static block.
     */
    private static final List<Selection> __unifiedRate;
    private static final List<Selection> __tagPromotion;

    static {
        List<Selection> listOf;

        // __typename sits beside the Saasquatch__Promotion fragment, so the concrete type can be
        // read before the PromotionSelections fields are applied.
        Field.FieldBuilder typenameFieldBuilder = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        Field typenameField = typenameFieldBuilder.build();

        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder = new InlineFragment.InlineFragmentBuilder("Saasquatch__Promotion", CollectionsKt.listOf("Saasquatch__Promotion"));

        InlineFragment.InlineFragmentBuilder inlineFragmentBuilder1 = inlineFragmentBuilder.selections(PromotionSelections.INSTANCE.get__root());
        InlineFragment inlineFragment = inlineFragmentBuilder1.build();
        Selection[] promotionSelectionArray = new Selection[]{typenameField, inlineFragment};
        __tagPromotion = CollectionsKt.listOf(promotionSelectionArray);

        // All the rate, fee and amount fields are nullable BigNumber values, so any of them may
        // come back null.
        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("sourceToDestinationRate", BigNumberType.Companion.getType());
        Field field = fieldBuilder.build();

        Field.FieldBuilder fieldBuilder1 = new Field.FieldBuilder("sourceToDestinationNetRate", BigNumberType.Companion.getType());
        Field field1 = fieldBuilder1.build();

        Field.FieldBuilder fieldBuilder2 = new Field.FieldBuilder("destinationToSourceRate", BigNumberType.Companion.getType());
        Field field2 = fieldBuilder2.build();

        Field.FieldBuilder fieldBuilder3 = new Field.FieldBuilder("destinationToSourceNetRate", BigNumberType.Companion.getType());
        Field field3 = fieldBuilder3.build();

        // The fee, gross, net, min and max fields repeat across three groups, with the prefixes
        // source, destination and local. Each group must be read in its own currency.
        Field.FieldBuilder fieldBuilder4 = new Field.FieldBuilder("sourceFixedFeeBefore", BigNumberType.Companion.getType());
        Field field4 = fieldBuilder4.build();

        Field.FieldBuilder fieldBuilder5 = new Field.FieldBuilder("sourceFixedFeeAfter", BigNumberType.Companion.getType());
        Field field5 = fieldBuilder5.build();

        Field.FieldBuilder fieldBuilder6 = new Field.FieldBuilder("sourceMinerFee", BigNumberType.Companion.getType());
        Field field6 = fieldBuilder6.build();

        Field.FieldBuilder fieldBuilder7 = new Field.FieldBuilder("sourceGrossAmount", BigNumberType.Companion.getType());
        Field field7 = fieldBuilder7.build();

        Field.FieldBuilder fieldBuilder8 = new Field.FieldBuilder("sourceNetAmount", BigNumberType.Companion.getType());
        Field field8 = fieldBuilder8.build();

        Field.FieldBuilder fieldBuilder9 = new Field.FieldBuilder("sourceMin", BigNumberType.Companion.getType());
        Field field9 = fieldBuilder9.build();

        Field.FieldBuilder fieldBuilder10 = new Field.FieldBuilder("sourceMax", BigNumberType.Companion.getType());
        Field field10 = fieldBuilder10.build();

        Field.FieldBuilder fieldBuilder11 = new Field.FieldBuilder("sourceTakerFixedFee", BigNumberType.Companion.getType());
        Field field11 = fieldBuilder11.build();

        Field.FieldBuilder fieldBuilder12 = new Field.FieldBuilder("sourceTakerVariableFee", BigNumberType.Companion.getType());
        Field field12 = fieldBuilder12.build();

        Field.FieldBuilder fieldBuilder13 = new Field.FieldBuilder("sourceVariableFee", BigNumberType.Companion.getType());
        Field field13 = fieldBuilder13.build();

        Field.FieldBuilder fieldBuilder14 = new Field.FieldBuilder("destinationVariableFee", BigNumberType.Companion.getType());
        Field field14 = fieldBuilder14.build();

        Field.FieldBuilder fieldBuilder15 = new Field.FieldBuilder("sourceTotalServiceFee", BigNumberType.Companion.getType());
        Field field15 = fieldBuilder15.build();

        Field.FieldBuilder fieldBuilder16 = new Field.FieldBuilder("serviceCommissionPercentage", BigNumberType.Companion.getType());
        Field field16 = fieldBuilder16.build();

        Field.FieldBuilder fieldBuilder17 = new Field.FieldBuilder("takerCommissionPercentage", BigNumberType.Companion.getType());
        Field field17 = fieldBuilder17.build();

        Field.FieldBuilder fieldBuilder18 = new Field.FieldBuilder("destinationFixedFeeBefore", BigNumberType.Companion.getType());
        Field field18 = fieldBuilder18.build();

        Field.FieldBuilder fieldBuilder19 = new Field.FieldBuilder("destinationFixedFeeAfter", BigNumberType.Companion.getType());
        Field field19 = fieldBuilder19.build();

        Field.FieldBuilder fieldBuilder20 = new Field.FieldBuilder("destinationMinerFee", BigNumberType.Companion.getType());
        Field field20 = fieldBuilder20.build();

        Field.FieldBuilder fieldBuilder21 = new Field.FieldBuilder("destinationGrossAmount", BigNumberType.Companion.getType());
        Field field21 = fieldBuilder21.build();

        Field.FieldBuilder fieldBuilder22 = new Field.FieldBuilder("destinationNetAmount", BigNumberType.Companion.getType());
        Field field22 = fieldBuilder22.build();

        Field.FieldBuilder fieldBuilder23 = new Field.FieldBuilder("destinationTotalServiceFee", BigNumberType.Companion.getType());
        Field field23 = fieldBuilder23.build();

        Field.FieldBuilder fieldBuilder24 = new Field.FieldBuilder("destinationMin", BigNumberType.Companion.getType());
        Field field24 = fieldBuilder24.build();

        Field.FieldBuilder fieldBuilder25 = new Field.FieldBuilder("destinationMax", BigNumberType.Companion.getType());
        Field field25 = fieldBuilder25.build();

        Field.FieldBuilder fieldBuilder26 = new Field.FieldBuilder("destinationTakerFixedFee", BigNumberType.Companion.getType());
        Field field26 = fieldBuilder26.build();

        Field.FieldBuilder fieldBuilder27 = new Field.FieldBuilder("destinationTakerVariableFee", BigNumberType.Companion.getType());
        Field field27 = fieldBuilder27.build();

        Field.FieldBuilder fieldBuilder28 = new Field.FieldBuilder("localFixedFeeBefore", BigNumberType.Companion.getType());
        Field field28 = fieldBuilder28.build();

        Field.FieldBuilder fieldBuilder29 = new Field.FieldBuilder("localFixedFeeAfter", BigNumberType.Companion.getType());
        Field field29 = fieldBuilder29.build();

        Field.FieldBuilder fieldBuilder30 = new Field.FieldBuilder("localMinerFee", BigNumberType.Companion.getType());
        Field field30 = fieldBuilder30.build();

        Field.FieldBuilder fieldBuilder31 = new Field.FieldBuilder("localGrossAmount", BigNumberType.Companion.getType());
        Field field31 = fieldBuilder31.build();

        Field.FieldBuilder fieldBuilder32 = new Field.FieldBuilder("localNetAmount", BigNumberType.Companion.getType());
        Field field32 = fieldBuilder32.build();

        Field.FieldBuilder fieldBuilder33 = new Field.FieldBuilder("localMin", BigNumberType.Companion.getType());
        Field field33 = fieldBuilder33.build();

        Field.FieldBuilder fieldBuilder34 = new Field.FieldBuilder("localMax", BigNumberType.Companion.getType());
        Field field34 = fieldBuilder34.build();

        // quoteHash is the only String field in the list; the others are BigNumber values or the
        // tagPromotion object.
        Field.FieldBuilder fieldBuilder35 = new Field.FieldBuilder("quoteHash", StringType.Companion.getType());
        Field field35 = fieldBuilder35.build();

        // tagPromotion is an object, so it carries the __tagPromotion sub-selection.
        Field.FieldBuilder fieldBuilder36 = new Field.FieldBuilder("tagPromotion", SaasquatchPromotion.Companion.getType());

        Field.FieldBuilder fieldBuilder37 = fieldBuilder36.selections(__tagPromotion);
        Field field36 = fieldBuilder37.build();

        Field.FieldBuilder fieldBuilder38 = new Field.FieldBuilder("amountForFees", BigNumberType.Companion.getType());
        Field field37 = fieldBuilder38.build();

        // This array must list every field built above. A field that is built but left out of the
        // array is never requested. The array holds field through field37, thirty-eight entries in
        // all.
        Selection[] selectionArray = new Selection[]{field, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field33, field34, field35, field36, field37};
        __unifiedRate = CollectionsKt.listOf(selectionArray);

        Field.FieldBuilder fieldBuilder39 = new Field.FieldBuilder("unifiedRate", UnifiedRatesType.Companion.getType());

        // Nine arguments, each bound to a variable of the same name. Any request using this tree
        // must declare every one of these variable names.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("asTaker", new Variable("asTaker"));
        Argument argument = argumentBuilder.build();

        Argument.ArgumentBuilder argumentBuilder1 = new Argument.ArgumentBuilder("commissionMultiplier", new Variable("commissionMultiplier"));
        Argument argument1 = argumentBuilder1.build();

        Argument.ArgumentBuilder argumentBuilder2 = new Argument.ArgumentBuilder("destinationAmount", new Variable("destinationAmount"));
        Argument argument2 = argumentBuilder2.build();

        Argument.ArgumentBuilder argumentBuilder3 = new Argument.ArgumentBuilder("destinationCurrencyId", new Variable("destinationCurrencyId"));
        Argument argument3 = argumentBuilder3.build();

        Argument.ArgumentBuilder argumentBuilder4 = new Argument.ArgumentBuilder("fromAmountInput", new Variable("fromAmountInput"));
        Argument argument4 = argumentBuilder4.build();

        Argument.ArgumentBuilder argumentBuilder5 = new Argument.ArgumentBuilder("operationType", new Variable("operationType"));
        Argument argument5 = argumentBuilder5.build();

        Argument.ArgumentBuilder argumentBuilder6 = new Argument.ArgumentBuilder("paymentMethodCategoryId", new Variable("paymentMethodCategoryId"));
        Argument argument6 = argumentBuilder6.build();

        Argument.ArgumentBuilder argumentBuilder7 = new Argument.ArgumentBuilder("sourceAmount", new Variable("sourceAmount"));
        Argument argument7 = argumentBuilder7.build();

        Argument.ArgumentBuilder argumentBuilder8 = new Argument.ArgumentBuilder("sourceCurrencyId", new Variable("sourceCurrencyId"));
        Argument argument8 = argumentBuilder8.build();
        // The arguments are listed in the order asTaker through sourceCurrencyId, as built above.
        Argument[] argumentArray = new Argument[]{argument, argument1, argument2, argument3, argument4, argument5, argument6, argument7, argument8};
        List<Argument> arguments = CollectionsKt.listOf(argumentArray);
        Field.FieldBuilder fieldBuilder40 = fieldBuilder39.arguments(arguments);

        Field.FieldBuilder fieldBuilder41 = fieldBuilder40.selections(__unifiedRate);
        Field field38 = fieldBuilder41.build();

        listOf = CollectionsKt.listOf(field38);
        __root = listOf;
    }
}
