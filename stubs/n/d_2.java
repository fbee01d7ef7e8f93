// Stand-in for a merged type under the generated name the code casts to: Callbacks' tag 11
// reads its c as a flow.
package n;

public final class d_2 {
    public Object c;
}
