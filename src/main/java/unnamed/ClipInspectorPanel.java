/*
 * A clip editor panel built from one clip state, with no extra row.
 */
package unnamed;

public class ClipInspectorPanel extends ClipEditorPanelBase
{
    public static ClipInspectorPanel create( ClipState clip )
    {
        ClipInspectorPanel panel = new ClipInspectorPanel();
        panel.updateState( clip, false, null );
        return panel;
    }

    @Override
    protected boolean hasExtraRow()
    {
        return false;
    }

    @Override
    protected Component createExtraRow()
    {
        return createColumn();
    }
}
