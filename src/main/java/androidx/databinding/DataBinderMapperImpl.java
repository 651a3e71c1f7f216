package androidx.databinding;

/** The app's merged mapper, which DataBindingUtil creates by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's own generated mapper, so its layouts resolve through this
        // merged one.
        addMapper(new com.ralvidex.guobiao.DataBinderMapperImpl());
    }
}
