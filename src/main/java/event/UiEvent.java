package event;

/**
 * Purchase-flow events for the host screen; each constant runs the host hook of the same
 * position (FIRST runs onFirstUiEvent, and so on; THIRTEENTH has no hook).
 */
public enum UiEvent {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH, ELEVENTH, TWELFTH, THIRTEENTH, FOURTEENTH
}
