/*
 * Labels panel selector entries by casting each item to PanelOwner and returning its name; it also
 * holds its editor.
 */
package unnamed;

class PanelLabelProvider implements LabelProvider
{
    public DisplayName getLabelFor(final PanelOwner panel)
    {
        return panel.getName();
    }

    @Override
    public DisplayName getLabel(final Object item)
    {
        return getLabelFor((PanelOwner) item);
    }

    final PanelSettingsEditor outer;

    PanelLabelProvider(final PanelSettingsEditor outer)
    {
        this.outer = outer;
    }
}
