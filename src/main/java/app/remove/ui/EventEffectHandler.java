/*
 * Flow collector that turns emitted values into calls on the host activity, with kind choosing how
 * each value is read. Kind 0 reads a UiEvent and calls the host handler matching its ordinal. Kind
 * 1 reads a ScreenState and hides progress or shows an error. Any other kind reads a ViewEvent and
 * shows or hides loading or shows a message. emit never suspends and returns Unit for every value,
 * including those it ignores.
 */
package app.remove.ui;

import callback.ResultCallback;
import event.UiEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import state.BasicEvent;
import state.ErrorEvent;
import state.IdleState;
import state.MessageEvent;
import state.ScreenState;
import state.ShowLoadingEvent;
import state.ViewEvent;
import kotlin.jvm.internal.Intrinsics;

public final class EventEffectHandler implements FlowCollector {
    public final HostActivity host;
    /**
     * 0 means UiEvent, 1 means ScreenState, and anything else means ViewEvent; a value of another
     * type makes the cast in emit throw ClassCastException.
     */
    public final int kind;

    public EventEffectHandler(HostActivity hostActivity, int i) {
        this.kind = i;
        this.host = hostActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        HostActivity hostActivity = this.host;
        switch (i) {
            case 0:
                // Dispatch is by ordinal, so reordering the UiEvent constants changes which
                // handler runs; ordinal 12 and any ordinal above 13 fall through with no call.
                switch (((UiEvent) obj).ordinal()) {
                    case 0:
                        hostActivity.onFirstUiEvent();
                        break;
                    case 1:
                        hostActivity.onSecondUiEvent();
                        break;
                    case 2:
                        hostActivity.onThirdUiEvent();
                        break;
                    case 3:
                        hostActivity.onFourthUiEvent();
                        break;
                    case 4:
                        hostActivity.onFifthUiEvent();
                        break;
                    case 5:
                        hostActivity.onSixthUiEvent();
                        break;
                    case 6:
                        hostActivity.onSeventhUiEvent();
                        break;
                    case 7:
                        hostActivity.onEighthUiEvent();
                        break;
                    case 8:
                        hostActivity.onNinthUiEvent();
                        break;
                    case 9:
                        hostActivity.onTenthUiEvent();
                        break;
                    case 10:
                        hostActivity.onEleventhUiEvent();
                        break;
                    case 11:
                        hostActivity.onTwelfthUiEvent();
                        break;
                    case 13:
                        hostActivity.onFourteenthUiEvent();
                        break;
                }
                return unit;
            case 1:
                ScreenState screenState = (ScreenState) obj;
                if (screenState instanceof ErrorEvent) {
                    // Progress is dismissed first, then the error's reason and message go to
                    // showError along with a ResultCallback that holds the host and this state.
                    hostActivity.dismissProgress();
                    ErrorEvent errorEvent = (ErrorEvent) screenState;
                    hostActivity.showError(errorEvent.reason, errorEvent.message, new ResultCallback(3, hostActivity, screenState));
                } else if (Intrinsics.areEqual(screenState, IdleState.INSTANCE)) {
                    hostActivity.dismissProgress();
                }
                return unit;
            default:
                ViewEvent viewEvent = (ViewEvent) obj;
                if (viewEvent instanceof ShowLoadingEvent) {
                    HostActivity.showLoading(hostActivity);
                } else if (Intrinsics.areEqual(viewEvent, BasicEvent.HIDE_LOADING)) {
                    hostActivity.hideLoading();
                } else if (viewEvent instanceof MessageEvent) {
                    // The event carries a string resource id, which is resolved against the host
                    // before it is shown.
                    String string = hostActivity.getString(((MessageEvent) viewEvent).messageRes);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    hostActivity.showMessage(string);
                }
                return unit;
        }
    }
}
