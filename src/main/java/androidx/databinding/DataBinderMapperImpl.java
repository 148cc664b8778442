package androidx.databinding;

/** Stands in for the generated merged mapper that DataBindingUtil loads by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilania.new_study_english.DataBinderMapperImpl());
    }
}
