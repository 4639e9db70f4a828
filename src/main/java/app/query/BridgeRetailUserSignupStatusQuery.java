/*
 * Builds the selection tree for the root field bridgeRetailUserSignupStatus with twenty leaf
 * fields: createdAt and updatedAt timestamps, userId, and bank, virtual-account and eur-prefixed
 * account details next to the kyc and tos fields. The static block fills a twenty-slot array in a
 * fixed order and turns it into the child list. It then attaches that list to the root field, so
 * the list must be complete before the root builder takes it. __root keeps the result, and every
 * call to get__root on the single INSTANCE returns that same list.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BridgeRetailUserSignupStatusType;
import app.schema.DateTimeScalar;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BridgeRetailUserSignupStatusQuery {
    public static final BridgeRetailUserSignupStatusQuery INSTANCE = new BridgeRetailUserSignupStatusQuery();
    private static final List<CompiledSelection> __bridgeRetailUserSignupStatus;
    
    public static final List<CompiledSelection> __root;

    private BridgeRetailUserSignupStatusQuery() {
    }

    static {
        // Twenty slots, indices 0 to 19, each filled once below; the order of the assignments is
        // the order of the fields in the selection list.
        CompiledField[] fieldArr = new CompiledField[20];
        // createdAt and updatedAt use DateTimeScalar and are nullable here, unlike the non-null
        // createdAt on messages in ChatNotificationsQuery.
        CompiledField.Builder builder = new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType());
        fieldArr[0] = builder.build();
        CompiledField.Builder builder2 = new CompiledField.Builder("updatedAt", DateTimeScalar.Companion.getType());
        fieldArr[1] = builder2.build();
        CompiledField.Builder builder3 = new CompiledField.Builder("bankName", StringType.Companion.getType());
        fieldArr[2] = builder3.build();
        CompiledField.Builder builder4 = new CompiledField.Builder("bankAddress", StringType.Companion.getType());
        fieldArr[3] = builder4.build();
        CompiledField.Builder builder5 = new CompiledField.Builder("bankRoutingNumber", StringType.Companion.getType());
        fieldArr[4] = builder5.build();
        CompiledField.Builder builder6 = new CompiledField.Builder("bridgeCustomerId", StringType.Companion.getType());
        fieldArr[5] = builder6.build();
        CompiledField.Builder builder7 = new CompiledField.Builder("kycId", StringType.Companion.getType());
        fieldArr[6] = builder7.build();
        CompiledField.Builder builder8 = new CompiledField.Builder("kycLink", StringType.Companion.getType());
        fieldArr[7] = builder8.build();
        CompiledField.Builder builder9 = new CompiledField.Builder("kycStatus", StringType.Companion.getType());
        fieldArr[8] = builder9.build();
        CompiledField.Builder builder10 = new CompiledField.Builder("tosLink", StringType.Companion.getType());
        fieldArr[9] = builder10.build();
        CompiledField.Builder builder11 = new CompiledField.Builder("tosStatus", StringType.Companion.getType());
        fieldArr[10] = builder11.build();
        // userId is the only field in this list wrapped in CompiledNotNullType; the other nineteen
        // may be null in a response.
        CompiledField.Builder builder12 = new CompiledField.Builder("userId", new CompiledNotNullType(UuidType.Companion.getType()));
        fieldArr[11] = builder12.build();
        CompiledField.Builder builder13 = new CompiledField.Builder("bankAccountNumber", StringType.Companion.getType());
        fieldArr[12] = builder13.build();
        CompiledField.Builder builder14 = new CompiledField.Builder("beneficiaryAddress", StringType.Companion.getType());
        fieldArr[13] = builder14.build();
        CompiledField.Builder builder15 = new CompiledField.Builder("eurVirtualAccountId", StringType.Companion.getType());
        fieldArr[14] = builder15.build();
        CompiledField.Builder builder16 = new CompiledField.Builder("eurBankName", StringType.Companion.getType());
        fieldArr[15] = builder16.build();
        CompiledField.Builder builder17 = new CompiledField.Builder("eurBankAddress", StringType.Companion.getType());
        fieldArr[16] = builder17.build();
        CompiledField.Builder builder18 = new CompiledField.Builder("eurBic", StringType.Companion.getType());
        fieldArr[17] = builder18.build();
        CompiledField.Builder builder19 = new CompiledField.Builder("eurIban", StringType.Companion.getType());
        fieldArr[18] = builder19.build();
        CompiledField.Builder builder20 = new CompiledField.Builder("virtualAccountId", StringType.Companion.getType());
        fieldArr[19] = builder20.build();
        __bridgeRetailUserSignupStatus = CollectionsKt.listOf(fieldArr);
        // BridgeRetailUserKycStatusQuery shares this root field and type. Eight of its twelve
        // fields also appear here, while its endorsement fields and rejectionReasonTranslationTag
        // appear only there.
        CompiledField.Builder builder21 = new CompiledField.Builder("bridgeRetailUserSignupStatus", BridgeRetailUserSignupStatusType.Companion.getType());
        builder21.selections(__bridgeRetailUserSignupStatus);
        __root = CollectionsKt.listOf(builder21.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
