// Stand-in for Timber's Forest under the generated name the code calls.
package go;

public final class c_2 {
    public static final a_2 a = new a_2();

    private c_2() {}
}
