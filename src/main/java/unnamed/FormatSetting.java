/*
 * A BoolSetting whose initial value goes to the superclass, with a format string fixed at
 * construction.
 */
package unnamed;

public class FormatSetting extends BoolSetting {
    private final String format;

    public FormatSetting(String format, boolean value) {
        super(value);
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
