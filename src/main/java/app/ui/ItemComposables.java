package app.ui;

import androidx.compose.material3.i0_2;
import app.content.ContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Six composable lambdas created once at class load, all with tracking off. Two wrap i0_2 members
 * and four wrap ContentLambdas entries.
 */
public abstract class ItemComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1057616203, false, i0_2.m);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1837692680, false, ContentLambdas.lambda3);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(635054369, false, ContentLambdas.lambda4);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(2045077934, false, i0_2.n);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1178550100, false, ContentLambdas.lambda5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1879848294, false, ContentLambdas.lambda6);
}
