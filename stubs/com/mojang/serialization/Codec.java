package com.mojang.serialization;

// Stand-in for DataFixerUpper's Codec: the mod only names the INT codec of a persistent component.
public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
}
