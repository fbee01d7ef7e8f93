// Stand-in for a library type under the generated name the code uses (ScreenBinder id 27 reads its a).
package om;

public final class q_2 {
    public final Object a;

    public q_2(Object value) {
        this.a = value;
    }
}
