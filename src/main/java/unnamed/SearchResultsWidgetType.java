/*
 * Singleton type descriptor for search results widgets, standalone and rooted at
 * WidgetDefinition.ROOT. Besides the inherited fields, it declares one search session field with
 * id 9395, created lazily, and maps field ids to widget state through a typed getField and
 * setField pair. Each View, Component and ObjectNode overload casts its argument to
 * SearchResultsWidgetBase and delegates to that pair, so any other node throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.ObjectNode;
import java.util.List;

public class SearchResultsWidgetType extends WidgetDefinition {

    public static final SearchResultsWidgetType INSTANCE;

    private static AtomDescriptor searchSessionType;

    static final boolean assertionsDisabled=!SearchResultsWidgetType.class.desiredAssertionStatus();

    static {
        INSTANCE=new SearchResultsWidgetType();
        searchSessionType=null;
    }

    private SearchResultsWidgetType() {
        super("search_results_widget",3236);
    }

    protected SearchResultsWidgetType(String name,int id) {
        super(name,id);
    }

    @Override
    public void initInheritance() {
        addSuperType(WidgetDefinition.ROOT);
    }

    @Override
    protected void addFields(List fields) {
        super.addFields(fields);
        addField(getSearchSessionType(),fields);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public Class getImplementationClass() {
        return SearchResultsWidgetBase.class;
    }

    @Override
    public boolean isStandalone() {
        return true;
    }

    @Override
    public String getPackagePath() {
        return "library";
    }

    // Lazily creates the descriptor of the search session field
    public AtomDescriptor getSearchSessionType() {
        // Built once and cached in a static field. Its id, 9395, is the case that setField and
        // getField use for the session.
        if(searchSessionType==null) {
            searchSessionType=new DocumentSettingSpec("search_session",9395,INSTANCE,"float_library.search_session","search_session",false,264);
        }

        if(!assertionsDisabled && !Assertions.check(searchSessionType != null)) {
            throw new AssertionError();
        } else {
            return searchSessionType;
        }
    }

    // Writes a field identified by its numeric id
    protected void setField(SearchResultsWidgetBase widget,int fieldId,Atom value) {
        // With assertions enabled, a null widget or a field id of 0 is rejected before dispatch.
        if(!assertionsDisabled && !Assertions.check(widget != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !Assertions.check(fieldId != 0)) {
            throw new AssertionError();
        } else {
            // Id 9395 writes the session field directly instead of calling setSession; every other
            // id goes to the parent implementation.
            switch(fieldId) {
                case 9395:
                    widget.session=(SearchSession)value;
                    break;
                default:
                    super.setField(widget,fieldId,value);
            }

        }
    }

    // Reads a field identified by its numeric id
    public Atom getField(SearchResultsWidgetBase widget,int fieldId) {
        if(!assertionsDisabled && !Assertions.check(widget != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !Assertions.check(fieldId != 0)) {
            throw new AssertionError();
        } else {
            // Besides the session, three ids read the parent node, the style and the main view;
            // any other id falls through to the parent.
            switch(fieldId) {
                case 7598:
                    return widget.getParentNode();
                case 7605:
                    return widget.getStyle();
                case 7661:
                    return widget.getMainView();
                case 9395:
                    // The cast throws ClassCastException if the stored SearchSession is not an
                    // Atom.
                    return (Atom)widget.getSession();
                default:
                    return super.getField(widget,fieldId);
            }
        }
    }

    @Override
    public Atom getField(View view,int fieldId) {
        return getField((SearchResultsWidgetBase)view,fieldId);
    }

    @Override
    protected void setField(View view,int fieldId,Atom value) {
        setField((SearchResultsWidgetBase)view,fieldId,value);
    }

    @Override
    public Atom getField(Component component,int fieldId) {
        return getField((SearchResultsWidgetBase)component,fieldId);
    }

    @Override
    protected void setField(Component component,int fieldId,Atom value) {
        setField((SearchResultsWidgetBase)component,fieldId,value);
    }

    @Override
    protected void setObjectField(ObjectNode node,int fieldId,Atom value) {
        setField((SearchResultsWidgetBase)node,fieldId,value);
    }

    @Override
    public Atom getObjectField(ObjectNode node,int fieldId) {
        return getField((SearchResultsWidgetBase)node,fieldId);
    }
}
