// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler generates into the app: the
// mapper DataBindingUtil uses, made of the app's own mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brirobex.mangaapp.DataBinderMapperImpl());
    }
}
