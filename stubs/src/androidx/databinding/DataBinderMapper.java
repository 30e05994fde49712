// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served): the
// abstract mapper that com.garnorel.mobile.DataBinderMapperImpl extends.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the R.layout id for a root tag such as "layout/fragment_bill_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of library modules whose layouts this mapper does not know itself. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
