/*
 * Root of the search widget hierarchy. It holds the search session and routes each type accessor
 * to getWidgetType and each copy accessor, clone included, to getTree. getWidgetType throws
 * IllegalStateException here, so a subclass has to override it before any type accessor is used.
 * SearchResultsTreeBase overrides it by forwarding to its own getTreeWidgetType.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectNode;

public abstract class SearchWidgetBase extends AbstractNode implements ISearchWidgetBase {
   /**
    * Set through setSession during initialize, or directly by SearchResultsWidgetType.setField for
    * id 9395.
    */
   protected SearchSession session;
   static final boolean assertionsDisabled=!SearchWidgetBase.class.desiredAssertionStatus();

   protected SearchWidgetBase() {
   }

   /**
    * With assertions enabled a null session fails here; with assertions disabled, null is stored.
    */
   protected final void setSession(SearchSession session) {
      if(!assertionsDisabled && !Assertions.check(session != null)) {
         throw new AssertionError();
      } else {
         this.session=session;
      }
   }

   public abstract SearchResultsWidgetBase getTree();

   public SearchResultsWidgetType getWidgetType() {
      throw new IllegalStateException();
   }

   public SearchSession getSession() {
      return this.session;
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   // Covariant type and copy accessors for each level of the hierarchy
   @Override
   public ObjectNodeType getObjectNodeType() {
      return getWidgetType();
   }

   /**
    * Copies are whatever getTree returns; no new object is built here.
    */
   @Override
   public ObjectNode copyObjectNode() {
      return getTree();
   }

   @Override
   public WidgetDefinition getWidgetDefinition() {
      return getWidgetType();
   }

   @Override
   public AbstractNode copyAbstractNode() {
      return getTree();
   }

   @Override
   public ViewType getViewType() {
      return getWidgetType();
   }

   @Override
   public View copyView() {
      return getTree();
   }

   @Override
   public ComponentType getComponentType() {
      return getWidgetType();
   }

   @Override
   public Component copyComponent() {
      return getTree();
   }

   @Override
   public ElementType getElementType() {
      return getWidgetType();
   }

   @Override
   public Element copyElement() {
      return getTree();
   }

   @Override
   public Atom copyAtom() {
      return getTree();
   }

   @Override
   public AtomType getAtomType() {
      return getWidgetType();
   }

   @Override
   public Object clone() {
      return getTree();
   }
}
