/*
 * Narrows the search results widget to its tree form. Every type accessor calls getTreeWidgetType,
 * and every copy accessor, clone included, returns getSearchResults. A concrete tree therefore has
 * to supply both. The copy methods return whatever getSearchResults yields; they build no object
 * here.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectNode;

public abstract class SearchResultsTreeBase extends SearchResultsWidgetBase implements ISearchResultsTreeBase {
   protected SearchResultsTreeBase() {
   }

   protected final void initTreeBase() {
   }

   /**
    * Abstract source for every copy accessor and for getTree.
    */
   public abstract SearchResultsTree getSearchResults();

   /**
    * Throws unless overridden, so getObjectNodeType, getWidgetType and the other type accessors
    * fail with IllegalStateException in any subclass that keeps this version.
    */
   public SearchResultsTreeWidgetType getTreeWidgetType() {
      throw new IllegalStateException();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   // Covariant type and copy accessors for each level of the hierarchy
   @Override
   public ObjectNodeType getObjectNodeType() {
      return getTreeWidgetType();
   }

   @Override
   public ObjectNode copyObjectNode() {
      return getSearchResults();
   }

   @Override
   public SearchResultsWidgetType getWidgetType() {
      return getTreeWidgetType();
   }

   @Override
   public SearchResultsWidgetBase getTree() {
      return getSearchResults();
   }

   @Override
   public WidgetDefinition getWidgetDefinition() {
      return getTreeWidgetType();
   }

   @Override
   public AbstractNode copyAbstractNode() {
      return getSearchResults();
   }

   @Override
   public ViewType getViewType() {
      return getTreeWidgetType();
   }

   @Override
   public View copyView() {
      return getSearchResults();
   }

   @Override
   public ComponentType getComponentType() {
      return getTreeWidgetType();
   }

   @Override
   public Component copyComponent() {
      return getSearchResults();
   }

   @Override
   public ElementType getElementType() {
      return getTreeWidgetType();
   }

   @Override
   public Element copyElement() {
      return getSearchResults();
   }

   @Override
   public Atom copyAtom() {
      return getSearchResults();
   }

   @Override
   public AtomType getAtomType() {
      return getTreeWidgetType();
   }

   @Override
   public Object clone() {
      return getSearchResults();
   }
}
