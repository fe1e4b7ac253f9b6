/*
 * Panel that exposes its title, content, style, position, size and window settings as model
 * elements. Each getter fetches the element by its fixed key through prop on every call, so
 * callers always get the live element and not a stored copy.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;

public class SettingsTargetC extends Panel {
    public ModelElement getTitleElement() {
        return prop("title");
    }

    public ModelElement getContentElement() {
        return prop("content");
    }

    public ModelElement getStyleElement() {
        return prop("style");
    }

    public ModelElement getXElement() {
        return prop("x");
    }

    public ModelElement getYElement() {
        return prop("y");
    }

    public ModelElement getWidthElement() {
        return prop("width");
    }

    public ModelElement getHeightElement() {
        return prop("height");
    }

    public ModelElement getWindowElement() {
        return prop("window");
    }
}
