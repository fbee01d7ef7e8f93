// Stand-in for Coil's DiskLruCache, whose field the code sets is private there: hasJournalErrors.
package d7;

public final class DiskLruCache {
    public boolean hasJournalErrors;
}
