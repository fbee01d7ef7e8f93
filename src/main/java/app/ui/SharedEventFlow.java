package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a LazyRow index to the content type of the item there (the code makes tag 1).
 */
public final class SharedEventFlow extends Lambda<Object> implements Function1<Integer, Object> {
    public final int tag;
    public final List items;
    public final Function1 contentType;

    public SharedEventFlow(int tag, List items, Function1 contentType) {
        super(1);
        this.tag = tag;
        this.items = items;
        this.contentType = contentType;
    }

    @Override
    public Object invoke(Integer index) {
        return contentType.invoke(items.get(index));
    }
}
