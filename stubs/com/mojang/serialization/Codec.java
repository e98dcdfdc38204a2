// Stand-in for DataFixerUpper's Codec: a value to plain Java data and back.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public Codec<List<A>> listOf() {
        return new Codec<>(list -> list.stream().map(encoder).toList(), data -> ((List<?>) data).stream().map(decoder).toList());
    }

    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>(value -> encoder.apply(from.apply(value)), data -> to.apply(decoder.apply(data)));
    }
}
