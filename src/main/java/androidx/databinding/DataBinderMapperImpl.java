package androidx.databinding;

/**
 * The mapper the data-binding runtime creates by this name (DataBindingUtil): it hands each
 * layout on to the app's mapper, {@code com.torrerix.android.DataBinderMapperImpl}, which adds the
 * mappers it depends on. The app's mapper is named, not referenced, so the runtime loads it when
 * the first binding is asked for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.torrerix.android.DataBinderMapperImpl");
    }
}
