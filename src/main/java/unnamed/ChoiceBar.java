/*
 * Selector bar that renders one button per option and keeps a selected option in step with the
 * label held in the value property. Choosing a button sets the selection, which triggers a full
 * re-render, and the value property is set to the selected option's label. Setting that label from
 * outside selects the matching option.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChoiceBar extends ChoiceWidget {
    private final Prop selected = new Prop(null);

    /**
     * The options are cast to List in the listeners and in render, so a non-list throws a
     * ClassCastException. If several options share a label, the last match wins.
     */
    public static ChoiceBar create(Object options) {
        ChoiceBar bar = new ChoiceBar();
        bar.put("options", options);
        bar.selected.addListener(v -> bar.render());
        bar.valueProperty().addListener(label -> {
            for (Object option : (List<?>) options) {
                if (bar.label(option).equals(label)) {
                    bar.selected.set(option);
                }
            }
        });
        return bar;
    }

    public Prop selection() {
        return selected;
    }

    public void setDisplayMode(Object mode) {
        put("displayMode", mode);
    }

    public void setButtonSize(Object size) {
        put("buttonSize", size);
    }

    /**
     * Only a ChildAccess namer is used when rendering, and any other value is stored but ignored.
     */
    public void setIconNamer(Object namer) {
        put("iconNamer", namer);
        render();
    }

    public void setLabelProvider(LabelProvider provider) {
        put("labelProvider", provider);
        render();
    }

    /**
     * Uses the label provider when one is set and the option's string form otherwise, so a null
     * option is labelled "null".
     */
    private String label(Object option) {
        return getSetting("labelProvider") instanceof LabelProvider p ? String.valueOf(p.getLabel(option)) : String.valueOf(option);
    }

    private void render() {
        // Iterates over a copy because remove changes the children list during the loop.
        for (Component c : new ArrayList<>(children)) {
            remove(c);
        }
        List<String> labels = new ArrayList<>();
        for (Object option : (List<?>) getSetting("options")) {
            ButtonBuilder button = ButtonBuilder.create(label(option));
            if (getSetting("iconNamer") instanceof ChildAccess namer) {
                button.setIcon(String.valueOf(namer.getIconName(option)));
            }
            // Marks only the button whose option equals the current selection, and none while the
            // selection is null.
            button.selectedProperty().set(option.equals(selected.get()));
            button.setAction(() -> selected.set(option));
            add(button);
            labels.add(label(option));
        }
        put("items", labels);
        // Publishes the selected label, or null when nothing is selected, keeping the value
        // property consistent with the buttons just built.
        valueProperty().set(selected.get() == null ? null : label(selected.get()));
    }
}
