// Stand-in for kotlinx.coroutines' ThreadContextElement under the generated name the code uses.
package continuations;

import kotlinx.coroutines.ThreadContextElement;

public interface x1_2 extends ThreadContextElement<Object> {
}
