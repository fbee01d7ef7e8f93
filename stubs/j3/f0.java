// Stand-in for androidx.datastore's SingleProcessDataStore under the generated name the code uses (its fields are private there): g is the downstream state, d() the file, j the files in use by any store, k their lock.
package j3;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class f0 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();

    public final State g = new State();
    private final File file;

    public f0(File file) {
        this.file = file;
    }

    public File d() {
        return file;
    }

    /** The store's latest state as a flow: k sets it. */
    public static final class State {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

        public void k(Object value) {
            flow.setValue(value);
        }
    }
}
