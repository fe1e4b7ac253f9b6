/*
 * Builds the key area for a keyboard mode. DRUM gets two keys with notes 36 and 44 in one group.
 * Every other mode gets one key with default note 60, whose node accessor is also bound to the
 * panel's velocity accessor. Each built key is bound to the track accessor of the session's device
 * bank owner. createWidget casts its argument to KeyboardMode, so any other object throws
 * ClassCastException.
 */
package unnamed;

class ModeWidgetFactory implements WidgetFactory {
    final Context host;
    final KeyboardPanel panel;

    ModeWidgetFactory(KeyboardPanel panel, Context context) {
        this.panel = panel;
        this.host = context;
    }

    public Component createModeWidget(KeyboardMode mode) {
        KeyBuilder key;
        if (mode == KeyboardMode.DRUM) {
            key = KeyBuilder.create();
            key.setWidth(Defaults.get());
            key.setHeight(Defaults.get());
            key.setMode(mode);
            key.setNote(36);
            NodeAccessor.bind(key.build(), this.host.getSession().getDeviceBank().getOwner().getTrackAccessor());
            KeyBuilder secondKey = KeyBuilder.create();
            secondKey.setWidth(Defaults.get());
            secondKey.setHeight(Defaults.get());
            secondKey.setMode(mode);
            secondKey.setNote(44);
            NodeAccessor.bind(secondKey.build(), this.host.getSession().getDeviceBank().getOwner().getTrackAccessor());
            return LayoutGroup.of(2, new Component[]{key, secondKey});
        } else {
            key = KeyBuilder.create();
            key.setWidth(Defaults.get());
            key.setHeight(Defaults.get());
            key.setDefaultNote(60);
            key.setMode(mode);
            NodeAccessor.bind(key.getNodeAccessor(), this.panel.getVelocityAccessor());
            NodeAccessor.bind(key.build(), this.host.getSession().getDeviceBank().getOwner().getTrackAccessor());
            return key;
        }
    }

    @Override
    public Component createWidget(Object object) {
        return this.createModeWidget((KeyboardMode) object);
    }
}
