/*
 * Builds the selection tree for the unifiedRate field: nine arguments, each bound to an operation
 * variable of the same name, and thirty-eight fields requested from the returned object.
 * Thirty-six of those are BigNumberType rates, fees, amounts, limits and percentages, one is the
 * quoteHash string and one is tagPromotion. tagPromotion is an object whose selections are
 * __typename plus an inline fragment that takes its fields from PromotionSelections. The static
 * block builds __tagPromotion first because tagPromotion needs it, then __unifiedRate, then the
 * root field, and callers read __root through INSTANCE.get__root().
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.PromotionSelections;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.SaasquatchPromotion;
import app.schema.StringType;
import app.schema.UnifiedRatesType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UnifiedRateQuery {
    public static final UnifiedRateQuery INSTANCE = new UnifiedRateQuery();
    public static final List<CompiledSelection> __root;

    private UnifiedRateQuery() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    /**
     * __unifiedRate lists the fields under unifiedRate, and __tagPromotion lists the fields under
     * its tagPromotion field, so __tagPromotion must be assigned before tagPromotion is built.
     */
    private static final List<CompiledSelection> __unifiedRate;
    private static final List<CompiledSelection> __tagPromotion;

    static {
        List<CompiledSelection> listOf;

        // typenameField sits beside the fragment so that the promotion's concrete type name is
        // requested. That name is compared with the fragment's possible types to decide whether
        // the PromotionSelections fields apply.
        CompiledField.Builder typenameFieldBuilder = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField typenameField = typenameFieldBuilder.build();

        // The type condition and the only possible type are the same promotion type, so only an
        // object with exactly that __typename receives the PromotionSelections fields.
        CompiledFragment.Builder inlineFragmentBuilder = new CompiledFragment.Builder("Saasquatch__Promotion", CollectionsKt.listOf("Saasquatch__Promotion"));

        // PromotionSelections.INSTANCE.get__root() is evaluated during this class's static
        // initialization, which initializes PromotionSelections first if needed. The list returned
        // at that moment is the one attached.
        CompiledFragment.Builder inlineFragmentBuilder1 = inlineFragmentBuilder.selections(PromotionSelections.INSTANCE.get__root());
        CompiledFragment inlineFragment = inlineFragmentBuilder1.build();
        CompiledSelection[] promotionSelectionArray = new CompiledSelection[]{typenameField, inlineFragment};
        __tagPromotion = CollectionsKt.listOf(promotionSelectionArray);

        // The list runs roughly by prefix. It starts with the four rates, gross and net in each
        // direction, followed by the source fee, amount and limit fields, with
        // destinationVariableFee and the two commission percentages placed among them. The
        // destination group and the local group come next. None of these fields is wrapped in
        // CompiledNotNullType, so any of them may be null in a response.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("sourceToDestinationRate", BigNumberType.Companion.getType());
        CompiledField field = fieldBuilder.build();

        CompiledField.Builder fieldBuilder1 = new CompiledField.Builder("sourceToDestinationNetRate", BigNumberType.Companion.getType());
        CompiledField field1 = fieldBuilder1.build();

        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder("destinationToSourceRate", BigNumberType.Companion.getType());
        CompiledField field2 = fieldBuilder2.build();

        CompiledField.Builder fieldBuilder3 = new CompiledField.Builder("destinationToSourceNetRate", BigNumberType.Companion.getType());
        CompiledField field3 = fieldBuilder3.build();

        CompiledField.Builder fieldBuilder4 = new CompiledField.Builder("sourceFixedFeeBefore", BigNumberType.Companion.getType());
        CompiledField field4 = fieldBuilder4.build();

        CompiledField.Builder fieldBuilder5 = new CompiledField.Builder("sourceFixedFeeAfter", BigNumberType.Companion.getType());
        CompiledField field5 = fieldBuilder5.build();

        CompiledField.Builder fieldBuilder6 = new CompiledField.Builder("sourceMinerFee", BigNumberType.Companion.getType());
        CompiledField field6 = fieldBuilder6.build();

        CompiledField.Builder fieldBuilder7 = new CompiledField.Builder("sourceGrossAmount", BigNumberType.Companion.getType());
        CompiledField field7 = fieldBuilder7.build();

        CompiledField.Builder fieldBuilder8 = new CompiledField.Builder("sourceNetAmount", BigNumberType.Companion.getType());
        CompiledField field8 = fieldBuilder8.build();

        CompiledField.Builder fieldBuilder9 = new CompiledField.Builder("sourceMin", BigNumberType.Companion.getType());
        CompiledField field9 = fieldBuilder9.build();

        CompiledField.Builder fieldBuilder10 = new CompiledField.Builder("sourceMax", BigNumberType.Companion.getType());
        CompiledField field10 = fieldBuilder10.build();

        CompiledField.Builder fieldBuilder11 = new CompiledField.Builder("sourceTakerFixedFee", BigNumberType.Companion.getType());
        CompiledField field11 = fieldBuilder11.build();

        CompiledField.Builder fieldBuilder12 = new CompiledField.Builder("sourceTakerVariableFee", BigNumberType.Companion.getType());
        CompiledField field12 = fieldBuilder12.build();

        CompiledField.Builder fieldBuilder13 = new CompiledField.Builder("sourceVariableFee", BigNumberType.Companion.getType());
        CompiledField field13 = fieldBuilder13.build();

        CompiledField.Builder fieldBuilder14 = new CompiledField.Builder("destinationVariableFee", BigNumberType.Companion.getType());
        CompiledField field14 = fieldBuilder14.build();

        CompiledField.Builder fieldBuilder15 = new CompiledField.Builder("sourceTotalServiceFee", BigNumberType.Companion.getType());
        CompiledField field15 = fieldBuilder15.build();

        // The two commission percentages use BigNumberType, the same scalar as every amount and
        // fee in this list.
        CompiledField.Builder fieldBuilder16 = new CompiledField.Builder("serviceCommissionPercentage", BigNumberType.Companion.getType());
        CompiledField field16 = fieldBuilder16.build();

        CompiledField.Builder fieldBuilder17 = new CompiledField.Builder("takerCommissionPercentage", BigNumberType.Companion.getType());
        CompiledField field17 = fieldBuilder17.build();

        // The destination group holds the same eleven kinds of value as the source group.
        // destinationVariableFee is placed earlier in the list, and destinationTotalServiceFee
        // comes before the limits.
        CompiledField.Builder fieldBuilder18 = new CompiledField.Builder("destinationFixedFeeBefore", BigNumberType.Companion.getType());
        CompiledField field18 = fieldBuilder18.build();

        CompiledField.Builder fieldBuilder19 = new CompiledField.Builder("destinationFixedFeeAfter", BigNumberType.Companion.getType());
        CompiledField field19 = fieldBuilder19.build();

        CompiledField.Builder fieldBuilder20 = new CompiledField.Builder("destinationMinerFee", BigNumberType.Companion.getType());
        CompiledField field20 = fieldBuilder20.build();

        CompiledField.Builder fieldBuilder21 = new CompiledField.Builder("destinationGrossAmount", BigNumberType.Companion.getType());
        CompiledField field21 = fieldBuilder21.build();

        CompiledField.Builder fieldBuilder22 = new CompiledField.Builder("destinationNetAmount", BigNumberType.Companion.getType());
        CompiledField field22 = fieldBuilder22.build();

        CompiledField.Builder fieldBuilder23 = new CompiledField.Builder("destinationTotalServiceFee", BigNumberType.Companion.getType());
        CompiledField field23 = fieldBuilder23.build();

        CompiledField.Builder fieldBuilder24 = new CompiledField.Builder("destinationMin", BigNumberType.Companion.getType());
        CompiledField field24 = fieldBuilder24.build();

        CompiledField.Builder fieldBuilder25 = new CompiledField.Builder("destinationMax", BigNumberType.Companion.getType());
        CompiledField field25 = fieldBuilder25.build();

        CompiledField.Builder fieldBuilder26 = new CompiledField.Builder("destinationTakerFixedFee", BigNumberType.Companion.getType());
        CompiledField field26 = fieldBuilder26.build();

        CompiledField.Builder fieldBuilder27 = new CompiledField.Builder("destinationTakerVariableFee", BigNumberType.Companion.getType());
        CompiledField field27 = fieldBuilder27.build();

        // The local group has seven fields: fixed fee before and after, miner fee, gross and net
        // amount, and min and max. It has no taker, variable or total service fee counterparts.
        CompiledField.Builder fieldBuilder28 = new CompiledField.Builder("localFixedFeeBefore", BigNumberType.Companion.getType());
        CompiledField field28 = fieldBuilder28.build();

        CompiledField.Builder fieldBuilder29 = new CompiledField.Builder("localFixedFeeAfter", BigNumberType.Companion.getType());
        CompiledField field29 = fieldBuilder29.build();

        CompiledField.Builder fieldBuilder30 = new CompiledField.Builder("localMinerFee", BigNumberType.Companion.getType());
        CompiledField field30 = fieldBuilder30.build();

        CompiledField.Builder fieldBuilder31 = new CompiledField.Builder("localGrossAmount", BigNumberType.Companion.getType());
        CompiledField field31 = fieldBuilder31.build();

        CompiledField.Builder fieldBuilder32 = new CompiledField.Builder("localNetAmount", BigNumberType.Companion.getType());
        CompiledField field32 = fieldBuilder32.build();

        CompiledField.Builder fieldBuilder33 = new CompiledField.Builder("localMin", BigNumberType.Companion.getType());
        CompiledField field33 = fieldBuilder33.build();

        CompiledField.Builder fieldBuilder34 = new CompiledField.Builder("localMax", BigNumberType.Companion.getType());
        CompiledField field34 = fieldBuilder34.build();

        // quoteHash is the only StringType field in this list and is nullable like the rest.
        CompiledField.Builder fieldBuilder35 = new CompiledField.Builder("quoteHash", StringType.Companion.getType());
        CompiledField field35 = fieldBuilder35.build();

        // tagPromotion is the only object field here, so it is the only one given selections,
        // namely __tagPromotion.
        CompiledField.Builder fieldBuilder36 = new CompiledField.Builder("tagPromotion", SaasquatchPromotion.Companion.getType());

        CompiledField.Builder fieldBuilder37 = fieldBuilder36.selections(__tagPromotion);
        CompiledField field36 = fieldBuilder37.build();

        // amountForFees follows tagPromotion, so it is the last entry in __unifiedRate.
        CompiledField.Builder fieldBuilder38 = new CompiledField.Builder("amountForFees", BigNumberType.Companion.getType());
        CompiledField field37 = fieldBuilder38.build();

        // The thirty-eight entries, field through field37, appear in the order they were built.
        // The array order is the order in which fields appear in the selection list.
        CompiledSelection[] selectionArray = new CompiledSelection[]{field, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field33, field34, field35, field36, field37};
        __unifiedRate = CollectionsKt.listOf(selectionArray);

        // The unifiedRate field's own type has no CompiledNotNullType wrapper, so the whole result
        // object may be null.
        CompiledField.Builder fieldBuilder39 = new CompiledField.Builder("unifiedRate", UnifiedRatesType.Companion.getType());

        // The nine arguments are built in alphabetical order of name, asTaker through
        // sourceCurrencyId. sourceAmount, destinationAmount and fromAmountInput are each passed
        // from their own variable.
        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("asTaker", new CompiledVariable("asTaker"));
        CompiledArgument argument = argumentBuilder.build();

        CompiledArgument.Builder argumentBuilder1 = new CompiledArgument.Builder("commissionMultiplier", new CompiledVariable("commissionMultiplier"));
        CompiledArgument argument1 = argumentBuilder1.build();

        CompiledArgument.Builder argumentBuilder2 = new CompiledArgument.Builder("destinationAmount", new CompiledVariable("destinationAmount"));
        CompiledArgument argument2 = argumentBuilder2.build();

        CompiledArgument.Builder argumentBuilder3 = new CompiledArgument.Builder("destinationCurrencyId", new CompiledVariable("destinationCurrencyId"));
        CompiledArgument argument3 = argumentBuilder3.build();

        CompiledArgument.Builder argumentBuilder4 = new CompiledArgument.Builder("fromAmountInput", new CompiledVariable("fromAmountInput"));
        CompiledArgument argument4 = argumentBuilder4.build();

        CompiledArgument.Builder argumentBuilder5 = new CompiledArgument.Builder("operationType", new CompiledVariable("operationType"));
        CompiledArgument argument5 = argumentBuilder5.build();

        CompiledArgument.Builder argumentBuilder6 = new CompiledArgument.Builder("paymentMethodCategoryId", new CompiledVariable("paymentMethodCategoryId"));
        CompiledArgument argument6 = argumentBuilder6.build();

        CompiledArgument.Builder argumentBuilder7 = new CompiledArgument.Builder("sourceAmount", new CompiledVariable("sourceAmount"));
        CompiledArgument argument7 = argumentBuilder7.build();

        CompiledArgument.Builder argumentBuilder8 = new CompiledArgument.Builder("sourceCurrencyId", new CompiledVariable("sourceCurrencyId"));
        CompiledArgument argument8 = argumentBuilder8.build();
        // The array order sets the order of the nine arguments in the compiled field.
        CompiledArgument[] argumentArray = new CompiledArgument[]{argument, argument1, argument2, argument3, argument4, argument5, argument6, argument7, argument8};
        List<CompiledArgument> arguments = CollectionsKt.listOf(argumentArray);
        CompiledField.Builder fieldBuilder40 = fieldBuilder39.arguments(arguments);

        // selections(...) is applied to the builder returned by arguments(...), so the built field
        // carries both the nine arguments and the thirty-eight fields.
        CompiledField.Builder fieldBuilder41 = fieldBuilder40.selections(__unifiedRate);
        CompiledField field38 = fieldBuilder41.build();

        // The root list holds only the unifiedRate field.
        listOf = CollectionsKt.listOf(field38);
        __root = listOf;
    }
}
