/*
 * Shows a field's tags as a flow of pill buttons inside a panel with scrolling turned off.
 * ItemFlowList asks its TagPillWidgetFactory for each tag, and the factory calls buildTagPill.
 * Each pill is labelled with the app's display name for the tag, and its click is bound to that
 * tag's filter.
 */
package unnamed;

public class TagListWidget extends AbstractTagListWidget
 implements TagListWidgetInterface
{
public static TagListWidget create(TagListField field)
{
 TagListWidget widget = new TagListWidget();
 widget.initWidget(field);
 
 widget.finishInitialization();
 assert Checks.isValid(widget.isValid());
 
 return widget;
}

protected TagListWidget()
{
}

protected final void initWidget(TagListField field)
{
 super.initNode();
 // Stored before the list is filled, since the items come from the field's tags.
 setFieldValue(field);
 
 ItemFlowList pillRib = ItemFlowList.create();
 pillRib.setWidgetFactory(new TagPillWidgetFactory(this));
 pillRib.setItems(field.getTags());
 
 ScrollPanel tagsList = ScrollPanel.wrap(pillRib);
 tagsList.setScrollable(false);
 
 setContent(tagsList);
}

protected Component buildTagPill(Tag tag)
{
 ButtonBuilder tagPill = ButtonBuilder.withText(com.drarovan.flt.app.AppServices.getInstance().getTagDisplayName(tag.getName()));
 bind(tagPill.getClickAction(), tag.getFilter());
 // The stylesheet entry named "Tag Pill" must be a ButtonStyle, or the cast throws
 // ClassCastException.
 tagPill.setButtonStyle((ButtonStyle)getTheme().getStyleSheet().findStyle("Tag Pill"));
 tagPill.setCursor(Cursors.pointer());
 tagPill.setTooltip("Filter by this tag");
 return tagPill;
}

}
