/*
 * Builds a centered, padded label cell for a KeyItem, using this factory's key to get the label
 * text. The frame fills its cell and takes the key style from the owner's cell theme and the
 * owner's default skin. createWidget casts its argument to KeyItem.
 */
package unnamed;

import com.drarovan.base.geom.Anchor;
import com.drarovan.ramona.core.KeyRef;

class KeyLabelFactory implements WidgetFactory {
    final KeyRef key;
    final PanelOwner owner;

    KeyLabelFactory(PanelOwner owner, KeyRef key) {
        this.owner = owner;
        this.key = key;
    }

    public Component createKeyLabel(KeyItem item) {
        LabelElement label = LabelElement.of(item.label(this.key));
        label.setAlign(TextAlign.MIDDLE);
        label.setAnchor(Anchor.CENTER);
        ContentFrame frame = ContentFrame.withInsets(label, 4, 4, 0, 0);
        frame.setFillWidth(true);
        frame.setFillHeight(true);
        frame.setStyle(this.owner.getContext().getCellTheme().getKeyStyle());
        frame.setSkin(this.owner.getSkinHolder().getDefaultSkin());
        return frame;
    }

    @Override
    public Component createWidget(Object object) {
        return this.createKeyLabel((KeyItem) object);
    }
}
