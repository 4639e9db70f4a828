/*
 * Describes the makeStellarDirectWithdraw mutation: five arguments, including an mfaCode, are
 * passed in, and an OperationsStellarDirectWithdrawResult comes back with six fields. As in the
 * other selection classes, the inner field list is built before the root field that references it.
 * get__root then returns the finished __root of the single INSTANCE.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.OperationsStellarDirectWithdrawResult;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MakeStellarDirectWithdrawMutation {

    public static final MakeStellarDirectWithdrawMutation INSTANCE = new MakeStellarDirectWithdrawMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private MakeStellarDirectWithdrawMutation() {
    }

    private static final List<CompiledSelection> __makeStellarDirectWithdraw;
    public static final List<CompiledSelection> __root;
    static {
        StringType.Companion companion = StringType.Companion;
        // sourceAmount uses BigNumberType, not a string. memo is the only result field left
        // unwrapped by CompiledNotNullType.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("sourceAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("destCurrency", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("destAddress", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("userId", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("operationId", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("memo", companion.getType()).build());
        __makeStellarDirectWithdraw = listOf;
        // The root field type is not wrapped in CompiledNotNullType, so the mutation result itself
        // may be null, whatever its inner fields declare.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("makeStellarDirectWithdraw", OperationsStellarDirectWithdrawResult.Companion.getType());
        // The arguments are listed alphabetically, and each is bound to a variable with its own
        // name: destCurrency, metadata, mfaCode, paymentMethodInstancePuri and sourceAmount.
        // destCurrency and sourceAmount appear both as arguments here and as result fields in the
        // list above.
        List listOf2 = CollectionsKt.listOf(new CompiledArgument.Builder("destCurrency", new CompiledVariable("destCurrency")).build(), new CompiledArgument.Builder("metadata", new CompiledVariable("metadata")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("paymentMethodInstancePuri", new CompiledVariable("paymentMethodInstancePuri")).build(), new CompiledArgument.Builder("sourceAmount", new CompiledVariable("sourceAmount")).build());
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(fieldBuilder.arguments(listOf2).selections(listOf).build());
        __root = listOf3;
    }
}
