// Stand-in for an androidx.paging internal under the generated name the code uses: q is its completion step.
package w5;

public interface c4_2 {
    void q(Object cause);
}
