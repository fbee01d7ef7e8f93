package uistate;

import java.util.Objects;

/**
 * A message shown over a screen, as a string resource id (0 for none).
 */
public final class UiMessage {
    public final Integer messageRes;

    public UiMessage(Integer messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiMessage && Objects.equals(messageRes, ((UiMessage) other).messageRes);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(messageRes);
    }
}
