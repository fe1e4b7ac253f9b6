/*
 * Creates a view factory attached to a device view source, whose root view is a DeviceView built
 * from the view model. create runs the constructor, then init (attach, then initView), then
 * completeInit, and checks isInitialized with assertions on. Inserting items is not supported and
 * always throws NotSupportedException.
 */
package unnamed;

import com.drarovan.ramona.core.NotSupportedException;

public class DeviceViewFactory extends ViewFactoryBase implements TimelineHost {
   static final boolean assertionsDisabled = !DeviceViewFactory.class.desiredAssertionStatus();

   public static DeviceViewFactory create(DeviceViewSource source) {
      DeviceViewFactory factory = new DeviceViewFactory();
      factory.init(source);
      factory.completeInit();
      if (!assertionsDisabled && !Asserts.check(factory.isInitialized())) {
         throw new AssertionError();
      } else {
         return factory;
      }
   }

   protected DeviceViewFactory() {
   }

   protected final void init(DeviceViewSource source) {
      super.attach(source);
      this.initView();
   }

   protected DeviceView createView() {
      return DeviceView.forModel(this.viewModel);
   }

   @Override
   public void handleInsert(InsertItem item, int index) {
      throw new NotSupportedException();
   }

   @Override
   protected RootView createRoot() {
      return this.createView();
   }
}
