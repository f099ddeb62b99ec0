// Stands in for the RenderScript support library's Element: the data type and vector size of one cell.
package androidx.renderscript;

public class Element {
    private final int dataType;
    private final int vectorSize;

    public Element(int dataType, int vectorSize) {
        this.dataType = dataType;
        this.vectorSize = vectorSize;
    }

    public boolean isCompatible(Element element) {
        return this == element || (dataType == element.dataType && vectorSize == element.vectorSize);
    }
}
