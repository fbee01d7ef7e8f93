package editor

import ixvelio.app.remove.network.model.DetectObjectModel

/**
 * The remove-object editor's state: the detected objects and the ones to select, the hints, the
 * detected wire and text masks, super erase, and the scan and history flags that follow them.
 */
data class EditorUiState(
    @JvmField val detectedObjects: List<DetectObjectModel>?,
    @JvmField val selectedObjects: List<String>,
    @JvmField val isReady: Boolean,
    @JvmField val showSuggestionHint: Boolean,
    @JvmField val wireMaskUrl: String?,
    @JvmField val textMaskUrl: String?,
    @JvmField val wireMaskHidden: Boolean,
    @JvmField val textMaskHidden: Boolean,
    @JvmField val showSecondaryHint: Boolean,
    @JvmField val superEraseEnabled: Boolean,
    @JvmField val isSelectBrushSelected: Boolean = false,
    @JvmField val isAdLoading: Boolean = false,
    @JvmField val canUndo: Boolean = false,
    @JvmField val canRedo: Boolean = false,
    @JvmField val primaryPrompt: String? = null,
    @JvmField val primaryPromptUsed: Boolean = false,
    @JvmField val secondaryPrompt: String? = null,
    @JvmField val secondaryPromptUsed: Boolean = false,
    @JvmField val hasEverShownBanner: Boolean = false,
    @JvmField val bannerAdLoaded: Boolean = false,
    @JvmField val autoAiPrompt: String = "",
    @JvmField val shouldShowLoading: Boolean = false,
) {
    companion object {
        /** A copy in which each of the first ten fields whose bit (from bit 0) is set in mask keeps the state's value. */
        @JvmStatic
        fun copy(
            state: EditorUiState, detectedObjects: List<DetectObjectModel>?, selectedObjects: List<String>?, isReady: Boolean,
            showSuggestionHint: Boolean, wireMaskUrl: String?, textMaskUrl: String?, wireMaskHidden: Boolean,
            textMaskHidden: Boolean, showSecondaryHint: Boolean, superEraseEnabled: Boolean, mask: Int
        ): EditorUiState = state.copy(
            detectedObjects = if (mask and 1 != 0) state.detectedObjects else detectedObjects,
            selectedObjects = if (mask and 2 != 0) state.selectedObjects else selectedObjects!!,
            isReady = if (mask and 4 != 0) state.isReady else isReady,
            showSuggestionHint = if (mask and 8 != 0) state.showSuggestionHint else showSuggestionHint,
            wireMaskUrl = if (mask and 16 != 0) state.wireMaskUrl else wireMaskUrl,
            textMaskUrl = if (mask and 32 != 0) state.textMaskUrl else textMaskUrl,
            wireMaskHidden = if (mask and 64 != 0) state.wireMaskHidden else wireMaskHidden,
            textMaskHidden = if (mask and 128 != 0) state.textMaskHidden else textMaskHidden,
            showSecondaryHint = if (mask and 256 != 0) state.showSecondaryHint else showSecondaryHint,
            superEraseEnabled = if (mask and 512 != 0) state.superEraseEnabled else superEraseEnabled,
        )
    }
}
