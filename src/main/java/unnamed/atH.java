/*
 * Component whose setters store a maximum, a format, a style, an enabled flag and two listeners.
 * The format and the tick and beat actions go under named keys. gju exposes the value property,
 * and Hgn writes a time into whatever property it is given, not only this component's own.
 */
package unnamed;

import com.drarovan.ramona.core.Gn;

public class atH extends Component {
    public static atH GJx() {
        return new atH();
    }

    public void QTm(double maximum) {
        setMaximum(maximum);
    }

    public void OBv(atK format) {
        put("format", format);
    }

    public void qSq(Object style) {
        setStyle(style);
    }

    /**
     * Shares the name qSq with the style setter; overloads are resolved by argument type, and a
     * boolean argument switches the enabled state.
     */
    public void qSq(boolean editable) {
        setEnabled(editable);
    }

    public void Ate(ValueListener listener) {
        put("tickAction", listener);
    }

    public void vWc(ValueListener listener) {
        put("beatAction", listener);
    }

    public Prop gju() {
        return valueProperty();
    }

    public void Hgn(Prop target, Gn time) {
        target.set(time);
    }
}
