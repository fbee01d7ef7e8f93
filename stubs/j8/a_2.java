// Stand-in for kotlinx.coroutines' internal REUSABLE_CLAIMED marker under the generated name the
// code calls: h is the marker a reused dispatched continuation holds while it is claimed.
package j8;

public final class a_2 {
    public static final Object h = new Object();

    private a_2() {}
}
