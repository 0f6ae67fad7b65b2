// Stand-in for Compose's URLSpanCache under an invented name: one URLSpan per UrlAnnotation.
package core;

import java.util.WeakHashMap;

public final class TextLayoutContext {
    public final WeakHashMap urlSpanCache = new WeakHashMap();
}
