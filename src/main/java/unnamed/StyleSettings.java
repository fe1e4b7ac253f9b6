/*
 * Specifies a style setting that reports whether it is enabled, exposes its content value, and can
 * copy itself.
 */
package unnamed;

public interface StyleSettings {
    boolean isSettingEnabled();

    Object getContentSetting();

    StyleSettings copy();
}
