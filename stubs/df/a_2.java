// Stand-in for Kotlin's Intrinsics helpers under the generated name the code calls.
package df;

public final class a_2 {
    private a_2() {}

    /** True only for Boolean.TRUE: a null reads as false. */
    public static boolean M(Boolean value) {
        return kotlin.jvm.internal.Intrinsics.areEqual(value, Boolean.TRUE);
    }
}
