package xm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A switch's click: hands the state the user asks for on to the callback (variant 1, the only one).
 */
public final class SwitchClickListener implements Function1<Object, Unit> {
    public final int variant;
    public final Function1 callback;

    public SwitchClickListener(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object checked) {
        callback.invoke(checked);
        return Unit.INSTANCE;
    }
}
