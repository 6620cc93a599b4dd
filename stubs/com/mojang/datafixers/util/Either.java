package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

// Stand-in for the game's library: a value that is either a left or a right one.
public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value);
    }

    public Optional<L> left() {
        return Optional.ofNullable(left);
    }

    /**
     * A null left value counts as right here, unlike the library.
     */
    public <C> C map(Function<? super L, ? extends C> leftMap, Function<? super R, ? extends C> rightMap) {
        return left != null ? leftMap.apply(left) : rightMap.apply(right);
    }

    public Either<L, R> ifLeft(Consumer<? super L> consumer) {
        if (left != null) {
            consumer.accept(left);
        }
        return this;
    }
}
