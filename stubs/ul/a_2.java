// Stand-in for Koin's FactoryInstanceFactory under the generated name the code calls.
package ul;

import org.koin.core.instance.FactoryInstanceFactory;

public final class a_2 {
    public final FactoryInstanceFactory factory;

    public a_2(sl.a_2 definition) {
        this.factory = new FactoryInstanceFactory(definition.definition);
    }
}
