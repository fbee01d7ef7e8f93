// Stand-in for androidx.paging's PagingState under the generated name the code uses.
package w5;

public final class v3_2 {
}
