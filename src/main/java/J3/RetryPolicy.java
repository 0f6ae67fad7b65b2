package J3;

import A.MergedLambda;

/**
 * The connect retry policy that TunnelContext holds, built with its merged lambda. After a failed
 * connect the screen waits delaySeconds (its COOLDOWN countdown) and tries again.
 */
public final class RetryPolicy {
    public final MergedLambda lambda;

    public RetryPolicy(MergedLambda lambda) {
        this.lambda = lambda;
    }

    /** Seconds to wait before retry number attempt (1, 2 ...): 5, 10, 20, 40, 80, then 120. */
    public long delaySeconds(int attempt) {
        return Math.min(120L, 5L << Math.min(Math.max(attempt, 1) - 1, 5));
    }
}
