package app.ui;

import androidx.compose.material3.i0_2;
import app.content.ContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import factories.ComposableLambdas;

/**
 * Six composable lambdas created once at class load, all with tracking off. Two wrap i0_2 members
 * and four wrap ContentLambdas entries.
 */
public abstract class ItemComposables {
    public static final ComposableLambda lambda1 = ComposableLambdas.composableLambda(-1057616203, i0_2.m, false);
    public static final ComposableLambda lambda2 = ComposableLambdas.composableLambda(-1837692680, ContentLambdas.lambda3, false);
    public static final ComposableLambda lambda3 = ComposableLambdas.composableLambda(635054369, ContentLambdas.lambda4, false);
    public static final ComposableLambda lambda4 = ComposableLambdas.composableLambda(2045077934, i0_2.n, false);
    public static final ComposableLambda lambda5 = ComposableLambdas.composableLambda(-1178550100, ContentLambdas.lambda5, false);
    public static final ComposableLambda lambda6 = ComposableLambdas.composableLambda(-1879848294, ContentLambdas.lambda6, false);
}
