package servicelist;

/**
 * The size of a service tile: its height in dp.
 */
public enum ServiceItemSize {
    SMALL(96);

    public final int heightDp;

    ServiceItemSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
