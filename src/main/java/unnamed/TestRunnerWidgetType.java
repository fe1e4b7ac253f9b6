/*
 * Describes the test-runner widget type to the property framework: it registers three properties
 * on top of the base widget's, creates TestRunnerNode instances, and maps integer property ids to
 * the node's getters, setters and listener methods. Each accessor switches on the id (8492 test
 * running, 9665 auto-select, 9860 selected test, plus 7600 to 7602 flags for booleans) and passes
 * unknown ids to the superclass. Writes come in three strengths: Raw assigns the field directly,
 * Internal calls the node's notifying setter, and the plain setter goes through the node's public
 * setter.
 */
package unnamed;

import java.util.List;

public class TestRunnerWidgetType extends WidgetDefinition {

    /**
     * Lets subclasses register under their own name and id while reusing this class's property
     * mapping.
     */
    protected TestRunnerWidgetType(String s, int i) {
        super(s, i);
    }

    /**
     * Private, so within this class only INSTANCE is built this way, under the name
     * "test_runner_widget" and id 2410.
     */
    private TestRunnerWidgetType() {
        super("test_runner_widget", 2410);
    }

    @Override
    public void initSuperTypes() {
        // Declares the base widget type as the sole supertype.
        addSuperType(WidgetDefinition.BASE_TYPE);
    }

    @Override
    protected void addChildProperties(List list) {
        // Superclass properties come first, then the three test-runner properties in a fixed
        // order; each getter call builds its parameter if its cache is still empty.
        super.addChildProperties(list);
        addProperty(isTestRunningSetting(), list);
        addProperty(shouldAutoSelectFinishedTests(), list);
        addProperty(selectedTestSetting(), list);
    }

    @Override
    protected AbstractNode instantiateNode() {
        // Both instantiateNode and instantiate go through createItem, so a subclass overriding
        // createItem changes what either one produces.
        return createItem();
    }

    @Override
    public void setUp() {
        super.setUp();
    }

    @Override
    public Class getNodeClass() {
        // The same class that createItem builds and that the casts in the overloads below expect.
        return TestRunnerNode.class;
    }

    protected TestRunnerNode createItem() {
        return new TestRunnerNode();
    }

    /**
     * Built on first call and cached in a static field, so every caller shares one parameter
     * object. Its id 8492 is the one the switches below test, and its false argument matches the
     * node field's initial value.
     */
    public BoolParameter isTestRunningSetting() {
        if(isTestRunningSettingCache == null)
            isTestRunningSettingCache = new BoolParameter("is_test_running", 8492, INSTANCE, false, 394);
        assert Checks2.check(isTestRunningSettingCache != null);
        return isTestRunningSettingCache;
    }

    /**
     * Same lazy caching for id 9665; its true argument matches autoSelectFinished starting true.
     */
    public BoolParameter shouldAutoSelectFinishedTests() {
        if(shouldAutoSelectFinishedTestsCache == null)
            shouldAutoSelectFinishedTestsCache = new BoolParameter("should_auto_select_finished_tests", 9665, INSTANCE, true, 394);
        assert Checks2.check(shouldAutoSelectFinishedTestsCache != null);
        return shouldAutoSelectFinishedTestsCache;
    }

    /**
     * Object-valued parameter with id 9860 for the selected test; unlike the boolean parameters it
     * takes no boolean argument.
     */
    public ObjectParameter selectedTestSetting() {
        if(selectedTestSettingCache == null)
            selectedTestSettingCache = new ObjectParameter("selected_test", 9860, INSTANCE, 394);
        assert Checks2.check(selectedTestSettingCache != null);
        return selectedTestSettingCache;
    }

