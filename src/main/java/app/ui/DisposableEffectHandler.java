/*
 * Supplies the setup callback for a DisposableEffect, with behaviour chosen by kind. On entry,
 * kind 1 sets the owner's flag for ColorWrapper.DEFAULT to true and returns an EditHistory bound
 * to the owner. Kind 0 and every other kind set that flag to false and return a NoOpDisposable.
 * The returned object is what the effect disposes later.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import common.NoOpDisposable;
import display.FlagOwner;
import kotlin.jvm.functions.Function1;
import graphics.ColorWrapper;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import support.EditHistory;

public final class DisposableEffectHandler extends Lambda implements Function1 {
    public final int kind;
    public final FlagOwner owner;

    public DisposableEffectHandler(FlagOwner flagOwner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = flagOwner;
    }

    /**
     * The same non-null check runs in each branch, so a null scope fails before the flag is
     * touched.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope disposableEffectScope) {
        int kind = this.kind;
        FlagOwner flagOwner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                FlagOwner.setFlag(flagOwner, ColorWrapper.DEFAULT, false);
                return new NoOpDisposable(2);
            case 1:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                FlagOwner.setFlag(flagOwner, ColorWrapper.DEFAULT, true);
                // Only this branch hands the owner to its disposable result.
                return new EditHistory(flagOwner, 9);
            default:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                FlagOwner.setFlag(flagOwner, ColorWrapper.DEFAULT, false);
                return new NoOpDisposable(3);
        }
    }

    /**
     * All branches delegate to createEffect, which does the real switch on kind.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return createEffect((DisposableEffectScope) obj);
            case 1:
                return createEffect((DisposableEffectScope) obj);
            default:
                return createEffect((DisposableEffectScope) obj);
        }
    }
}
