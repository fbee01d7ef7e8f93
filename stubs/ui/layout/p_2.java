// Stand-in for a Compose Modifier.Node subclass under the generated name the code uses (its tag picks what it stands for; NodeDiffUtil makes the chain's sentinel head from it).
package ui.layout;

public final class p_2 extends t0.k_2 {
    public final int tag;

    public p_2(int tag) {
        this.tag = tag;
    }
}
