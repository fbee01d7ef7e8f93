/*
 * Fixed UTC time zone shared through INSTANCE. Every offset method returns zero, the name key is
 * always "UTC", and the conversions between local and UTC return the instant unchanged.
 */
package time;

public final class UtcZone extends TimeZone {
    public static final UtcZone INSTANCE = new UtcZone();

    public UtcZone() {
        super("UTC");
    }


    @Override
    public final String getNameKey(long instant) {
        return "UTC";
    }

    @Override
    public final int getOffset(long instant) {
        return 0;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public final int getOffsetFromLocal(long instantLocal) {
        return 0;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final long convertUtcToLocal(long instantUTC) {
        return instantUTC;
    }

    @Override
    public final long convertLocalToUtc(long instantLocal) {
        return instantLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any UtcZone equals any other, while null and other zones compare unequal.
        return (obj instanceof UtcZone);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }
}
