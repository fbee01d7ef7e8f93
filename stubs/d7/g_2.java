// Stand-in for Coil's DiskLruCache under the generated name the code uses (its field is private there): m is hasJournalErrors.
package d7;

public final class g_2 {
    public boolean m;
}
