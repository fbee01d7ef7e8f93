/*
 * Why an action failed: the API, the network, or a server outage.
 */
package state;

public enum ErrorReason {
    API,
    NETWORK,
    SERVER_OUTAGE
}
