package store.vpnvendor.vpnclient.vpn;

/** An update download that arrived but cannot be used (its SHA-256 does not match). */
public final class UpdateException extends Exception {
    public UpdateException(String message) {
        super(message);
    }
}
