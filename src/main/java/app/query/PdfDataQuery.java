/*
 * Describes a getPdfData query that takes month and year variables and returns statement data: a
 * count, four balance and total strings, and a data list of line items with fourteen fields each.
 * The static block builds the item selections into __data, places them under the data field of the
 * statement selections kept in __getPdfData, and then attaches those to the root field stored in
 * __root. Only __root is public; the other two lists exist as intermediate steps of that build.
 */
package app.query;

import app.schema.IntType;
import app.schema.StatementDataItemType;
import app.schema.StatementDataType;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PdfDataQuery {
    public static final PdfDataQuery INSTANCE = new PdfDataQuery();
    private static final List<CompiledSelection> __data;
    private static final List<CompiledSelection> __getPdfData;
    public static final List<CompiledSelection> __root;

    static {
        // Each of the fourteen slots is filled once, and the array order sets the field order in
        // the selection; a slot left unfilled would put null into the list.
        CompiledField[] fields = new CompiledField[14];
        // Of the fourteen item fields, userId, hash, amount, currency, completedAt and amountLabel
        // are non-null; the other eight may come back null.
        CompiledNotNullType type1 = new CompiledNotNullType(UuidType.Companion.getType());
        fields[0] = new CompiledField.Builder("userId", type1).build();
        // operationId uses the same UUID scalar as userId but without the not-null wrapper.
        CustomScalarType type2 = UuidType.Companion.getType();
        fields[1] = new CompiledField.Builder("operationId", type2).build();
        CompiledNotNullType type3 = new CompiledNotNullType(StringType.Companion.getType());
        fields[2] = new CompiledField.Builder("hash", type3).build();
        CustomScalarType type4 = StringType.Companion.getType();
        fields[3] = new CompiledField.Builder("operationType", type4).build();
        CustomScalarType type5 = StringType.Companion.getType();
        fields[4] = new CompiledField.Builder("operationTypeTag", type5).build();
        CustomScalarType type6 = StringType.Companion.getType();
        fields[5] = new CompiledField.Builder("isMine", type6).build();
        CustomScalarType type7 = StringType.Companion.getType();
        fields[6] = new CompiledField.Builder("status", type7).build();
        CustomScalarType type8 = StringType.Companion.getType();
        fields[7] = new CompiledField.Builder("statusLabel", type8).build();
        CustomScalarType type9 = StringType.Companion.getType();
        fields[8] = new CompiledField.Builder("paymentMethodTag", type9).build();
        CustomScalarType type10 = StringType.Companion.getType();
        // Here peer is a plain string scalar with no sub-selections, unlike the union-typed peer
        // in the operation detail query.
        fields[9] = new CompiledField.Builder("peer", type10).build();
        CompiledNotNullType type11 = new CompiledNotNullType(StringType.Companion.getType());
        fields[10] = new CompiledField.Builder("amount", type11).build();
        CompiledNotNullType type12 = new CompiledNotNullType(StringType.Companion.getType());
        fields[11] = new CompiledField.Builder("currency", type12).build();
        CompiledNotNullType type13 = new CompiledNotNullType(StringType.Companion.getType());
        // completedAt and both amount fields arrive as plain strings, since no date or number
        // scalar is used for them.
        fields[12] = new CompiledField.Builder("completedAt", type13).build();
        CompiledNotNullType type14 = new CompiledNotNullType(StringType.Companion.getType());
        fields[13] = new CompiledField.Builder("amountLabel", type14).build();
        List<CompiledSelection> list = CollectionsKt.listOf(fields);
        __data = list;

        CompiledField[] getPdfFields = new CompiledField[6];
        // totalCount is the only Int and the only non-null field at the statement level; the four
        // balance and total values are nullable strings.
        CompiledNotNullType type15 = new CompiledNotNullType(IntType.Companion.getType());
        getPdfFields[0] = new CompiledField.Builder("totalCount", type15).build();
        CustomScalarType type16 = StringType.Companion.getType();
        getPdfFields[1] = new CompiledField.Builder("startingBalance", type16).build();
        CustomScalarType type17 = StringType.Companion.getType();
        getPdfFields[2] = new CompiledField.Builder("totalCashin", type17).build();
        CustomScalarType type18 = StringType.Companion.getType();
        getPdfFields[3] = new CompiledField.Builder("totalCashout", type18).build();
        CustomScalarType type19 = StringType.Companion.getType();
        getPdfFields[4] = new CompiledField.Builder("endingBalance", type19).build();
        // Neither the data list nor its StatementDataItemType elements are marked non-null, so a
        // null list or null items may be returned; each item uses the fourteen selections from
        // __data.
        CompiledListType type20 = new CompiledListType(StatementDataItemType.Companion.getType());
        getPdfFields[5] = new CompiledField.Builder("data", type20).selections(list).build();
        List<CompiledSelection> getPdfList = CollectionsKt.listOf(getPdfFields);
        __getPdfData = getPdfList;

        CompiledArgument[] rootArgs = new CompiledArgument[2];
        // month and year are bound to variables of the same names, so one selection tree serves
        // every statement period, with the values supplied each time the query runs.
        CompiledVariable monthVar = new CompiledVariable("month");
        rootArgs[0] = new CompiledArgument.Builder("month", monthVar).build();
        CompiledVariable yearVar = new CompiledVariable("year");
        rootArgs[1] = new CompiledArgument.Builder("year", yearVar).build();
        List<CompiledArgument> rootArgList = CollectionsKt.listOf(rootArgs);
        // The root field's StatementDataType is not wrapped in not-null, so the whole statement
        // may come back as null.
        List<CompiledSelection> rootFields = CollectionsKt.listOf(new CompiledField.Builder("getPdfData", StatementDataType.Companion.getType()).arguments(rootArgList).selections(getPdfList).build());
        __root = rootFields;
    }

    private PdfDataQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
