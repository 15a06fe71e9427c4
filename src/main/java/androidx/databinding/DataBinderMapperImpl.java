package androidx.databinding;

/**
 * Written by the data binding compiler in every app (it is in no library): DataBindingUtil creates
 * it and asks the mappers of the app's two modules for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.soltanex.android.convergence.DataBinderMapperImpl());
        addMapper(new com.soltanex.android.application.DataBinderMapperImpl());
    }
}
