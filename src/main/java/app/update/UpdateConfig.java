package app.update;

/**
 * Where an update comes from besides the panel's URL. The names are the code's own; what they
 * hold (UpdateDownloader.resolveFallback reads them so): primaryHost is the declared SHA-256 of
 * the primary APK, primaryFallback the URL of a checksum manifest for it, backupUrl the backup
 * mirror's APK and backupFallback the checksum manifest for that. Any of them may be null.
 */
public final class UpdateConfig {
    public final String backupUrl;
    public final String primaryHost;
    public final String primaryFallback;
    public final String backupFallback;

    public UpdateConfig(String backupUrl, String primaryHost, String primaryFallback, String backupFallback) {
        this.backupUrl = backupUrl;
        this.primaryHost = primaryHost;
        this.primaryFallback = primaryFallback;
        this.backupFallback = backupFallback;
    }
}
