// Stand-in for androidx.viewbinding:viewbinding (not served): the one interface ViewDataBinding
// implements and balloon links against.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
