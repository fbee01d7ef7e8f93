package lm;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * Not a view model: shows and hides one editor overlay held in a ViewStub. The stub is inflated
 * on the first show and bound once with the binder; a tap on the overlay runs its action and,
 * with dismissOnTap, hides it. With autoHide, a shown overlay hides itself after autoHideMs
 * (timed in the given scope).
 */
public final class EditorViewModel {
    /** The delay used when the caller leaves autoHideMs out. */
    private static final long DEFAULT_AUTO_HIDE_MS = 3000L;

    /** The inflated overlay; null until the first show. */
    public View contentView;

    private final ViewStub stub;
    private final Function1 binder;
    private final boolean dismissOnTap;
    private final Function0 onAction;
    private final LifecycleCoroutineScope scope;
    private final boolean autoHide;
    private final long autoHideMs;
    private Job hideJob;

    public EditorViewModel(ViewStub stub, Function1 binder, ViewStatus status, boolean dismissOnTap, Function0 onAction,
            LifecycleCoroutineScope scope, boolean autoHide, long autoHideMs) {
        this.stub = stub;
        this.binder = binder;
        this.dismissOnTap = dismissOnTap;
        this.onAction = onAction;
        this.scope = scope;
        this.autoHide = autoHide;
        this.autoHideMs = autoHideMs;
        if (status == ViewStatus.SHOWN) {
            setActive(true);
        }
    }

    /**
     * The form with Kotlin's default-argument mask: bits 16, 32 and 64 leave onAction, scope and
     * autoHide at their defaults (null, null, false); autoHideMs always takes its default here.
     */
    public EditorViewModel(ViewStub stub, Function1 binder, ViewStatus status, boolean dismissOnTap, Function0 onAction,
            LifecycleCoroutineScope scope, boolean autoHide, int mask) {
        this(stub, binder, status, dismissOnTap, (mask & 16) != 0 ? null : onAction, (mask & 32) != 0 ? null : scope,
                (mask & 64) == 0 && autoHide, DEFAULT_AUTO_HIDE_MS);
    }

    /** Shows the overlay (inflating and binding it the first time) or hides it. */
    public void setActive(boolean active) {
        if (!active) {
            cancelHide();
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            return;
        }
        if (contentView == null) {
            contentView = stub.inflate();
            binder.invoke(contentView);
            if (dismissOnTap || onAction != null) {
                contentView.setOnClickListener(v -> {
                    if (dismissOnTap) {
                        setActive(false);
                    }
                    if (onAction != null) {
                        onAction.invoke();
                    }
                });
            }
        } else if (contentView.getVisibility() == View.VISIBLE) {
            // Already on screen: a repeated show does not restart the auto-hide delay.
            return;
        }
        contentView.setVisibility(View.VISIBLE);
        if (autoHide) {
            scheduleHide();
        }
    }

    /** The same as setActive, under the name the state updater calls. */
    public void setShown(boolean shown) {
        setActive(shown);
    }

    private void scheduleHide() {
        cancelHide();
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> DelayKt.delay(autoHideMs, continuation));
        hideJob = job;
        // Only a delay that ran out hides the overlay; a cancelled one (hidden meanwhile, or the
        // lifecycle ended) does nothing.
        job.invokeOnCompletion(cause -> {
            if (cause == null && hideJob == job) {
                setActive(false);
            }
            return Unit.INSTANCE;
        });
    }

    private void cancelHide() {
        if (hideJob != null) {
            Job job = hideJob;
            hideJob = null;
            job.cancel(null);
        }
    }
}
