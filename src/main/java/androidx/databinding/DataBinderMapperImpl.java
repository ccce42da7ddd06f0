/*
 * The app's merged data-binding mapper, which DataBindingUtil instantiates by this name. The
 * data-binding compiler would generate it; here it is written by hand and registers the module
 * mappers.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.draletec.zhxf.core.DataBinderMapperImpl());
    addMapper(new app.databinding.LayoutDataBinderMapper());
  }
}
