package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The default content type of a LazyRow item: none, so all items share one type.
 */
public final class ItemKeyFactory extends Lambda<Object> implements Function1<Object, Object> {
    public static final ItemKeyFactory INSTANCE = new ItemKeyFactory();

    private ItemKeyFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
