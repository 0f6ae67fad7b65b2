/*
 * Connection phase shown by the panel: StatusSection picks the title, subtitle and button style by
 * ordinal, and PowerButton pulses its rings in CONNECTING and COOLDOWN.
 */
package C3;

public enum ConnectionPhase {
    IDLE,
    CONNECTING,
    DISCONNECTING,
    CONNECTED,
    COOLDOWN
}
