/*
 * Mixer meters widget taking all its behaviour from MixerMetersWidgetBase.
 */
package unnamed;

public class MixerMetersWidget extends MixerMetersWidgetBase {
}
