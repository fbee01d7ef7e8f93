package lm;

/**
 * What the editor's tools act on: detected objects, text or wires.
 */
public enum ToolType {
    OBJECTS,
    TEXT,
    WIRE
}
