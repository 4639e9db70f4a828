package androidx.databinding;

/**
 * The mapper the data-binding runtime creates by this name (DataBindingUtil): it hands each
 * layout on to the app's mapper, {@code com.torrerix.android.DataBinderMapperImpl}, which adds the
 * mappers it depends on (as the data-binding compiler generates it for the app's module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torrerix.android.DataBinderMapperImpl());
        addMapper(new com.torrerix.android.databinding.RequestChatBindingMapper());
        addMapper(new com.torrerix.android.databinding.QrBindingMapper());
        addMapper(new com.torrerix.android.databinding.SendResultBindingMapper());
        addMapper(new com.torrerix.android.databinding.ActivityBindingMapper());
        addMapper(new com.torrerix.android.databinding.PaymentFormBindingMapper());
        addMapper(new com.torrerix.android.databinding.SendRequestFormBindingMapper());
        addMapper(new com.torrerix.android.databinding.AddWithdrawDetailsBindingMapper());
        addMapper(new com.torrerix.android.databinding.ProfileBindingMapper());
    }
}
