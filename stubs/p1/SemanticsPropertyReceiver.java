// Stand-in for Compose's SemanticsPropertyReceiver: the semantics set on a node, here its role (-1 for none).
package p1;

public final class SemanticsPropertyReceiver {
    public int role = -1;
}
