/*
 * Row of buttons, one for each enum item of the bound value, where pressing a button sets the
 * value property to that button's segment.
 */
package unnamed;

public class SegmentedButtons extends Component {
    public static SegmentedButtons create(Object value) {
        SegmentedButtons b = new SegmentedButtons();
        // The value property is connected before the buttons are built, and each button captures
        // its own segment for its action.
        connect(b.valueProperty(), value);
        for (Object segment : b.setEnumItems(value)) {
            ButtonWidget button = ButtonWidget.create(segment.toString());
            button.setAction(() -> b.valueProperty().set(segment));
            b.add(button);
        }
        return b;
    }

    public static SegmentedButtons create(Object value, String[] options) {
        SegmentedButtons b = create(value);
        // The options overload sets the items only after the buttons were made from the enum
        // items.
        b.setItems(options);
        return b;
    }

    public void setFlexible(boolean flexible) {
        put("flexible", flexible);
    }
}
