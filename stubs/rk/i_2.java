// Stand-in for OkHttp's DiskLruCache under the generated name the code uses (its field is private there): o is hasJournalErrors.
package rk;

public final class i_2 {
    public boolean o;
}
