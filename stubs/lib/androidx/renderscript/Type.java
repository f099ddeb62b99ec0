// Stands in for the RenderScript support library's Type: the element and dimensions of an Allocation.
package androidx.renderscript;

public class Type {
    private final Element element;

    public Type(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }
}
