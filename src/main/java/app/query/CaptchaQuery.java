package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.CaptchaConfigType;
import app.schema.CaptchaIsRequiredType;
import app.schema.IntType;
import app.schema.StringType;

import java.util.List;

// Compiled selection sets of the captchaIsRequired query.
public final class CaptchaQuery {
  public static final CaptchaQuery INSTANCE = new CaptchaQuery();

  private static final List<CompiledSelection> __sendOperation;

  private static final List<CompiledSelection> __captchaIsRequired;

  public static final List<CompiledSelection> __root;

  private CaptchaQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // The gt, challenge and success fields are each built with CompiledNotNullType. success uses IntType, not
    // BooleanType.
    __sendOperation = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("gt", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("challenge", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("success", new CompiledNotNullType(IntType.Companion.getType()))).build()});
    __captchaIsRequired = CollectionsKt.listOf((new CompiledField.Builder("sendOperation", CaptchaConfigType.Companion.getType())).selections(INSTANCE.__sendOperation).build());
    // Only this top-level field is built with CompiledNotNullType. The nested sendOperation field is not.
    __root = CollectionsKt.listOf((new CompiledField.Builder("captchaIsRequired", new CompiledNotNullType(CaptchaIsRequiredType.Companion.getType()))).selections(INSTANCE.__captchaIsRequired).build());
  }
}
