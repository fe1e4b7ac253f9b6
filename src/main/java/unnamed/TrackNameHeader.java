/*
 * Creates a header that shows a track and stores the editable and color flags under string keys.
 * The setters store text height, line width and line decoration under their own keys, and the name
 * source is the "text" property.
 */
package unnamed;

public class TrackNameHeader extends Component {
    public static TrackNameHeader create(PartRef track, boolean editable, boolean showColor) {
        TrackNameHeader header = new TrackNameHeader();
        header.setShownValue(track);
        header.put("editable", editable);
        header.put("color", showColor);
        return header;
    }

    public void setTextHeight(int height) {
        put("textHeight", height);
    }

    public void setLineWidth(int width) {
        put("lineWidth", width);
    }

    public void setDecoration(LineStyle decoration) {
        put("decoration", decoration);
    }

    public Prop getNameSource() {
        return prop("text");
    }
}
