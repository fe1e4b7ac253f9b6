/*
 * Pairs an element name with a changeable Text value. The private constructor wraps the string in
 * a new Text holder, so create is the only way to build an element. The name stays fixed, but the
 * text can change through the holder that getValue returns.
 */
package unnamed;

public class XmlElement {
    private final String name;
    private final Text value;

    public static class Text implements DisplayName {
        private String text;

        Text(String text) {
            this.text = text;
        }

        @Override
        public Object getValue() {
            return text;
        }

        @Override
        public void setValue(String value) {
            text = value;
        }
    }

    public static XmlElement create(String name, String value) {
        return new XmlElement(name, value);
    }

    private XmlElement(String name, String value) {
        this.name = name;
        this.value = new Text(value);
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live holder and not a copy, so calling setValue on it changes this element's
     * text.
     */
    public Text getValue() {
        return value;
    }
}
