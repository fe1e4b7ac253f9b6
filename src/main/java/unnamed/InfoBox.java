/*
 * Info box component with a settable border paint and a plain factory.
 */
package unnamed;

public class InfoBox extends Component {
    public static InfoBox create() {
        return new InfoBox();
    }

    public void setBorderPaint(Object paint) {
        put("borderPaint", paint);
    }
}
