// Stand-in for a kotlinx.coroutines Channel under the generated name the code calls.
package ik;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

public final class e_2 {
    public final Channel channel;

    public e_2(Channel channel) {
        this.channel = channel;
    }

    /** send: suspends until a receiver takes the element. */
    public Object g(Object element, Continuation continuation) {
        return channel.send(element, continuation);
    }
}
