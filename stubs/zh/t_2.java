// Stand-in for Koin's InstanceRegistry under the generated name the code calls: d is its definitions by key.
package zh;

import java.util.Map;

public final class t_2 {
    public final Map d;

    public t_2(Map instances) {
        this.d = instances;
    }
}
