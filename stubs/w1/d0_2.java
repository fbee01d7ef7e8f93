// Stand-in for Compose's FontWeight under the generated name the code uses.
package w1;

public final class d0_2 {
    public final int weight;

    public d0_2(int weight) {
        this.weight = weight;
    }
}
