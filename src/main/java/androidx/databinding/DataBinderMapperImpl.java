/*
 * Makes every binding lookup reach the app's mapper by registering it once, at construction.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads by this name (the binding compiler would generate it): the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nordanex.thor.DataBinderMapperImpl());
  }
}
