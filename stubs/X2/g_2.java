// Stand-in for kotlin.text.Regex under its obfuscated name: hands on to kotlin-stdlib.
package X2;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class g_2 {
    public final Regex regex;

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    // containsMatchIn
    public final boolean c(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    // find
    public final A0.q_2 b(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        return match == null ? null : new A0.q_2(match);
    }
}
