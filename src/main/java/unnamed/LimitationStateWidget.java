/*
 * Registers the definition for the demo dialog body under the "limitations" category, with
 * WidgetDefinition as its parent and no added properties. createNode and createCoreObject return a
 * DemoModeDialog from the bare constructor. initialize is not run, so the two layouts are not
 * built; DemoModeDialog.create is the path that builds them.
 */
package unnamed;

import java.util.List;

public class LimitationStateWidget extends WidgetDefinition {

    private LimitationStateWidget()
     {
        super("document_limitation_state_widget", 2816);
    }

    @Override
    public void initParents()
     {
        addParent(WidgetDefinition.INSTANCE);
    }

    @Override
    protected void collectProperties(final List results)
     {
        super.collectProperties(results);

    }

    @Override
    public void register()
     {
        super.register();
        
    }

    @Override
    public Class getInstanceClass()
     { return  DemoModeDialog.class; }

    protected DemoModeDialog newDialog()
     { return  new DemoModeDialog(); }

    @Override
    public String getCategory()
     { return "limitations"; }

    @Override
    protected AbstractNode createNode()
     { return  newDialog(); }

    @Override
    protected com.drarovan.ramona.core.CoreObject createCoreObject()
     { return  newDialog(); }

    /**
     * The single instance every DemoModeDialogBase definition accessor returns.
     */
    public static final LimitationStateWidget INSTANCE = new LimitationStateWidget();

}
