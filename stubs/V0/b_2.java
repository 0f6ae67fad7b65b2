// Stand-in for androidx.core's TypedArrayUtils under an obfuscated name: obtainAttributes,
// hasAttribute and getNamedComplexColor (its result copied into the plain V0.a_2).
package V0;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    private b_2() {
    }

    public static TypedArray f(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
    }

    public static boolean c(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }

    public static a_2 b(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        // The default colour is fixed at 0 here, unlike getNamedComplexColor, which takes it as an
        // argument.
        ComplexColorCompat color = TypedArrayUtils.getNamedComplexColor(array, parser, theme, name, index, 0);
        return new a_2(color.getShader(), color.getColor());
    }
}
