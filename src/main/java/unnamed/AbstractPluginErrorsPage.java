/*
 * Abstract base for the plugin-errors page node, which maps each accessor interface to one of two
 * sources. Accessors that describe the kind of widget (state, widget, preset and model accessors,
 * the state owner and the widget definition) return the shared PluginErrorsListWidget from
 * getPage. Every method that returns an object of the node itself (snapshot, node, state holder,
 * component, view node, model object, clone) returns a fresh copy made through Cloner. No state is
 * held here, init is empty, and checkInvariants only defers to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractPluginErrorsPage extends AbstractNode implements PluginErrorsWidget
{
   protected AbstractPluginErrorsPage()
   {
   }

   final protected void init()
   {
   }

   @Override
   public void checkInvariants() throws InvariantFailedException
   {
      super.checkInvariants();
   }

   public PluginErrorsPanel copy()
   {
      // The cast means copying works only when the runtime object is a PluginErrorsPanel;
      // otherwise a ClassCastException is thrown.
      return ( PluginErrorsPanel ) new Cloner().copyOf( ( PluginErrorsPanel ) this );
   }

   @Override
   public StateAccessor getStateAccessor()
   {
      return getPage();
   }

   @Override
   public Copyable getSnapshot()
   {
      return copy();
   }

   @Override
   public WidgetDefinition getWidgetDefinition()
   {
      return getPage();
   }

   @Override
   public AbstractNode getNode()
   {
      return copy();
   }

   @Override
   public StateOwner getStateOwner()
   {
      return getPage();
   }

   @Override
   public StateHolder getStateHolder()
   {
      return copy();
   }

   @Override
   public WidgetAccessor getWidgetAccessor()
   {
      return getPage();
   }

   @Override
   public Component getComponent()
   {
      return copy();
   }

   @Override
   public PresetAccessor getPresetAccessor()
   {
      return getPage();
   }

   @Override
   public ViewNode getViewNode()
   {
      return copy();
   }

   @Override
   public ModelObject getModelObject()
   {
      return copy();
   }

   @Override
   public ModelAccessor getModelAccessor()
   {
      return getPage();
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   public PluginErrorsListWidget getPage()
   {
      // Every instance returns the same singleton definition, so each getPage-based accessor gives
      // the same value whichever page calls it.
      return PluginErrorsListWidget.INSTANCE;
   }

}
