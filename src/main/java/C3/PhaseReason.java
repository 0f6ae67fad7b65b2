/*
 * Why the connection is in its phase; R2.a_2.U0 and R2.a_2.T0 give its title and detail strings.
 * NONE is the plain idle state.
 */
package C3;

public enum PhaseReason {
    NONE,
    NO_NETWORK,
    WAITING_NETWORK,
    DOZE,
    VPN_PERMISSION,
    AUTH,
    CONFIG,
    PANEL,
    TIMEOUT,
    UNSTABLE,
    AUTO_HOP_FROZEN,
    NOT_REGISTERED,
    INACTIVE,
    HANDSHAKE,
    EGRESS,
    TUNNEL_LOST
}
