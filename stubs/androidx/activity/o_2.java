// Stand-in for AndroidX's OnBackPressedCallback under the generated name the code uses.
package androidx.activity;

public abstract class o_2 extends OnBackPressedCallback {
    protected o_2(boolean enabled) {
        super(enabled);
    }
}
