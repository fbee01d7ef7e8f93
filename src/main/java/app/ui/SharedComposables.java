package app.ui;

import app.content.ContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import factories.ComposableLambdas;

/**
 * Two composable lambdas created once at class load, both with tracking off.
 */
public abstract class SharedComposables {
    public static final ComposableLambda lambda1 = ComposableLambdas.composableLambda(1701960769, ContentLambdas.lambda1, false);
    public static final ComposableLambda lambda2 = ComposableLambdas.composableLambda(-1751620214, ContentLambdas.lambda2, false);
}
