/*
 * Wraps a dNc resource as a node: values are stored in the resource, and two nodes count as the
 * same when they wrap the same resource. attach takes a handle from the resource and registers
 * releaseCallback. When that callback fires, releaseResource unregisters it and clears the handle,
 * so a later attach can take a new one. findViewFor searches a view's components for one bound to
 * this resource.
 */
package unnamed;

import com.drarovan.base.io.Ekb;
import com.drarovan.flt.app.SCa;
import com.drarovan.flt.document.core.iface.ZK2;
import com.drarovan.ramona.core.pQe;

public class WavetableResourceNode extends amJ {
   private static final bzW[] SUPPORTED_TYPES = new bzW[]{bzW.XMn};
   private final dNc resource;
   private dEY handle;
   // Releases the handle once it reports that it is no longer in use.
   private final tyj releaseCallback = event -> {
      tK change = (tK)event;
      // The event's value must be false here; releaseResource asserts a matching condition on the
      // handle.
      assert bXu.OBv(!((Boolean)change.Hgn()));
      this.releaseResource();
   };

   public WavetableResourceNode(dNc resource) {
      super();
      this.resource = resource;

      assert bXu.qSq(resource != null);
   }

   public boolean isAvailable() {
      // When MFL() is true on the resource, the node is unavailable no matter what the superclass
      // says.
      if (this.resource.MFL()) {
         return false;
      }
      return super.isAvailable();
   }

   public boolean isReady() {
      return this.resource.xnW().vbH();
   }

   public String getTypeId() {
      return "wavetable_resource";
   }

   public bzW[] getSupportedTypes() {

      return SUPPORTED_TYPES;
   }

   public W1t getValue(wnD context) {


      return super.getValue(context);
   }

   public Ekb getFile() {
      lJM owner = this.resource.qSq();
      // Returns null when the resource has no owner.
      if (owner == null) {
         return null;
      } else {
         return owner.Hgn().qSq().qSq();
      }
   }

   protected void storeValue(W1t value) {
      this.resource.OBv().qSq(value);
   }

   public W1t getStoredValue(wnD context) {
      Object val = this.resource.OBv().qSq();
      // Any stored object that is not a W1t, including null, reads as null.
      return val instanceof W1t?(W1t)val:null;
   }

   protected boolean isSameAs(amV node) {
      // node must be a WavetableResourceNode or the cast throws; resources are compared by
      // identity, not by equals.
      WavetableResourceNode other = (WavetableResourceNode)node;
      return this.resource == other.resource;
   }

   public dNc getResource() {
      return this.resource;
   }

   public ZK2 getDocument() {
      return this.resource.YDq();
   }

   protected void attach(amL container) {
      super.attach(container);

      // attach must not run twice without a release in between, and the resource must yield a
      // non-null handle.
      assert bXu.OBv(this.handle == null);

      this.handle = this.resource.TRR();

      assert bXu.OBv(this.handle != null);

      assert bXu.OBv(this.handle.ig());

      this.handle.TRR(this.releaseCallback);
   }

   public void setName(String name) {
      super.setName(name);
      // Needs a live handle, so this may only run between attach and release; outside that window
      // the handle is null.
      this.handle.qSq(name);
   }

   public void open(amL container) {
      this.resource.XMn();
   }

   public void close() {
      this.resource.ZvP();
   }

   public cAr findViewFor(cCw view) {
      // An ahP component holding this same resource is preferred. Only when none exists are add
      // components searched for an entry matching through XFP, and null is returned when neither
      // search finds one.
      ahP wip = (ahP)dvU.qSq(view.lQC(), (element) -> {
         Component panel = (Component)element;
         return panel instanceof ahP && ((ahP)panel).NV() == resource;
      });
      if (wip != null) {
         return (new cAr(wip));
      } else {
         add wrp = (add)dvU.qSq(view.lQC(), (component) -> {
            if (component instanceof add) {
               Nd1 resourceEntry = ((add)component).zcN();
               return resource.XFP(resourceEntry);
            } else {
               return false;
            }
         });
         return wrp != null?new cAr(wrp):null;
      }
   }

   public amK getKind() {
      return amK.kKV;
   }

   public fz getIcon() {
      return com.drarovan.flt.app.dex.Uae().jun().zfc();
   }

   public PDk getHandleData() {
      return this.handle != null?this.handle.qSq():null;
   }

   private void releaseResource() {
      assert bXu.OBv(this.handle != null);

      assert bXu.OBv(!this.handle.ig());

      // The callback is removed before the handle is dropped, so the handle no longer refers to
      // this node's callback.
      this.handle.XMn(this.releaseCallback);
      this.ig();
      this.handle = null;
   }

   public boolean isEditable() {
      return true;
   }

   public void registerActions(InsertPopupBrowser browser) {
      super.registerActions(browser);
      browser.qSq(SCa.qSq, () -> {
         return SCa.qSq(browser);
      });
   }

   public void addActionButtons(InsertPopupBrowser browser, del groupComponent) {
      super.addActionButtons(browser, groupComponent);
      // The import action exists only if registerActions added it under SCa.qSq; without it no
      // button is added.
      cvg importAction = browser.Kgj(SCa.qSq);

      assert bXu.OBv(importAction != null);

      if (importAction != null) {
         ButtonBuilder builder = ButtonBuilder.cJm();
         builder.qSq((cEf)importAction);
         builder.TRR("Import...");
         builder.a_(new Pixels(69L));
         builder.Hgn(Defaults.qSq());
         groupComponent.Uae(builder);
      }

   }

   public pQe getModelObject() {
      return this.getResource();
   }
}
