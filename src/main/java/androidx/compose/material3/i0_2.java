package androidx.compose.material3;

import app.content.ContentLambdas;

/**
 * Two more composable content bodies under the generated name the code reads; like the others
 * in ContentLambdas they are not in the first commit.
 */
public final class i0_2 {
    public static final ContentLambdas m = new ContentLambdas(7);
    public static final ContentLambdas n = new ContentLambdas(8);

    private i0_2() {}
}
