/*
 * Abstract editor node that rebuilds its whole content from a clip state: refresh makes a new time
 * model, has the subclass fill a fresh column with rows, then replaces the content. The shared
 * listener field calls refresh, so registering it on any observable rebuilds the panel on every
 * change. The remaining helpers build toggle buttons, text fields, sliders, loop controls and
 * headers, each connected to a given value.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Binding;

public abstract class EditorPanelBase extends AbstractNode {
    protected final ValueListener listener = change -> refresh();
    private ClipState state;
    private Binding binding;
    private TimeModel timeModel;

    /**
     * Does not refresh by itself; the shift flag goes into a property key through put, not into a
     * field.
     */
    protected void setState(ClipState state, boolean shift, Binding binding) {
        this.state = state;
        this.binding = binding;
        put("shift", shift);
    }

    public ClipState getState() {
        return state;
    }

    public TimeModel getTimeModel() {
        return timeModel;
    }

    public void refresh() {
        // Until setState supplies a state, refresh does nothing and getTimeModel returns null.
        if (state != null) {
            // The time model is made before buildRows, so subclasses can read getTimeModel while
            // building rows.
            timeModel = createTimeModel();
            Column column = createColumn();
            buildRows(column);
            setContent(column);
        }
    }

    protected abstract void buildRows(Column column);

    protected abstract TimeModel createTimeModel();

    protected Column createColumn() {
        return Column.create();
    }

    protected void addRows(Column column, Component[] rows) {
        for (Component row : rows) {
            column.add(row);
        }
    }

    protected EditorRow addRow(Column column, Component item) {
        EditorRow row = new EditorRow(item);
        column.add(row);
        return row;
    }

    protected ContentFrame wrap(Component content) {
        return ContentFrame.wrap(content);
    }

    public void bindTo(Object target, Object source, Object context) {
        // When both arguments are components, the source becomes a child of the target; any other
        // pair goes to the two-argument bindTo.
        if (target instanceof Component parent && source instanceof Component child) {
            parent.add(child);
        } else {
            bindTo(target, source);
        }
    }

    protected ButtonBuilder buildButton(String icon, Object state) {
        ButtonBuilder button = ButtonBuilder.create();
        button.setIcon(icon);
        button.setToggleMode();
        connect(button.selectedProperty(), state);
        return button;
    }

    protected Component buildIcon(String icon, Object state) {
        return buildButton(icon, state);
    }

    protected TextField buildField(Object value) {
        TextField field = TextField.create();
        connect(field.textProperty(), value);
        return field;
    }

    protected SliderField buildSlider(Object value) {
        SliderField slider = new SliderField();
        connect(slider.valueProperty(), value);
        return slider;
    }

    protected LoopControl buildLoopControl(ClipParam param, ClipState clip, boolean editable, Object track) {
        return new LoopControl(param, editable, track);
    }

    /**
     * Same as the other overload, but also stores the digit count under a property key.
     */
    protected LoopControl buildLoopControl(ClipParam param, int digits, boolean editable, ClipState clip, Object track) {
        LoopControl control = new LoopControl(param, editable, track);
        control.put("digits", digits);
        return control;
    }

    protected Component buildHeader(Object title, Object units, Object owner, Object audio, Object flags, Object meta) {
        // The header is a label whose text is connected to title.
        LabelWidget header = LabelWidget.create();
        connect(header.textProperty(), title);
        return header;
    }

    @Override
    public Style getSkin() {
        // Looks up the editor style from the theme by key on every call.
        return getTheme().get("editor");
    }

    @Override
    public EditorOwner getOwner() {
        // Builds a new EditorOwner around the current state on every call, so owners obtained
        // before a later setState keep the older state.
        return new EditorOwner(state);
    }

    public static class EditorRow extends Component {
        EditorRow(Component item) {
            add(item);
        }

        /**
         * The row property is the row's visibility property, so writing it shows or hides the row.
         */
        public Prop getRow() {
            return visibleProperty();
        }
    }

    public static class EditorOwner {
        private final ClipState clip;

        EditorOwner(ClipState clip) {
            this.clip = clip;
        }

        /**
         * Returns this owner itself, not the clip; getState gives the ClipState.
         */
        public EditorOwner getClip() {
            return this;
        }

        public ClipState getState() {
            return clip;
        }
    }
}
