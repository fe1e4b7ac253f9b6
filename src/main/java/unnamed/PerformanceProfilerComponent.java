/*
 * Holds a cyclic buffer and three Property references labelled layout, style and binding. There
 * are no setters, so only same-package code can assign these fields, and until it does the getters
 * return null.
 */
package unnamed;

import com.drarovan.ramona.core.Property;

public class PerformanceProfilerComponent extends AbstractNode {
    CyclicBuffer cyclicBuffer;
    Property layoutObject;
    Property styleObject;
    Property bindingObject;

    public CyclicBuffer getCyclicBuffer() {
        return cyclicBuffer;
    }

    public Property getLayoutObject() {
        return layoutObject;
    }

    public Property getStyleObject() {
        return styleObject;
    }

    public Property getBindingObject() {
        return bindingObject;
    }
}
