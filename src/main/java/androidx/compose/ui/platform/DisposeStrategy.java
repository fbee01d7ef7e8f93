package androidx.compose.ui.platform;

/**
 * How a tooltip goes away (an app enum under a Compose package name, not Compose). DEFAULT: a tap
 * on the tooltip or outside it closes it, which is what widget.Tooltips does.
 */
public enum DisposeStrategy {
    DEFAULT
}
