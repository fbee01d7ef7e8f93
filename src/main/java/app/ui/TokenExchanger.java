package app.ui;

/**
 * The state that the screen content ContentLambdas.screen shows; nothing reads its members.
 */
public final class TokenExchanger {
}
