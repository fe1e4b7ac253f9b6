/*
 * Default methods each fetch one style group, covering labels, toggle buttons, buttons, headers
 * and colors, from Theme.getDefault, so implementers receive the default theme's groups unless
 * they override these methods.
 */
package unnamed;

public interface StyleSheet {
    default Theme getLabelStyles() {
        return Theme.getDefault().getLabelStyles();
    }

    default Theme getToggleButtonStyles() {
        return Theme.getDefault().getToggleButtonStyles();
    }

    default Theme getButtonStyles() {
        return Theme.getDefault().getButtonStyles();
    }

    default Theme getHeaderStyles() {
        return Theme.getDefault().getHeaderStyles();
    }

    default Theme getColors() {
        return Theme.getDefault().getColors();
    }
}
