// Stands in for the RenderScript support library's Allocation: memory laid out by a Type.
package androidx.renderscript;

public class Allocation {
    private final Type type;

    public Allocation(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
