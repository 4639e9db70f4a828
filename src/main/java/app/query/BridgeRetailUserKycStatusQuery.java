/*
 * Describes the selection tree for a query whose root field bridgeRetailUserSignupStatus returns
 * twelve scalar fields: kycStatus, tosStatus and their links, bank and customer identifiers, a
 * rejection reason tag and several endorsement fields. The static block fills a fixed array of
 * twelve leaves, turns it into the child list and then builds the root field around it. __root
 * holds the result, which get__root on the single INSTANCE returns.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.BooleanType;
import app.schema.BridgeRetailUserSignupStatusType;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BridgeRetailUserKycStatusQuery {
    public static final BridgeRetailUserKycStatusQuery INSTANCE = new BridgeRetailUserKycStatusQuery();
    private static final List<CompiledSelection> __bridgeRetailUserSignupStatus;
    
    public static final List<CompiledSelection> __root;

    private BridgeRetailUserKycStatusQuery() {
    }

    static {
        // The array length must match the twelve assignments below, because any slot left
        // unassigned would stay null and end up as a null entry in the list.
        CompiledField[] fieldArr = new CompiledField[12];
        CompiledField.Builder builder = new CompiledField.Builder("kycStatus", StringType.Companion.getType());
        fieldArr[0] = builder.build();
        CompiledField.Builder builder2 = new CompiledField.Builder("tosStatus", StringType.Companion.getType());
        fieldArr[1] = builder2.build();
        CompiledField.Builder builder3 = new CompiledField.Builder("kycLink", StringType.Companion.getType());
        fieldArr[2] = builder3.build();
        CompiledField.Builder builder4 = new CompiledField.Builder("tosLink", StringType.Companion.getType());
        fieldArr[3] = builder4.build();
        CompiledField.Builder builder5 = new CompiledField.Builder("bankAccountNumber", StringType.Companion.getType());
        fieldArr[4] = builder5.build();
        CompiledField.Builder builder6 = new CompiledField.Builder("bridgeCustomerId", StringType.Companion.getType());
        fieldArr[5] = builder6.build();
        CompiledField.Builder builder7 = new CompiledField.Builder("virtualAccountId", StringType.Companion.getType());
        fieldArr[6] = builder7.build();
        CompiledField.Builder builder8 = new CompiledField.Builder("rejectionReasonTranslationTag", StringType.Companion.getType());
        fieldArr[7] = builder8.build();
        // sepaEndorsementRequested is the only Boolean field; the other eleven are nullable
        // strings, and none of the twelve is wrapped in CompiledNotNullType.
        CompiledField.Builder builder9 = new CompiledField.Builder("sepaEndorsementRequested", BooleanType.Companion.getType());
        fieldArr[8] = builder9.build();
        CompiledField.Builder builder10 = new CompiledField.Builder("sepaEndorsementStatus", StringType.Companion.getType());
        fieldArr[9] = builder10.build();
        CompiledField.Builder builder11 = new CompiledField.Builder("eurVirtualAccountId", StringType.Companion.getType());
        fieldArr[10] = builder11.build();
        CompiledField.Builder builder12 = new CompiledField.Builder("baseEndorsementStatus", StringType.Companion.getType());
        fieldArr[11] = builder12.build();
        __bridgeRetailUserSignupStatus = CollectionsKt.listOf(fieldArr);
        // BridgeRetailUserSignupStatusQuery uses the same root field and type with a wider child
        // list, so the two queries read different subsets of the same object.
        CompiledField.Builder builder13 = new CompiledField.Builder("bridgeRetailUserSignupStatus", BridgeRetailUserSignupStatusType.Companion.getType());
        builder13.selections(__bridgeRetailUserSignupStatus);
        __root = CollectionsKt.listOf(builder13.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
