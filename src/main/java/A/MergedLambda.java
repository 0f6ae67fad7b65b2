package A;

/** The app's R8-merged lambda class, chosen by kind (7 is RetryPolicy's). */
public final class MergedLambda {
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }
}
