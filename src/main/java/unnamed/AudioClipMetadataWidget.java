/*
 * Builds the audio clip metadata widget. create() constructs an instance, runs initialize and then
 * finishInit, and with assertions enabled throws AssertionError unless Checks.setup on
 * isInitialized() returns true.
 */
package unnamed;

public class AudioClipMetadataWidget extends AudioClipMetadataWidgetBase implements IAudioClipMetadataWidget {

   static final boolean assertionsDisabled = !AudioClipMetadataWidget.class.desiredAssertionStatus();

   public static AudioClipMetadataWidget create() {
      AudioClipMetadataWidget widget=new AudioClipMetadataWidget();
      widget.initialize();
      widget.finishInit();
      if(assertionsDisabled || Checks.setup(widget.isInitialized())) {
         return widget;
      } else {
         throw new AssertionError();
      }
   }

   protected AudioClipMetadataWidget() {
   }

   /**
    * Runs the inherited defaults before the base-level hook, which is empty in
    * AudioClipMetadataWidgetBase.
    */
   protected final void initialize() {
      super.initDefaults();
      super.initWidgetBase();
   }
}
