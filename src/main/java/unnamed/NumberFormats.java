/*
 * Shared factory for java.text number formats in English style; the import shadows this package's
 * NumberFormat.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormats {
    public static final NumberFormats DEFAULT = new NumberFormats();

    private NumberFormats() {
    }

    public NumberFormat forValue(Object value) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
        // NumericSetting values keep up to two fraction digits and everything else shows whole
        // numbers, so 1234.567 shows as 1,234.57 or as 1,235. A new format is built on every call.
        format.setMaximumFractionDigits(value instanceof NumericSetting ? 2 : 0);
        return format;
    }
}
