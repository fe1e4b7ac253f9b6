/*
 * Factory and setter set for a node. jAH sets the translation looked up by a jNJ key, ZvP uses the
 * text as given, and OBv shows an anr range instead of text. The instance setters pass on style,
 * skin, alignment and text.
 */
package unnamed;

public class cCk extends AbstractNode {
    public static cCk jAH(jNJ text) {
        cCk label = new cCk();
        label.setText(Translations.get(text.key()));
        return label;
    }

    public static cCk OBv(anr range) {
        cCk slider = new cCk();
        slider.setShownValue(range);
        return slider;
    }

    public static cCk ZvP(String text) {
        cCk label = new cCk();
        label.setText(text);
        return label;
    }

    public void qSq(drH style) {
        setStyle(style);
    }

    public void OBv(drx skin) {
        setSkin(skin);
    }

    public void ZvP(float alignment) {
        setAlignment(alignment);
    }

    public void qSq(com.drarovan.base.geom.BnF alignment) {
        setAlign(alignment);
    }

    public void d_(Object text) {
        // Only jNJ values are translated, by their key; any other object, such as a plain String,
        // is passed through unchanged.
        setText(text instanceof jNJ j ? Translations.get(j.key()) : text);
    }
}
