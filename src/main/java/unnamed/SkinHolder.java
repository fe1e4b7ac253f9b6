/*
 * Contract that supplies the default, text and label skins.
 */
package unnamed;

public interface SkinHolder {
    Object getDefaultSkin();

    Object getTextSkin();

    Object getLabelSkin();
}
