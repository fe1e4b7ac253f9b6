/*
 * Describes one widget type as a singleton. It declares two extra atoms, parameter and color, and
 * routes reads, writes, bindings and listener calls on a ParameterWidgetState by atom ID. Each
 * typed dispatch method switches on the ID, handles the IDs it knows and passes the rest to the
 * superclass, while the SlotOwner, Component and StateOwner overloads cast and forward. The atom
 * descriptors are built lazily in static fields, and their IDs are the numbers the switches test.
 * New state objects come from createState, and default ones from getSharedState.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import unnamed.StateOwner;

import java.util.List;

public class ScreenFooterParameterWidget extends WidgetDefinition {

   /**
    * The single instance; both atom descriptors are constructed with it.
    */
   public static final ScreenFooterParameterWidget INSTANCE = new ScreenFooterParameterWidget();

   /**
    * Built on the first call to the matching getter; the fields are static, so all users share one
    * descriptor each.
    */
   private static AtomDescriptor parameterAtom = null;
   private static AtomDescriptor colorAtom = null;

   private ScreenFooterParameterWidget() {
      super("screen_footer_parameter_widget", 3527);
   }

   @Override
   public void fillTargets() {
      // atomDescriptors is inherited and is filled through the addAtoms chain below.
      addAtoms(atomDescriptors);
   }

   @Override
   protected void addAtoms(List atoms) {
      // Superclass atoms go in first, then parameter and color, so these two follow the base ones
      // in the list.
      super.addAtoms(atoms);
      addAtom(getParameterAtom(), atoms);
      addAtom(getColorAtom(), atoms);
   }

   @Override
   public void resetState() {
      super.resetState();
   }

   @Override
   public Class getStateClass() {
      // Reports ParameterWidgetState, the type createState builds and every dispatch method casts
      // to.
      return ParameterWidgetState.class;
   }

   protected ParameterWidgetState createState() {
      return new ParameterWidgetState();
   }

   @Override
   public boolean isFooterEnabled() {
      return true;
   }

   public ParameterWidgetState getSharedState() {
      // Goes through ParameterWidgetState.create() rather than the constructor. createDefaultState
      // and createDefaultObject use this path, while createNodeState and createObject use
      // createState.
      return ParameterWidgetState.create();
   }

   @Override
   public String getCategory() {
      return "core/synth";
   }

   public AtomDescriptor getParameterAtom() {
      if (parameterAtom == null) {
         // Uses DocumentSettingSpec rather than a plain AtomDescriptor; its ID 10707 is the one
         // the parameter cases below test.
         parameterAtom = new DocumentSettingSpec("parameter", 10707, INSTANCE, "float_core.value_atom", "parameter", true, 394);
      }

      assert Assertions.check(parameterAtom != null);
      return parameterAtom;
   }

   public AtomDescriptor getColorAtom() {
      if (colorAtom == null) {
         // Marked ReferenceStrength.SHARED; its ID 10708 matches the color cases below.
         colorAtom = new AtomDescriptor("color", 10708, INSTANCE, ColorType.INSTANCE, ReferenceStrength.SHARED, "color", true, 394);
      }

      assert Assertions.check(colorAtom != null);
      return colorAtom;
   }

   /**
    * Writes fields directly, so no setter logic runs. Only parameter and color are handled here,
    * and every other ID, including 7661, 7598 and 7605, goes to the superclass.
    */
   protected void setAtomValue(ParameterWidgetState ac, int atomSpecID, ModelObject atomValue) {
      assert Assertions.check(ac != null);
      // Every typed dispatcher rejects an ID of 0 by assertion.
      assert Assertions.check(atomSpecID != 0);

      switch (atomSpecID) {
         case 10707:
            ac.parameter = (ParameterValue) atomValue;
            break;
         case 10708:
            ac.color = (ColorValue) atomValue;
            break;
         default:
            super.setAtomValue(ac, atomSpecID, atomValue);
      }
   }

   public ModelObject getAtomValue(ParameterWidgetState ac, int atomSpecID) {
      assert Assertions.check(ac != null);
      assert Assertions.check(atomSpecID != 0);

      // Besides the two own atoms, this reads 7661, 7598 and 7605 from the state's content, target
      // and tint getters instead of deferring to the superclass.
      switch (atomSpecID) {
         case 10707:
            return (ModelObject) ac.getParameter();
         case 10708:
            return ac.getColor();
         case 7661:
            return ac.getContent();
         case 7598:
            return ac.getTarget();
         case 7605:
            return ac.getTint();
         default:
            return super.getAtomValue(ac, atomSpecID);
      }
   }

   public void setAtomReference(ParameterWidgetState ac, int atomSpecID, ModelObject atomValue) {
      assert Assertions.check(ac != null);
      assert Assertions.check(atomSpecID != 0);

      // Goes through the public setters, unlike setAtomValue, and handles content, target and tint
      // as well.
      switch (atomSpecID) {
         case 10707:
            ac.setParameter((ParameterValue) atomValue);
            break;
         case 10708:
            ac.setColor((ColorSource) (ColorValue) atomValue);
            break;
         case 7661:
            ac.setContent((Component) atomValue);
            break;
         case 7598:
            // The double cast requires the value to be a Component that is also a BindingTarget,
            // or it throws ClassCastException.
            ac.setTarget((BindingTarget) (Component) atomValue);
            break;
         case 7605:
            ac.setTint((ColorSource) (ColorValue) atomValue);
            break;
         default:
            super.setAtomReference(ac, atomSpecID, atomValue);
      }
   }

   public void setAtomBinding(ParameterWidgetState ac, int atomSpecID, ModelObject atomValue) {
      assert Assertions.check(ac != null);
      assert Assertions.check(atomSpecID != 0);

      // Uses the Internal setters and, like setAtomValue, handles only parameter and color,
      // deferring the rest.
      switch (atomSpecID) {
         case 10707:
            ac.setParameterInternal((ParameterValue) atomValue);
            break;
         case 10708:
            ac.setColorInternal((ColorValue) atomValue);
            break;
         default:
            super.setAtomBinding(ac, atomSpecID, atomValue);
      }
   }

   protected void addAtomListener(ParameterWidgetState ac, int atomSpecID, ValueListener listener) {
      assert Assertions.check(ac != null);
      assert Assertions.check(atomSpecID != 0);

      // Covers all five IDs; removeAtomListener below mirrors the same cases, so a listener added
      // by an ID can be removed by that ID.
      switch (atomSpecID) {
         case 10707:
            ac.addParameterListener(listener);
            break;
         case 10708:
            ac.addColorListener(listener);
            break;
         case 7661:
            ac.addContentListener(listener);
            break;
         case 7598:
            ac.addTargetListener(listener);
            break;
         case 7605:
            ac.addTintListener(listener);
            break;
         default:
            super.addAtomListener(ac, atomSpecID, listener);
      }
   }

   protected void removeAtomListener(ParameterWidgetState ac, int atomSpecID, ValueListener listener) {
      assert Assertions.check(ac != null);
      assert Assertions.check(atomSpecID != 0);

      switch (atomSpecID) {
         case 10707:
            ac.removeParameterListener(listener);
            break;
         case 10708:
            ac.removeColorListener(listener);
            break;
         case 7661:
            ac.removeContentListener(listener);
            break;
         case 7598:
            ac.removeTargetListener(listener);
            break;
         case 7605:
            ac.removeTintListener(listener);
            break;
         default:
            super.removeAtomListener(ac, atomSpecID, listener);
      }
   }

   @Override
   public AbstractNode createDefaultState() {
      // Default state comes from getSharedState, not createState.
      return this.getSharedState();
   }

   @Override
   protected AbstractNode createNodeState() {
      return this.createState();
   }

   // The overloads below forward the base class signatures to the typed variants above.

   @Override
   protected void removeAtomListener(SlotOwner owner, int atomSpecID, ValueListener listener) {
      // The cast requires the owner to be a ParameterWidgetState; any other owner throws
      // ClassCastException before dispatch.
      removeAtomListener((ParameterWidgetState) owner, atomSpecID, listener);
   }

   @Override
   protected void addAtomListener(SlotOwner owner, int atomSpecID, ValueListener listener) {
      addAtomListener((ParameterWidgetState) owner, atomSpecID, listener);
   }

   @Override
   public void setAtomBinding(SlotOwner owner, int atomSpecID, ModelObject atomValue) {
      setAtomBinding((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   public void setAtomReference(SlotOwner owner, int atomSpecID, ModelObject atomValue) {
      setAtomReference((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   public ModelObject getAtomValue(SlotOwner owner, int atomSpecID) {
      return getAtomValue((ParameterWidgetState) owner, atomSpecID);
   }

   @Override
   protected void setAtomValue(SlotOwner owner, int atomSpecID, ModelObject atomValue) {
      setAtomValue((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   protected void removeAtomListener(Component owner, int atomSpecID, ValueListener listener) {
      removeAtomListener((ParameterWidgetState) owner, atomSpecID, listener);
   }

   @Override
   protected void addAtomListener(Component owner, int atomSpecID, ValueListener listener) {
      addAtomListener((ParameterWidgetState) owner, atomSpecID, listener);
   }

   @Override
   public void setAtomBinding(Component owner, int atomSpecID, ModelObject atomValue) {
      setAtomBinding((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   public void setAtomReference(Component owner, int atomSpecID, ModelObject atomValue) {
      setAtomReference((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   public ModelObject getAtomValue(Component owner, int atomSpecID) {
      return getAtomValue((ParameterWidgetState) owner, atomSpecID);
   }

   @Override
   protected void setAtomValue(Component owner, int atomSpecID, ModelObject atomValue) {
      setAtomValue((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   public ModelObject createDefaultObject() {
      // Same source as createDefaultState.
      return getSharedState();
   }

   @Override
   protected void removeAtomListener(StateOwner owner, int atomSpecID, ValueListener listener) {
      removeAtomListener((ParameterWidgetState) owner, atomSpecID, listener);
   }

   @Override
   protected void addAtomListener(StateOwner owner, int atomSpecID, ValueListener listener) {
      addAtomListener((ParameterWidgetState) owner, atomSpecID, listener);
   }

   @Override
   public void setAtomBinding(StateOwner owner, int atomSpecID, ModelObject atomValue) {
      setAtomBinding((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   public void setAtomReference(StateOwner owner, int atomSpecID, ModelObject atomValue) {
      setAtomReference((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   protected void setAtomValue(StateOwner owner, int atomSpecID, ModelObject atomValue) {
      setAtomValue((ParameterWidgetState) owner, atomSpecID, atomValue);
   }

   @Override
   public ModelObject getAtomValue(StateOwner owner, int atomSpecID) {
      return getAtomValue((ParameterWidgetState) owner, atomSpecID);
   }

   @Override
   protected ModelObject createObject() {
      // Same as createNodeState: a new state built by the constructor.
      return createState();
   }
}
