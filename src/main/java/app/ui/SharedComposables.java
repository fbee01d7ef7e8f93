/*
 * Holds two composable lambdas built once at class load, with tracking off, wrapping
 * ContentLambdas.lambda1 and lambda2 under fixed group keys.
 */
package app.ui;

import app.content.ContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1701960769, false, ContentLambdas.lambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1751620214, false, ContentLambdas.lambda2);
}
