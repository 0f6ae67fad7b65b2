// Stand-in for the kotlin.text MatchResult implementation under its obfuscated name.
package A0;

import kotlin.text.MatchResult;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class q_2 {
    private final MatchResult match;

    public q_2(MatchResult match) {
        this.match = match;
    }

    // groupValues
    public final X2.f_2 z() {
        return new X2.f_2(match.getGroupValues());
    }

    // AppCompat's TintTypedArray, which R8 merged into this class: k is the wrapped TypedArray
    public Object k;

    public q_2(TypedArray array) {
        this.match = null;
        this.k = array;
    }

    // getColorStateList
    public final ColorStateList v(int index) {
        return ((TypedArray) k).getColorStateList(index);
    }
}
