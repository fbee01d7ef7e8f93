// Stand-in for an R8-merged lambda class under the generated name the code calls: here OkHttp's
// EventListener.Factory that gives every call the same listener (the int is R8's class id).
package wd;

import okhttp3.Call;
import okhttp3.EventListener;

public final class x_2 implements EventListener.Factory {
    private final EventListener listener;

    public x_2(EventListener listener, int classId) {
        this.listener = listener;
    }

    @Override
    public EventListener create(Call call) {
        return listener;
    }
}
