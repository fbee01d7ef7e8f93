// Stand-in for androidx.paging's AccessorState.PendingRequest under the generated name the code uses: a the load type, b the paging state it was made with.
package w5;

public final class a_2 {
    public final z0_2 a;
    public final v3_2 b;

    public a_2(z0_2 loadType, v3_2 pagingState) {
        this.a = loadType;
        this.b = pagingState;
    }
}
