package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.DrareraDirectWithdrawResultOperation;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for makeDrareraDirectWithdraw.
 */
public final class MakeDrareraDirectWithdrawMutation {

    public static final MakeDrareraDirectWithdrawMutation INSTANCE = new MakeDrareraDirectWithdrawMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private MakeDrareraDirectWithdrawMutation() {
    }

    private static final List<u_2> __makeDrareraDirectWithdraw;
    private static final List<u_2> __root;
    static {
        StringType.Companion companion = StringType.Companion;
        // All four result fields are strings wrapped by q_2.b. They share one cached StringType
        // companion.
        List listOf = CollectionsKt.listOf(new o_2.a_2("depositWalletAddress", q_2.b(companion.getType())).c(), new o_2.a_2("drareraId", q_2.b(companion.getType())).c(), new o_2.a_2("operationId", q_2.b(companion.getType())).c(), new o_2.a_2("userId", q_2.b(companion.getType())).c());
        __makeDrareraDirectWithdraw = listOf;
        o_2.a_2 fieldBuilder = new o_2.a_2("makeDrareraDirectWithdraw", DrareraDirectWithdrawResultOperation.Companion.getType());
        // The arguments are depositWalletAddress, metadata and transactionId. Each is bound to a
        // variable with the same name, so the caller supplies all three.
        List listOf2 = CollectionsKt.listOf(new m_2.a_2("depositWalletAddress", new w_2("depositWalletAddress")).a(), new m_2.a_2("metadata", new w_2("metadata")).a(), new m_2.a_2("transactionId", new w_2("transactionId")).a());
        List<u_2> listOf3 = CollectionsKt.listOf(fieldBuilder.b(listOf2).e(listOf).c());
        __root = listOf3;
    }
}
