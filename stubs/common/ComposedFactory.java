// Stand-in for Compose's drawWithCache composed factory (tag 1) under the name the code uses: it hands on to the real drawWithCache.
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.DrawResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposedFactory extends Lambda<Modifier> implements Function3<Modifier, Composer, Integer, Modifier> {
    /** The code only makes tag 1, drawWithCache's factory. */
    public final int tag;
    public final Function1<CacheDrawScope, DrawResult> onBuildDrawCache;

    public ComposedFactory(int tag, Function1<CacheDrawScope, DrawResult> onBuildDrawCache) {
        super(3);
        this.tag = tag;
        this.onBuildDrawCache = onBuildDrawCache;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return DrawModifierKt.drawWithCache(modifier, onBuildDrawCache);
    }
}
