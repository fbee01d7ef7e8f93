// Stand-in for a kotlinx.coroutines internal under the generated name the code uses: d is its completion step.
package jk;

public interface q0_2 {
    void d(Object cause);
}
