// Stand-in for Compose's SemanticsPropertyReceiver under the generated name the code uses: the semantics set on a node, here its role (-1 for none).
package p1;

public final class s_2 {
    public int role = -1;
}
