package editor;

/**
 * The super-erase badge: PRO while super erase is on, FREE otherwise.
 */
public enum SuperEraseType {
    PRO,
    FREE
}
