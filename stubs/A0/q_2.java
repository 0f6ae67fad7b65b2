// Stand-in for AppCompat's TintTypedArray under an obfuscated name (R8 merged it into this class):
// k is the wrapped TypedArray.
package A0;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class q_2 {
    public Object k;

    public q_2(TypedArray array) {
        this.k = array;
    }

    // getColorStateList
    public final ColorStateList v(int index) {
        return ((TypedArray) k).getColorStateList(index);
    }
}
