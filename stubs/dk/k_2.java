// Stand-in for Kotlin's FlatteningSequence under the generated name the code uses: each element of the sequence, transformed, gives an iterator of elements.
package dk;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class k_2<T, R, E> implements l_2<E> {
    private final FlatteningSequence<T, R, E> sequence;

    public k_2(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer, Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        this.sequence = new FlatteningSequence<>((Sequence<T>) sequence, (Function1<T, R>) transformer, (Function1<R, Iterator<E>>) iterator);
    }

    @Override
    public Iterator<E> iterator() {
        return sequence.iterator();
    }
}
