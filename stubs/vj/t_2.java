// Stand-in for Kotlin's Ref.BooleanRef under the generated name the code calls: element is the flag.
package vj;

public final class t_2 {
    public boolean element;
}
