/*
 * Adapter that the tag flow list calls once per item. It casts the item to Tag and delegates to
 * the owning TagListWidget's buildTagPill.
 */
package unnamed;

class TagPillWidgetFactory implements WidgetFactory
{
   final TagListWidget widget;

   TagPillWidgetFactory(final TagListWidget widget)
   {
      this.widget = widget;
   }

   public Component createTagPill(Tag tag)
   {
      return widget.buildTagPill(tag);
   }

   @Override
   public Component createWidget(Object item)
   {
      // Items that are not Tag instances throw ClassCastException.
      return createTagPill((Tag) item);
   }

}
