package app.query;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.schema.BooleanType;
import app.schema.BridgeRetailUserSignupStatusType;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static selection tree for the KYC and endorsement status of a retail user, using the same root
 * field as the signup status query but a different set of fields.
 */
public final class BridgeRetailUserKycStatusQuery {
    public static final BridgeRetailUserKycStatusQuery INSTANCE = new BridgeRetailUserKycStatusQuery();
    private static final List<OperationData> __bridgeRetailUserSignupStatus;
    
    private static final List<OperationData> __root;

    private BridgeRetailUserKycStatusQuery() {
    }

    static {
        // Twelve slots, one per field assigned below; growing the selection means enlarging the
        // array and keeping the indexes contiguous.
        Field[] fieldArr = new Field[12];
        Field.FieldBuilder builder = new Field.FieldBuilder("kycStatus", StringType.Companion.getType());
        fieldArr[0] = builder.build();
        Field.FieldBuilder builder2 = new Field.FieldBuilder("tosStatus", StringType.Companion.getType());
        fieldArr[1] = builder2.build();
        Field.FieldBuilder builder3 = new Field.FieldBuilder("kycLink", StringType.Companion.getType());
        fieldArr[2] = builder3.build();
        Field.FieldBuilder builder4 = new Field.FieldBuilder("tosLink", StringType.Companion.getType());
        fieldArr[3] = builder4.build();
        Field.FieldBuilder builder5 = new Field.FieldBuilder("bankAccountNumber", StringType.Companion.getType());
        fieldArr[4] = builder5.build();
        Field.FieldBuilder builder6 = new Field.FieldBuilder("bridgeCustomerId", StringType.Companion.getType());
        fieldArr[5] = builder6.build();
        Field.FieldBuilder builder7 = new Field.FieldBuilder("virtualAccountId", StringType.Companion.getType());
        fieldArr[6] = builder7.build();
        // The rejection reason is selected as a translation tag, not as display text.
        Field.FieldBuilder builder8 = new Field.FieldBuilder("rejectionReasonTranslationTag", StringType.Companion.getType());
        fieldArr[7] = builder8.build();
        // sepaEndorsementRequested is a boolean, while the endorsement statuses are strings.
        Field.FieldBuilder builder9 = new Field.FieldBuilder("sepaEndorsementRequested", BooleanType.Companion.getType());
        fieldArr[8] = builder9.build();
        Field.FieldBuilder builder10 = new Field.FieldBuilder("sepaEndorsementStatus", StringType.Companion.getType());
        fieldArr[9] = builder10.build();
        Field.FieldBuilder builder11 = new Field.FieldBuilder("eurVirtualAccountId", StringType.Companion.getType());
        fieldArr[10] = builder11.build();
        Field.FieldBuilder builder12 = new Field.FieldBuilder("baseEndorsementStatus", StringType.Companion.getType());
        fieldArr[11] = builder12.build();
        // None of these fields is non-null, so any of them may be missing from the response.
        __bridgeRetailUserSignupStatus = CollectionsKt.listOf(fieldArr);
        Field.FieldBuilder builder13 = new Field.FieldBuilder("bridgeRetailUserSignupStatus", BridgeRetailUserSignupStatusType.Companion.getType());
        builder13.selections(__bridgeRetailUserSignupStatus);
        // The root field takes no arguments.
        __root = CollectionsKt.listOf(builder13.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
