package C3;

/** Receives download progress: bytes done and the total (-1 when unknown); (0, 0) starts over. */
public interface ProgressListener {
    void invoke(long done, long total);
}
