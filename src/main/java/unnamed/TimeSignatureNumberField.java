/*
 * Widget type for a time signature number field, adding nothing to AbstractWidget.
 */
package unnamed;

public class TimeSignatureNumberField extends AbstractWidget {
}
