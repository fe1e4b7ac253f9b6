/*
 * Inspector for a nested device chain that shapes its inherited layout through overridden hooks.
 * create runs initialize, then completeInit, and asserts inspector state. The hooks set zero
 * spacing and wrap the header in a padded, header-coloured, full-width frame with the inspector
 * border. They also add trailing stretch after the content and give fixed meter and strip sizes.
 */
package unnamed;

import com.drarovan.flt.app.App;

public class NestedDeviceChainInspector
   extends NestedDeviceChainInspectorBase
   implements NestedDeviceChainInspectorApi
{
   public static NestedDeviceChainInspector create(TrackContext trackContext)
   {
      NestedDeviceChainInspector inspector = new NestedDeviceChainInspector();
      inspector.initialize(trackContext);
      inspector.completeInit();
      assert Checks.isInspectorState(inspector.getState());
      return inspector;
   }

   protected NestedDeviceChainInspector()
   {
   }

   protected final void initialize(TrackContext trackContext)
   {
      super.setupInspector(trackContext);
      initInspectorBase();

      // sectionHeader is inherited, so this step runs only after setupInspector and
      // initInspectorBase have prepared the base.
      sectionHeader.setLevel(2);
   }

   @Override
   protected Component buildLayout(Box layout) {
      layout.setSpacing(0);
      return layout;
   }

   @Override
   protected Component wrapHeader(Box box) {
      box.setAlignment(0.5f);

      // The header box is centred by the alignment set just above, and the frame then adds fixed
      // insets around it.
      ContentFrame headerFrame = ContentFrame.withInsets(box, 6, 6, 12, 6);
      headerFrame.setSkin((Skin) getPalette().getHeaderColor());
      headerFrame.setFillWidth(true);
      headerFrame.setBorder(getLookAndFeel().getInspector().getBorder());

      return headerFrame;
   }

   @Override
   protected ContentFrame wrapWithDefaults(Component newContent){
      return ContentFrame.withInsets(newContent, 6, 6, 1, 0);
   }

   @Override
   protected Component wrapWithMargin(Box box) {
      // Stretch after the content takes up the leftover space in the box.
      box.addStretch();
      return box;
   }

   @Override
   protected boolean isCompact() {
      return false;
   }

   @Override
   protected boolean hasWrapper() {
      return false;
   }

   @Override
   protected TextStyle getStyle() {
      return App.get().getLook().getTypography().getSectionHeading();
   }

   @Override
   protected LineStyle getMeterMode() {
      return LineStyle.LINE_LEFT_AND_TEXT_AND_LINE_RIGHT;
   }

   @Override
   protected int getMeterWidth() {
      return 26;
   }

   @Override
   protected int getStripHeight() {
      return 45;
   }
}
