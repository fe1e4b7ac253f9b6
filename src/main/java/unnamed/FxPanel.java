/*
 * Panel that reports a single default type, built through create, which initializes, finishes
 * setup, then asserts the instance is valid.
 */
package unnamed;

public class FxPanel extends PanelBase implements TypedPanel {
   public static final FxType[] supportedTypes;

   public static FxPanel create() {
      FxPanel var0 = new FxPanel();
      var0.initialize();
      var0.finishInit();

      assert Asserts.check(var0.isValid());

      return var0;
   }

   protected FxPanel() {
   }

   protected final void initialize() {
      super.setupDefaults();
      this.applyDefaults();
   }

   @Override
   public FxType[] getTypes() {
      return supportedTypes;
   }

   @Override
   public FxSubtype[] getSubtypes() {
      // Hands back the same shared static array as getTypes, so types and subtypes are always
      // identical.
      return this.getTypes();
   }

   static {
      supportedTypes = new FxType[]{FxTypes.defaultType()};
   }
}