    // Writes the field directly, without notifying listeners.
    protected void setBooleanRaw(TestRunnerNode testrunneritem, int property, boolean b) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        // Because the field is assigned without setTestRunningInternal, neither the on...Changed
        // hook nor the listeners run, and an unchanged value is not filtered out.
        switch(property) {
            default:
                super.setBooleanRaw(testrunneritem, property, b);
                break;

            case 8492:
                testrunneritem.testRunning = b;
                break;

            case 9665:
                testrunneritem.autoSelectFinished = b;
                break;
        }
    }

    public boolean getBoolean(TestRunnerNode testrunneritem, int widgetSetting) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(widgetSetting != 0);
        // Besides the two own properties, answers ids 7600, 7601 and 7602 through the node's
        // primary, derived and secondary flag getters; any other id, including 9860, goes to the
        // superclass.
        switch(widgetSetting) {
            default:
                return super.getBoolean(testrunneritem, widgetSetting);

            case 7601:
                return testrunneritem.isDerivedFlag();

            case 7602:
                return testrunneritem.isSecondaryFlag();

            case 7600:
                return testrunneritem.isPrimaryFlag();

            case 8492:
                return testrunneritem.isTestRunning();

            case 9665:
                return testrunneritem.isAutoSelectFinished();
        }
    }

    public void setBoolean(TestRunnerNode testrunneritem, int widgetSetting, boolean b) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(widgetSetting != 0);
        // Ids 7600 and 7602 map to the node's flag setters, while 7601 has no case here, so a
        // write to it reaches the superclass. Own properties use the public node setters, which
        // notify listeners only on an actual change.
        switch(widgetSetting) {
            default:
                super.setBoolean(testrunneritem, widgetSetting, b);
                break;

            case 7602:
                testrunneritem.setSecondaryFlag(b);
                break;

            case 7600:
                testrunneritem.setPrimaryFlag(b);
                break;

            case 8492:
                testrunneritem.setTestRunning(b);
                break;

            case 9665:
                testrunneritem.setAutoSelectFinished(b);
                break;
        }
    }

    public void setBooleanInternal(TestRunnerNode testrunneritem, int property, boolean newValue) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        // Only the two own booleans are handled; 7600 to 7602 and all other ids go to the
        // superclass's internal setter.
        switch(property) {
            default:
                super.setBooleanInternal(testrunneritem, property, newValue);
                break;

            case 8492:
                testrunneritem.setTestRunningInternal(newValue);
                break;

            case 9665:
                testrunneritem.setAutoSelectFinishedInternal(newValue);
                break;
        }
    }

    public void addObjectListener(TestRunnerNode testrunneritem, int property, ValueListener valuelistener) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        // Only the selected-test id 9860 is an object property here; registration lands in the
        // node's per-instance selected-test list.
        switch(property) {
            default:
                super.addObjectListener(testrunneritem, property, valuelistener);
                break;

            case 9860:
                testrunneritem.addSelectedTestListener(valuelistener);
                break;
        }
    }

    public void removeObjectListener(TestRunnerNode testrunneritem, int property, ValueListener valuelistener) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        // Mirrors addObjectListener; removing from a node with no list returns quietly in the node
        // method.
        switch(property) {
            default:
                super.removeObjectListener(testrunneritem, property, valuelistener);
                break;

            case 9860:
                testrunneritem.removeSelectedTestListener(valuelistener);
                break;
        }
    }

    // Writes the field directly, without notifying listeners.
    protected void setObjectRaw(TestRunnerNode testrunneritem, int property, Object obj) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        // The cast throws ClassCastException for a non-TestCase value, while null passes the cast;
        // either way no hook or listener runs.
        switch(property) {
            default:
                super.setObjectRaw(testrunneritem, property, obj);
                break;

            case 9860:
                testrunneritem.selectedTest = (TestCase) obj;
                break;
        }
    }

    public Object getObject(TestRunnerNode testrunneritem, int property) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        switch(property) {
            default:
                return super.getObject(testrunneritem, property);

            // Returns the current selection, which may be null.
            case 9860:
                return testrunneritem.getSelectedTest();
        }
    }

    public void setObject(TestRunnerNode testrunneritem, int property, Object obj) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        // Goes through the node's public setter, so a TestCase equal to the current one causes no
        // event.
        switch(property) {
            default:
                super.setObject(testrunneritem, property, obj);
                break;

            case 9860:
                testrunneritem.setSelectedTest((TestCase) obj);
                break;
        }
    }

    public void setObjectInternal(TestRunnerNode testrunneritem, int property, Object obj) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        switch(property) {
            default:
                super.setObjectInternal(testrunneritem, property, obj);
                break;

            // Uses the change-checking internal setter, which runs onSelectedTestChanged and then
            // fires the node's listeners.
            case 9860:
                testrunneritem.setSelectedTestInternal((TestCase) obj);
                break;
        }
    }

    public void addBooleanListener(TestRunnerNode testrunneritem, int property, ValueListener valuelistener) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        // All five boolean ids, including 7601, have listener support here; placing default last
        // does not change which branch a given id takes.
        switch(property) {
            case 8492:
                testrunneritem.addTestRunningListener(valuelistener);
                break;

            case 9665:
                testrunneritem.addAutoSelectListener(valuelistener);
                break;

            case 7600:
                testrunneritem.addPrimaryFlagListener(valuelistener);
                break;

            case 7601:
                testrunneritem.addDerivedFlagListener(valuelistener);
                break;

            case 7602:
                testrunneritem.addSecondaryFlagListener(valuelistener);
                break;

            default:
                super.addBooleanListener(testrunneritem, property, valuelistener);
                break;
        }
    }

    public void removeBooleanListener(TestRunnerNode testrunneritem, int property, ValueListener valuelistener) {
        assert Checks2.check(testrunneritem != null);
        assert Checks2.check(property != 0);
        switch(property) {
            case 8492:
                testrunneritem.removeTestRunningListener(valuelistener);
                break;

            case 9665:
                testrunneritem.removeAutoSelectListener(valuelistener);
                break;

            case 7600:
                testrunneritem.removePrimaryFlagListener(valuelistener);
                break;

            case 7601:
                testrunneritem.removeDerivedFlagListener(valuelistener);
                break;

            case 7602:
                testrunneritem.removeSecondaryFlagListener(valuelistener);
                break;

            default:
                super.removeBooleanListener(testrunneritem, property, valuelistener);
                break;
        }
    }

    /**
     * These overloads accept a general Component from the framework; the cast throws
     * ClassCastException if it is not a TestRunnerNode.
     */
    @Override
    public void removeBooleanListener(Component component, int i, ValueListener valuelistener) {
        removeBooleanListener((TestRunnerNode) component, i, valuelistener);
    }

    @Override
    public void addBooleanListener(Component component, int i, ValueListener valuelistener) {
        addBooleanListener((TestRunnerNode) component, i, valuelistener);
    }

    @Override
    public void setBooleanInternal(Component component, int i, boolean flag) {
        setBooleanInternal((TestRunnerNode) component, i, flag);
    }

    @Override
    public void setBoolean(Component component, int i, boolean flag) {
        setBoolean((TestRunnerNode) component, i, flag);
    }

    @Override
    public boolean getBoolean(Component component, int i) {
        return getBoolean((TestRunnerNode) component, i);
    }

    @Override
    protected void setBooleanRaw(Component component, int i, boolean flag) {
        setBooleanRaw((TestRunnerNode) component, i, flag);
    }

    @Override
    protected com.drarovan.ramona.core.RamonaInstance instantiate() {
        return createItem();
    }

    /**
     * RamonaObject overloads follow the same pattern: cast, then delegate to the TestRunnerNode
     * versions above.
     */
    @Override
    public void removeBooleanListener(com.drarovan.ramona.core.RamonaObject pqe, int i, ValueListener valuelistener) {
        removeBooleanListener((TestRunnerNode) pqe, i, valuelistener);
    }

    @Override
    public void addObjectListener(com.drarovan.ramona.core.RamonaObject pqe, int i, ValueListener valuelistener) {
        addObjectListener((TestRunnerNode) pqe, i, valuelistener);
    }

    @Override
    public void addBooleanListener(com.drarovan.ramona.core.RamonaObject pqe, int i, ValueListener valuelistener) {
        addBooleanListener((TestRunnerNode) pqe, i, valuelistener);
    }

    @Override
    public void removeObjectListener(com.drarovan.ramona.core.RamonaObject pqe, int i, ValueListener valuelistener) {
        removeObjectListener((TestRunnerNode) pqe, i, valuelistener);
    }

    @Override
    public void setBooleanInternal(com.drarovan.ramona.core.RamonaObject pqe, int i, boolean flag) {
        setBooleanInternal((TestRunnerNode) pqe, i, flag);
    }

    @Override
    public void setBoolean(com.drarovan.ramona.core.RamonaObject pqe, int i, boolean flag) {
        setBoolean((TestRunnerNode) pqe, i, flag);
    }

    @Override
    protected void setBooleanRaw(com.drarovan.ramona.core.RamonaObject pqe, int i, boolean flag) {
        setBooleanRaw((TestRunnerNode) pqe, i, flag);
    }

    @Override
    public boolean getBoolean(com.drarovan.ramona.core.RamonaObject pqe, int i) {
        return getBoolean((TestRunnerNode) pqe, i);
    }

    @Override
    public void setObjectInternal(com.drarovan.ramona.core.RamonaObject pqe, int i, Object obj) {
        setObjectInternal((TestRunnerNode) pqe, i, obj);
    }

    @Override
    public void setObject(com.drarovan.ramona.core.RamonaObject pqe, int i, Object obj) {
        setObject((TestRunnerNode) pqe, i, obj);
    }

    @Override
    protected void setObjectRaw(com.drarovan.ramona.core.RamonaObject pqe, int i, Object obj) {
        setObjectRaw((TestRunnerNode) pqe, i, obj);
    }

    @Override
    public Object getObject(com.drarovan.ramona.core.RamonaObject pqe, int i) {
        return getObject((TestRunnerNode) pqe, i);
    }

    /**
     * The single shared type object; AbstractTestRunnerItem.getType returns it for every node, and
     * each parameter getter passes it as the owning type.
     */
    public static final TestRunnerWidgetType INSTANCE = new TestRunnerWidgetType();
    /**
     * Parameter caches filled lazily by the getters; they belong to the class, not to any
     * instance.
     */
    private static BoolParameter isTestRunningSettingCache;
    private static BoolParameter shouldAutoSelectFinishedTestsCache;
    private static ObjectParameter selectedTestSettingCache;

    static {
        // Static initializers run in textual order, so INSTANCE is constructed before these
        // assignments; any parameter cached while that constructor ran is reset here and rebuilt
        // on the next getter call.
        isTestRunningSettingCache = null;
        shouldAutoSelectFinishedTestsCache = null;
        selectedTestSettingCache = null;
    }

}
