package app.ui;

/**
 * The state that the screen content ContentLambdas.screen shows; the first commit uses none of
 * its members.
 */
public final class TokenExchanger {
}
