// Stand-in for androidx.databinding.adapters.Converters (databinding-adapters, not served): the
// color int to ColorStateList conversion the bindings use for a tint.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
