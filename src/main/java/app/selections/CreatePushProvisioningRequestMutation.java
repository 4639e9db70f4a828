package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.GooglePayResponseType;
import app.schema.PushProvisioningResponseType;
import app.schema.StringType;
import app.schema.WalletProvider;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for createPushProvisioningRequest.
 */
public final class CreatePushProvisioningRequestMutation {

    public static final CreatePushProvisioningRequestMutation INSTANCE = new CreatePushProvisioningRequestMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private CreatePushProvisioningRequestMutation() {
    }

    private static final List<u_2> __googlePay;
    private static final List<u_2> __createPushProvisioningRequest;
    private static final List<u_2> __root;
    static {
        // opaquePaymentCard is the only field read from googlePay, and it is wrapped by q_2.b.
        List listOf = CollectionsKt.listOf(new o_2.a_2("opaquePaymentCard", q_2.b(StringType.Companion.getType())).c());
        __googlePay = listOf;
        // walletProvider is read as a plain field, while googlePay carries its own sub-selection.
        List listOf2 = CollectionsKt.listOf(new o_2.a_2("walletProvider", WalletProvider.Companion.getType()).c(), new o_2.a_2("googlePay", GooglePayResponseType.Companion.getType()).e(listOf).c());
        __createPushProvisioningRequest = listOf2;
        o_2.a_2 fieldBuilder = new o_2.a_2("createPushProvisioningRequest", PushProvisioningResponseType.Companion.getType());
        // googlePay and walletProvider are passed as same-named variables, so the caller supplies
        // both even though either may be null.
        List listOf3 = CollectionsKt.listOf(new m_2.a_2("googlePay", new w_2("googlePay")).a(), new m_2.a_2("walletProvider", new w_2("walletProvider")).a());
        List<u_2> listOf4 = CollectionsKt.listOf(fieldBuilder.b(listOf3).e(listOf2).c());
        __root = listOf4;
    }
}
