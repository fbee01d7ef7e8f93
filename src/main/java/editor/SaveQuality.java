package editor;

/**
 * The quality an edited image is saved in.
 */
public enum SaveQuality {
    BEST
}
