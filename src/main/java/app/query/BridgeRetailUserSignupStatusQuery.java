package app.query;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.schema.BridgeRetailUserSignupStatusType;
import app.schema.DateTimeScalar;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BridgeRetailUserSignupStatusQuery {
    public static final BridgeRetailUserSignupStatusQuery INSTANCE = new BridgeRetailUserSignupStatusQuery();
    private static final List<OperationData> __bridgeRetailUserSignupStatus;
    
    private static final List<OperationData> __root;

    private BridgeRetailUserSignupStatusQuery() {
    }

    static {
        // Array size must match the number of fields assigned below; adding a field means growing
        // this size and keeping each index unique, or a null slot or an out-of-range write
        // results.
        Field[] fieldArr = new Field[20];
        Field.FieldBuilder builder = new Field.FieldBuilder("createdAt", DateTimeScalar.Companion.getType());
        fieldArr[0] = builder.build();
        Field.FieldBuilder builder2 = new Field.FieldBuilder("updatedAt", DateTimeScalar.Companion.getType());
        fieldArr[1] = builder2.build();
        Field.FieldBuilder builder3 = new Field.FieldBuilder("bankName", StringType.Companion.getType());
        fieldArr[2] = builder3.build();
        Field.FieldBuilder builder4 = new Field.FieldBuilder("bankAddress", StringType.Companion.getType());
        fieldArr[3] = builder4.build();
        Field.FieldBuilder builder5 = new Field.FieldBuilder("bankRoutingNumber", StringType.Companion.getType());
        fieldArr[4] = builder5.build();
        Field.FieldBuilder builder6 = new Field.FieldBuilder("bridgeCustomerId", StringType.Companion.getType());
        fieldArr[5] = builder6.build();
        Field.FieldBuilder builder7 = new Field.FieldBuilder("kycId", StringType.Companion.getType());
        fieldArr[6] = builder7.build();
        Field.FieldBuilder builder8 = new Field.FieldBuilder("kycLink", StringType.Companion.getType());
        fieldArr[7] = builder8.build();
        Field.FieldBuilder builder9 = new Field.FieldBuilder("kycStatus", StringType.Companion.getType());
        fieldArr[8] = builder9.build();
        Field.FieldBuilder builder10 = new Field.FieldBuilder("tosLink", StringType.Companion.getType());
        fieldArr[9] = builder10.build();
        Field.FieldBuilder builder11 = new Field.FieldBuilder("tosStatus", StringType.Companion.getType());
        fieldArr[10] = builder11.build();
        // userId is the only non-null field in this selection; every other field may come back
        // null.
        Field.FieldBuilder builder12 = new Field.FieldBuilder("userId", Types.nonNull(UuidType.Companion.getType()));
        fieldArr[11] = builder12.build();
        Field.FieldBuilder builder13 = new Field.FieldBuilder("bankAccountNumber", StringType.Companion.getType());
        fieldArr[12] = builder13.build();
        Field.FieldBuilder builder14 = new Field.FieldBuilder("beneficiaryAddress", StringType.Companion.getType());
        fieldArr[13] = builder14.build();
        // The eur-prefixed fields sit beside the unprefixed bank fields, so both sets can be read
        // from one response.
        Field.FieldBuilder builder15 = new Field.FieldBuilder("eurVirtualAccountId", StringType.Companion.getType());
        fieldArr[14] = builder15.build();
        Field.FieldBuilder builder16 = new Field.FieldBuilder("eurBankName", StringType.Companion.getType());
        fieldArr[15] = builder16.build();
        Field.FieldBuilder builder17 = new Field.FieldBuilder("eurBankAddress", StringType.Companion.getType());
        fieldArr[16] = builder17.build();
        Field.FieldBuilder builder18 = new Field.FieldBuilder("eurBic", StringType.Companion.getType());
        fieldArr[17] = builder18.build();
        Field.FieldBuilder builder19 = new Field.FieldBuilder("eurIban", StringType.Companion.getType());
        fieldArr[18] = builder19.build();
        Field.FieldBuilder builder20 = new Field.FieldBuilder("virtualAccountId", StringType.Companion.getType());
        fieldArr[19] = builder20.build();
        // Field order follows the array indexes, not the schema order.
        __bridgeRetailUserSignupStatus = CollectionsKt.listOf(fieldArr);
        Field.FieldBuilder builder21 = new Field.FieldBuilder("bridgeRetailUserSignupStatus", BridgeRetailUserSignupStatusType.Companion.getType());
        builder21.selections(__bridgeRetailUserSignupStatus);
        // The root field takes no arguments, so the status returned depends on no query variables.
        __root = CollectionsKt.listOf(builder21.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
