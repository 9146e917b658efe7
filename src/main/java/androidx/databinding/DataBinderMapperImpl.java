/*
 * Registers the app module's mapper, through which DataBindingUtil finds the binding class for
 * each layout.
 */
package androidx.databinding;

/** Written by the data binding compiler into the app: DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velbevex.arventodrive.DataBinderMapperImpl());
  }
}
