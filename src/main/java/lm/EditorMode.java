package lm;

/**
 * The editor's two tool sets: AI detection (AUTO) or the brush (MANUAL).
 */
public enum EditorMode {
    AUTO,
    MANUAL
}
