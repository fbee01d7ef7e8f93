/*
 * Keeping these in static fields gives callers one shared instance per slot instead of a new
 * lambda each composition.
 */
package app.ui;

import app.content.ContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Six composable lambdas created once at class load, all with tracking off, each wrapping a
 * ContentLambdas entry.
 */
public abstract class ItemComposables {
    /**
     * The field numbers do not follow the ContentLambdas numbers: lambda1 wraps lambda7 and
     * lambda2 wraps lambda3. Each first argument is the fixed group key the composer uses to
     * identify that lambda.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1057616203, false, ContentLambdas.lambda7);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1837692680, false, ContentLambdas.lambda3);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(635054369, false, ContentLambdas.lambda4);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(2045077934, false, ContentLambdas.lambda8);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1178550100, false, ContentLambdas.lambda5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1879848294, false, ContentLambdas.lambda6);
}
