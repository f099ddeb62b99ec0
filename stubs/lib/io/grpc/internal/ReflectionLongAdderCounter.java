// Stands in for grpc-core's ReflectionLongAdderCounter: a LongCounter over LongAdder; f (its minified name) holds
// the failure to find LongAdder, or null when it is there.
package io.grpc.internal;

import java.util.concurrent.atomic.LongAdder;

public final class ReflectionLongAdderCounter implements LongCounter {
    public static final RuntimeException f = findLongAdder();

    private final LongAdder adder = new LongAdder();

    private static RuntimeException findLongAdder() {
        try {
            Class.forName("java.util.concurrent.atomic.LongAdder");
            return null;
        } catch (ClassNotFoundException e) {
            return new RuntimeException(e);
        }
    }

    static boolean isAvailable() {
        return f == null;
    }

    @Override
    public void add(long delta) {
        adder.add(delta);
    }

    @Override
    public long value() {
        return adder.sum();
    }
}
