// Stand-in for okhttp3.ResponseBody under its obfuscated name; Source stands for okio.BufferedSource.
package i3;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class B {
    private final ResponseBody real;

    public B(ResponseBody real) {
        this.real = real;
    }

    // contentLength (-1 when unknown)
    public final long a() {
        return real.contentLength();
    }

    // source
    public final Source f() {
        return new Source(real.byteStream());
    }

    // string
    public final String g() throws IOException {
        return real.string();
    }

    public static final class Source {
        private final InputStream stream;

        Source(InputStream stream) {
            this.stream = stream;
        }

        // inputStream
        public final InputStream E() {
            return stream;
        }
    }
}
