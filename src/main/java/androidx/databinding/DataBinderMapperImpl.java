package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler generates in every app that uses data binding:
 * DataBindingUtil creates it by this name and asks it for every binding. It merges the app's own
 * mapper, which in turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough because DataBindingUtil sits in this same package and creates it
   * directly.
   */
  DataBinderMapperImpl() {
    addMapper(new com.torrario.gwholesaler.DataBinderMapperImpl());
  }
}
