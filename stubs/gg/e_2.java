// Stand-in for Compose's HitTestSource under the second generated name the code uses: p is entityType, the node kind it tests.
package gg;

public interface e_2 extends ui.layout.v0_2 {
    int p();
}
