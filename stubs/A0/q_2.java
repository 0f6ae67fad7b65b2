// Stand-in for the kotlin.text MatchResult implementation under its obfuscated name.
package A0;

import kotlin.text.MatchResult;

public final class q_2 {
    private final MatchResult match;

    public q_2(MatchResult match) {
        this.match = match;
    }

    // groupValues
    public final X2.f_2 z() {
        return new X2.f_2(match.getGroupValues());
    }
}
