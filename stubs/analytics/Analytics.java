// Stand-in for the analytics service under another name the code calls: hands on to od.a_2's recorder.
package analytics;

import od.a_2;

public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    public final a_2.Recorder client = a_2.a().a;
    public final a_2.Recorder tracker = a_2.a().a;

    private Analytics() {}

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static Analytics instance() {
        return INSTANCE;
    }
}
