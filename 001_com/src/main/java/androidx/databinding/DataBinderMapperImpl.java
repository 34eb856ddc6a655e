package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil creates by this name: the app module's mapper,
 * which brings in the mappers of the library modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bm.android.thermometer.DataBinderMapperImpl());
  }
}
