package screenstate

/**
 * One-shot events of the remove-object screen; RemoveObjectCallback handles each and resets the
 * flow to NoEvent.
 */
sealed class UiEvent

object NoEvent : UiEvent()

object EditSuccessEvent : UiEvent()

object DetectionCompletedEvent : UiEvent()

object UndoEvent : UiEvent()

object RefreshEvent : UiEvent()

object RedoEvent : UiEvent()

object ObjectRemovedEvent : UiEvent()

object BrushModeEvent : UiEvent()

object ImageSavedEvent : UiEvent()

object ErrorEvent : UiEvent()

object PermissionDeniedEvent : UiEvent()

object EditorReset : UiEvent()

/** Shows the messages with these string ids while visible; hides them otherwise. */
open class MessageEvent(@JvmField val visible: Boolean, @JvmField val messageResIds: List<Int>) : UiEvent()

class ShowLoading(messageResIds: List<Int>) : MessageEvent(true, messageResIds)

object HideLoading : MessageEvent(false, emptyList())
