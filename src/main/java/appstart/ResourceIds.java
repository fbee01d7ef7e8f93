/*
 * Holds two fixed arrays of theme attribute ids: five accent colour attributes and five surface
 * attributes.
 */
package appstart;

import ixvelio.app.remove.R;

public abstract class ResourceIds {

    public static final int[] accentColorIds = {R.attr.colorAccent, R.attr.colorPrimary, R.attr.colorSecondary, R.attr.colorTertiary, R.attr.lightColorAccent};
    public static final int[] surfaceColorIds = {R.attr.black_100, R.attr.surface, R.attr.surfaceBackground, R.attr.surfaceDefault, R.attr.surfaceSelected};
}
