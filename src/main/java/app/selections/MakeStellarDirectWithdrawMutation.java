package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BigNumberType;
import app.schema.OperationsStellarDirectWithdrawResult;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for makeStellarDirectWithdraw.
 */
public final class MakeStellarDirectWithdrawMutation {

    public static final MakeStellarDirectWithdrawMutation INSTANCE = new MakeStellarDirectWithdrawMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private MakeStellarDirectWithdrawMutation() {
    }

    private static final List<u_2> __makeStellarDirectWithdraw;
    private static final List<u_2> __root;
    static {
        StringType.Companion companion = StringType.Companion;
        // sourceAmount uses BigNumberType, not a string. memo is the only result field left
        // unwrapped by q_2.b.
        List listOf = CollectionsKt.listOf(new o_2.a_2("sourceAmount", q_2.b(BigNumberType.Companion.getType())).c(), new o_2.a_2("destCurrency", q_2.b(companion.getType())).c(), new o_2.a_2("destAddress", q_2.b(companion.getType())).c(), new o_2.a_2("userId", q_2.b(companion.getType())).c(), new o_2.a_2("operationId", q_2.b(companion.getType())).c(), new o_2.a_2("memo", companion.getType()).c());
        __makeStellarDirectWithdraw = listOf;
        o_2.a_2 fieldBuilder = new o_2.a_2("makeStellarDirectWithdraw", OperationsStellarDirectWithdrawResult.Companion.getType());
        // There are five arguments, each bound to a same-named variable: destCurrency, metadata,
        // mfaCode, paymentMethodInstancePuri and sourceAmount.
        List listOf2 = CollectionsKt.listOf(new m_2.a_2("destCurrency", new w_2("destCurrency")).a(), new m_2.a_2("metadata", new w_2("metadata")).a(), new m_2.a_2("mfaCode", new w_2("mfaCode")).a(), new m_2.a_2("paymentMethodInstancePuri", new w_2("paymentMethodInstancePuri")).a(), new m_2.a_2("sourceAmount", new w_2("sourceAmount")).a());
        List<u_2> listOf3 = CollectionsKt.listOf(fieldBuilder.b(listOf2).e(listOf).c());
        __root = listOf3;
    }
}
