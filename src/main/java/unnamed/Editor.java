package unnamed;

/**
 * Editor contract for setting a tool and editability, and for starting learn or selection
 * interactions at a point.
 */
public interface Editor {
    void setTool(EditorTool tool);

    void setEditable(boolean editable);

    Interaction startLearn(double x, double y);

    Interaction startSelection(double x, double y);
}
