package androidx.databinding;

/**
 * Written by the data-binding compiler in an Android build: DataBindingUtil creates it on first use
 * and it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melbelix.arrangingdisks.DataBinderMapperImpl());
    }
}
