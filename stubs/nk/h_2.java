// Stand-in for a library internal under the generated name the code uses: c is its cancel step.
package nk;

public interface h_2 {
    void c();
}
