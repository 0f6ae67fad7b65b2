package J3;

import A.MergedLambda;

/** The connect retry policy that TunnelContext holds, built with its merged lambda. */
public final class RetryPolicy {
    public final MergedLambda lambda;

    public RetryPolicy(MergedLambda lambda) {
        this.lambda = lambda;
    }
}
