// Stand-in for androidx.paging's LoadType under the generated name the code uses (paging is not served here).
package w5;

public enum z0_2 {
    REFRESH,
    PREPEND,
    APPEND
}
