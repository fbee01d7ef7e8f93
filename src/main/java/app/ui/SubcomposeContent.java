/*
 * Composable lambda that repeats a call to m3_2.c with the content, header, footer, onChange and
 * onSubmit captured at construction. The changed argument passed in by the composer is read but
 * not used. Instead, it ORs 1 into the captured changed flags, passes the result through
 * StackKt.updateChangedFlags, and hands that on. It always returns Unit.
 */
package app.ui;

import com.google.android.gms.internal.measurement.m3_2;
import kotlin.Unit;
import flags.StackKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class SubcomposeContent extends Lambda implements Function2 {
    public final TokenExchanger content;
    public final Function0 header;
    public final Function0 footer;
    public final Function1 onChange;
    public final Function0 onSubmit;
    public final int changedFlags;

    public SubcomposeContent(TokenExchanger content, Function0 header, Function0 footer, Function1 onChange, Function0 onSubmit, int changedFlags) {
        super(2);
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        m3_2.c(this.content, this.header, this.footer, this.onChange, this.onSubmit, composer, StackKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
