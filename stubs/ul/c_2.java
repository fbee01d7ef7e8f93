// Stand-in for Koin's SingleInstanceFactory under the generated name the code calls.
package ul;

import org.koin.core.instance.SingleInstanceFactory;

public final class c_2 {
    public final SingleInstanceFactory factory;

    public c_2(sl.a_2 definition) {
        this.factory = new SingleInstanceFactory(definition.definition);
    }
}
