// Stand-in for Compose's UrlAnnotation under an invented name.
package richtext;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }
}
