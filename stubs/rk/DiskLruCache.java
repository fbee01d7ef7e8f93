// Stand-in for OkHttp's DiskLruCache, whose field the code sets is private there: hasJournalErrors.
package rk;

public final class DiskLruCache {
    public boolean hasJournalErrors;
}
