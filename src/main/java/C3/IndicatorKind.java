/*
 * The top bar's indicator: PanelIndicator shows an info, refresh, check or warning badge by ordinal.
 */
package C3;

public enum IndicatorKind {
    INFO,
    RETRY,
    PROTECTED,
    WARNING
}
