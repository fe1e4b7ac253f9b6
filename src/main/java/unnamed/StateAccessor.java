/*
 * Describes a named type with an int id, at most one parent type and a string-keyed attribute map,
 * and implements a very wide set of definition interfaces with default behaviour. The public
 * constructor registers the instance in TypeRegistry; the protected one, used for BASE_TYPE, does
 * not. Many differently named methods are aliases: the super-type setters all call setSuperType,
 * the attribute setters call setAttribute, and the two-argument add and collect helpers call
 * addParameter. Each method taking an int field id throws IllegalArgumentException, no-argument
 * hooks do nothing, factories and class or path getters return null, and is* flags return false.
 */
package unnamed;

public class StateAccessor implements PropertyObjectDefinition, LayoutComponentDefinition, CoreObjectDefinition, MenuElementDefinition, StyleSource, ChannelWidget, TextStyles, ModelAccessor, SlotAccessor, PresetAccessor, ComponentType, ElementType, ViewType, TypeInfo, ComponentDefinition, ElementDefinition, ObjectAtomDefinition, ControlDefinition, ContentFrameDefinition, OverlayDefinition, CoreObjectType, PanelWidgetType, NodeType, PanelType, ContainerType, ThemeWidgetType, ModelElementClass, ComponentClass, UiObjectClass, ModelObjectClass, DataObjectClass, TypeDescriptor, SettingsTargetDefinition, ObjectNodeType, AtomType, StateOwner, WidgetContract.StateAccessor {
    /**
     * Static, so one mutable list is shared by every instance and subclass, and entries stay for
     * the life of the class. It is raw-typed, so it accepts any element and readers must cast.
     */
    public static final java.util.List SLOTS = new java.util.ArrayList();
    /**
     * Built through the protected one-argument constructor, so its id is 0 and it is never passed
     * to TypeRegistry.register.
     */
    public static final StateAccessor BASE_TYPE = new StateAccessor("object");
    /**
     * Immutable empty list that requestFields starts from; adding to it through the add helpers
     * throws UnsupportedOperationException.
     */
    public static final java.util.List NO_REQUEST_FIELDS = java.util.List.of();
    private final String name;
    private final int id;
    /**
     * Holds one parent at most. Every super-type setter below funnels into setSuperType and
     * overwrites it, so calling addSuperType twice keeps only the second argument.
     */
    private StateAccessor superType;
    /**
     * setRequestFields swaps in the caller's own list by reference, without copying.
     */
    private java.util.List requestFields = NO_REQUEST_FIELDS;
    /**
     * Per-instance attribute store written by setAttribute, setProperty and setOption and read by
     * getAttribute; as a plain HashMap it allows a null key and null values.
     */
    private final java.util.Map<String, Object> attributes = new java.util.HashMap<>();
    /**
     * Per-instance mutable list open to subclasses; raw-typed, so any element type is accepted.
     */
    protected final java.util.List atomDescriptors = new java.util.ArrayList();

    /**
     * Registers this instance with TypeRegistry under the given name and id before returning.
     * Because this happens inside the constructor, for a subclass the registry receives the object
     * before the subclass's own field initializers and constructor body have run.
     */
    public StateAccessor(String name, int id) {
        this.name = name;
        this.id = id;
        TypeRegistry.register(name, id, this);
    }

    /**
     * Skips registration and fixes the id at 0; only this class and its subclasses can call it,
     * and BASE_TYPE is built this way.
     */
    protected StateAccessor(String name) {
        this.name = name;
        this.id = 0;
    }

    public String getName() {
        return name;
    }

    /**
     * Throws for every field id, so any call fails with a message that appends the id: fieldId 12
     * gives "unknown field 12". A subclass that declares fields has to override this to answer
     * them.
     */
    public Object getComponentProperty(Component component, int fieldId) {
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    /**
     * The single write point for superType; it accepts null, which clears the parent.
     */
    public void setSuperType(StateAccessor superType) {
        this.superType = superType;
    }

    /**
     * setSuperDefinition, addSuperType, declare(StateAccessor), inherit(StateAccessor), addParent,
     * setSuperClass, setSuperclass and setValue(StateAccessor) all forward here unchanged, so they
     * are interchangeable. Despite the "add" names none of them accumulate: whichever is called
     * last decides the parent.
     */
    public void setSuperDefinition(StateAccessor superType) {
        setSuperType(superType);
    }

    public void addSuperType(StateAccessor superType) {
        setSuperType(superType);
    }

    /**
     * This one-argument declare sets the parent; the no-argument declare further down is a
     * separate overload that does nothing.
     */
    public void declare(StateAccessor superType) {
        setSuperType(superType);
    }

    public void inherit(StateAccessor superType) {
        setSuperType(superType);
    }

    /**
     * Unlike the StateAccessor overload, this passes the list to the one-argument addFields(List),
     * which is empty here, so in this class the call changes nothing. A subclass that overrides
     * addFields(List) receives the list through this call.
     */
    public void inherit(java.util.List fields) {
        addFields(fields);
    }

    /**
     * Common sink for the two-argument add and collect helpers: it appends field to the caller's
     * list as given, duplicates and nulls included. The raw list type is why the unchecked warning
     * is suppressed. Passing NO_REQUEST_FIELDS or any other immutable list makes the add throw
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    protected void addParameter(Object field, java.util.List list) {
        list.add(field);
    }

    /**
     * addProperty, addFields(Object, List), addField, addAtom, addMember, collectParam and
     * collectItems(Object, List) all forward to addParameter, so overriding addParameter changes
     * them all at once.
     */
    protected void addProperty(Object field, java.util.List list) {
        addParameter(field, list);
    }

    /**
     * Overload choice matters here: two arguments select this appending version, while a single
     * list argument selects the empty addFields(List) declared further down.
     */
    protected void addFields(Object descriptor, java.util.List list) {
        addParameter(descriptor, list);
    }

    protected void addField(Object field, java.util.List list) {
        addParameter(field, list);
    }

    protected void addAtom(Object field, java.util.List list) {
        addParameter(field, list);
    }

    protected void addMember(Object field, java.util.List list) {
        addParameter(field, list);
    }

    protected void collectParam(Object field, java.util.List list) {
        addParameter(field, list);
    }

    public void addParent(StateAccessor superType) {
        setSuperType(superType);
    }

    public void setSuperClass(StateAccessor superType) {
        setSuperType(superType);
    }

    public void setSuperclass(StateAccessor superType) {
        setSuperType(superType);
    }

    /**
     * getRepository and getSchema return the same shared TypeSchema.INSTANCE, so every accessor,
     * whatever its name or parent, reports one schema.
     */
    public TypeSchema getRepository() {
        return TypeSchema.INSTANCE;
    }

    public TypeSchema getSchema() {
        return TypeSchema.INSTANCE;
    }

    /**
     * A repeated key overwrites the earlier value, and setProperty and setOption write into the
     * same map, so setOption("a", 1) after setAttribute("a", 2) leaves 1.
     */
    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public void setProperty(String key, Object value) {
        setAttribute(key, value);
    }

    public void setOption(String key, Object value) {
        setAttribute(key, value);
    }

    /**
     * Returns null both for a key never set and for a key set to null; this method cannot tell the
     * two apart.
     */
    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    /**
     * Despite its name this writes the parent type, not an attribute: setValue(x) has the same
     * effect as setSuperType(x).
     */
    public void setValue(StateAccessor superType) {
        setSuperType(superType);
    }

    protected void collectItems(Object field, java.util.List list) {
        addParameter(field, list);
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes show through; null
     * is accepted.
     */
    public void setRequestFields(java.util.List fields) {
        requestFields = fields;
    }

    /**
     * The first of the per-field accessors that take a target and an int field id. setObjectField
     * and getObjectField throw IllegalArgumentException for any id, before the node or value is
     * read.
     */
    protected void setObjectField(com.drarovan.ramona.core.ObjectNode node, int fieldId, com.drarovan.ramona.core.Atom value) {
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    public com.drarovan.ramona.core.Atom getObjectField(com.drarovan.ramona.core.ObjectNode node, int fieldId) {
        throw new IllegalArgumentException("unknown field " + fieldId);
    }

    /**
     * Takes two arguments of any type and ignores both, so a call has no effect in this class.
     */
    public void accept(Object a0, Object a1) {
    }

    /**
     * The add*Listener overloads take an owner, a field id and a ValueListener. Each throws before
     * the listener is touched, so nothing is registered; for an id of 3 the message is "unknown
     * field 3".
     */
    protected void addAtomListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void addAtomListener(SlotOwner a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void addAtomListener(StateOwner a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * The list-taking hooks such as addAtoms, addChildProperties, addFields(List), addItems and
     * addProperties return with the given list exactly as it was passed in.
     */
    protected void addAtoms(java.util.List a0) {
    }

    public void addBooleanListener(com.drarovan.ramona.core.RamonaObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void addBooleanListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void addChildProperties(java.util.List a0) {
    }

    protected void addComponentListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Takes no arguments and returns at once; no items are added anywhere.
     */
    public void addDefaultItems() {
    }

    protected void addFields(java.util.List a0) {
    }

    protected void addHolderListener(com.drarovan.ramona.core.PropertyHolderHandle a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void addItems(java.util.List a0) {
    }

    public void addObjectListener(com.drarovan.ramona.core.RamonaObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void addPingListener(com.drarovan.ramona.core.StateObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void addProperties(java.util.List a0) {
    }

    protected void addSignalListener(com.drarovan.ramona.core.RamonaAtom a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void addSignalObserver(SurfaceSignalObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void addStateListener(StateOwner a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void addStateObserver(com.drarovan.ramona.core.StateObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * afterDefinition, completeDefinition, init, initialize, prepare, finish, validate and the
     * other no-argument void hooks here all return immediately, so calling them in any order, or
     * more than once, has no effect in this class.
     */
    public void afterDefinition() {
    }

    /**
     * The apply*, change*, set*, store* and write* methods that take a field id share one rule:
     * the value argument is never read, and the call throws IllegalArgumentException naming the
     * id, so no write happens in this class.
     */
    public void applyAtomValueForComponent(Component a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void applyAtomValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void applyBoolValueForComponent(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void applyBoolValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void applyIntValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, int a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void applyListenerDirectForComponent(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void applyListenerDirectForEntity(com.drarovan.ramona.core.Entity a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void applyListenerForComponent(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void applyListenerForEntity(com.drarovan.ramona.core.Entity a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void assignAdapter(com.drarovan.ramona.core.RamonaAtom a0, int a1, Object a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void assignReference(com.drarovan.ramona.core.RamonaAtom a0, int a1, com.drarovan.ramona.core.RamonaObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void attachEntityListener(com.drarovan.ramona.core.Entity a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void attachListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void attachObjectListener(com.drarovan.ramona.core.SettingsObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void attachValueListener(com.drarovan.ramona.core.SettingsObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void changeBoolean(com.drarovan.ramona.core.Entity a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void changeBoolean(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * collectAtoms through collectProperties take a list and return without adding, so a caller
     * gets back its own list unchanged, still empty if it was empty.
     */
    protected void collectAtoms(java.util.List a0) {
    }

    protected void collectAttributes(java.util.List a0) {
    }

    protected void collectFields(java.util.List a0) {
    }

    protected void collectItems(java.util.List a0) {
    }

    protected void collectMembers(java.util.List a0) {
    }

    protected void collectParameters(java.util.List a0) {
    }

    protected void collectParams(java.util.List a0) {
    }

    /**
     * The only collect hook with a typed parameter: a list declared with another element type is
     * rejected at compile time, unlike its raw-list siblings.
     */
    protected void collectProperties(java.util.List<AtomDescriptor> a0) {
    }

    public void completeDefinition() {
    }

    /**
     * The no-argument create*, new*, default* and instantiate* factories return null here, so a
     * caller that dereferences the result without a null check gets NullPointerException unless a
     * subclass overrides that factory.
     */
    public AbstractNode createAbstractNode() {
        return null;
    }

    /**
     * Unlike the no-argument factories, which return null, the factories that also take a field id
     * and an argument array, this one and createPingMessage, throw IllegalArgumentException.
     */
    protected Object createAdapter(com.drarovan.ramona.core.RamonaAtom a0, int a1, Object[] a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected Object createAtom() {
        return null;
    }

    protected AtomData createAtomDescriptor() {
        return null;
    }

    protected com.drarovan.ramona.core.ModelObject createAtomStore() {
        return null;
    }

    /**
     * createBlankLibraryWidget, createBlankNode and createBlankObject return null, just as the
     * matching createDefault* factories do.
     */
    protected Object createBlankLibraryWidget() {
        return null;
    }

    protected AbstractNode createBlankNode() {
        return null;
    }

    protected com.drarovan.ramona.core.ModelObject createBlankObject() {
        return null;
    }

    protected ContentFrame createContentFrame() {
        return null;
    }

    protected com.drarovan.ramona.core.TreeNode createController() {
        return null;
    }

    protected com.drarovan.ramona.core.CoreObject createCoreObject() {
        return null;
    }

    protected com.drarovan.ramona.core.DataObject createDataObject() {
        return null;
    }

    protected com.drarovan.ramona.core.DataObject createDataView() {
        return null;
    }

    protected com.drarovan.ramona.core.ModelObject createDefaultInstance() {
        return null;
    }

    public Object createDefaultLibraryWidget() {
        return null;
    }

    public AbstractNode createDefaultNode() {
        return null;
    }

    public com.drarovan.ramona.core.ModelObject createDefaultObject() {
        return null;
    }

    public AbstractNode createDefaultState() {
        return null;
    }

    protected Object createDialogPanel() {
        return null;
    }

    protected com.drarovan.ramona.core.ModelElement createElement() {
        return null;
    }

    protected StyledComponent createFilterView() {
        return null;
    }

    protected ContentFrame createFrame() {
        return null;
    }

    protected ContentFrame createFrameObject() {
        return null;
    }

    protected Object createInstance() {
        return null;
    }

    protected Container createKeyMap() {
        return null;
    }

    public Object createMetadataWidget() {
        return null;
    }

    protected Object createModel() {
        return null;
    }

    public com.drarovan.ramona.core.ModelObject createModelObject() {
        return null;
    }

    protected Object createNode() {
        return null;
    }

    protected AbstractNode createNodeState() {
        return null;
    }

    public Object createNoteClipMetadataWidget() {
        return null;
    }

    protected Object createObject() {
        return null;
    }

    protected Overlay createOverlay() {
        return null;
    }

    protected Overlay createOverlayObject() {
        return null;
    }

    protected Object createPanel() {
        return null;
    }

    protected PanelFrame createPanelFrame() {
        return null;
    }

    protected com.drarovan.ramona.core.CoreObject createPanelModel() {
        return null;
    }

    protected AbstractNode createPanelView() {
        return null;
    }

    protected AbstractNode createPeer() {
        return null;
    }

    /**
     * Throws for any field id; the argument array is never examined.
     */
    protected Object createPingMessage(com.drarovan.ramona.core.StateObject a0, int a1, Object[] a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Does nothing, so requestFields keeps whatever its initializer or setRequestFields stored.
     */
    public void createRequestFields() {
    }

    protected ContentFrame createRowView() {
        return null;
    }

    protected Panel createSearchRoot() {
        return null;
    }

    protected Decorator createSessionView() {
        return null;
    }

    protected SettingsElement createSettingsElement() {
        return null;
    }

    protected com.drarovan.ramona.core.SettingsModel createSettingsModel() {
        return null;
    }

    protected Object createSettingsTarget() {
        return null;
    }

    protected Object createSettingsTargetB() {
        return null;
    }

    protected SettingsTargetC createSettingsTargetC() {
        return null;
    }

    protected SurfaceSignalObject createSignal() {
        return null;
    }

    protected Object createState() {
        return null;
    }

    protected Object createTarget() {
        return null;
    }

    protected Object createTargetBase() {
        return null;
    }

    protected com.drarovan.ramona.core.TargetSettings createTargetSettings() {
        return null;
    }

    protected Object createValue() {
        return null;
    }

    protected ValueObject createValueObject() {
        return null;
    }

    protected Object createView() {
        return null;
    }

    protected Object createWidget() {
        return null;
    }

    protected Object createWidgetBase() {
        return null;
    }

    /**
     * No-argument overload that does nothing; it leaves superType untouched, unlike
     * declare(StateAccessor) above.
     */
    public void declare() {
    }

    public void declareProperties() {
    }

    protected void declareSlots(java.util.List a0) {
    }

    public void declareSuperDefinition() {
    }

    /**
     * defaultDataObject, defaultNode, defaultObject and defaultValueObject all return null in this
     * class.
     */
    public com.drarovan.ramona.core.DataObject defaultDataObject() {
        return null;
    }

    public AbstractNode defaultNode() {
        return null;
    }

    public com.drarovan.ramona.core.Node defaultObject() {
        return null;
    }

    public ValueObject defaultValueObject() {
        return null;
    }

    public void defineAttributes() {
    }

    public void defineProperties() {
    }

    /**
     * Throws like attachEntityListener, so attaching and detaching fail alike in this class.
     */
    public void detachEntityListener(com.drarovan.ramona.core.Entity a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void detachListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void fillTargets() {
    }

    public void finish() {
    }

    public void finishSetUp() {
    }

    public void finishSetup() {
    }

    /**
     * The get*Class methods for atom, data, device, implementation, instance, model, node, panel,
     * section, settings, state, value and widget classes all return null, so a caller sees no
     * class for any of them.
     */
    public Class getAtomClass() {
        return null;
    }

    /**
     * Three overloads for Component, SlotOwner and StateOwner: the declared type of the first
     * argument picks one at compile time, and all three throw for any id.
     */
    public com.drarovan.ramona.core.ModelObject getAtomValue(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.ModelObject getAtomValue(SlotOwner a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.ModelObject getAtomValue(StateOwner a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Atom getAtomValueForComponent(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Atom getAtomValueForEntity(com.drarovan.ramona.core.Entity a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Boolean getters that take a field id throw instead of returning false, so, unlike isVisible
     * and the other is* methods below, they never yield a default value.
     */
    public boolean getBoolField(com.drarovan.ramona.core.Target a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public boolean getBoolField(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public boolean getBoolField(Overlay a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public boolean getBoolValueForComponent(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public boolean getBoolValueForEntity(com.drarovan.ramona.core.Entity a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public boolean getBoolean(com.drarovan.ramona.core.RamonaObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public boolean getBoolean(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public boolean getBooleanProperty(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * String getters without a field id, such as getCategory, getContextPath, getHelpPath,
     * getNamespace and getTypeName, return null rather than an empty string; of the string getters
     * shown, only getName returns stored data, the constructor's name argument.
     */
    public String getCategory() {
        return null;
    }

    /**
     * getClipDocumentSetting, getSelectionProperties and getSourceCursorField return null; no
     * descriptor is held by this class.
     */
    public AtomDescriptor getClipDocumentSetting() {
        return null;
    }

    /**
     * Three getComponentObject overloads, for an ObjectRef, a Component or a StateOwner; every one
     * throws for any field id.
     */
    public com.drarovan.ramona.core.Property getComponentObject(com.drarovan.ramona.core.ObjectRef a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Property getComponentObject(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Property getComponentObject(StateOwner a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public String getContextPath() {
        return null;
    }

    public Class getDataClass() {
        return null;
    }

    public Object getDefaultAtom() {
        return null;
    }

    public com.drarovan.ramona.core.Atom getDefaultData() {
        return null;
    }

    public AbstractNode getDefaultNode() {
        return null;
    }

    public Object getDefaultNoteClipWidget() {
        return null;
    }

    public Object getDefaultWidgetBase() {
        return null;
    }

    public Class getDeviceClass() {
        return null;
    }

    public boolean getEntityBoolean(com.drarovan.ramona.core.Entity a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.ModelObject getEntityObject(com.drarovan.ramona.core.Entity a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Atom getField(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Atom getField(View a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public String getHelpPath() {
        return null;
    }

    /**
     * Throws for any id, so a holder property is never read through this class.
     */
    public com.drarovan.ramona.core.PropValue getHolderProperty(com.drarovan.ramona.core.PropertyHolderHandle a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public Class getImplementationClass() {
        return null;
    }

    public Class getInstanceClass() {
        return null;
    }

    public int getIntValueForAtom(com.drarovan.ramona.core.Atom a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public int getIntValueForEntity(com.drarovan.ramona.core.Entity a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Returns null whatever name was given; getName is the method that returns the stored name.
     */
    public String getInternalName() {
        return null;
    }

    public String getLibraryName() {
        return null;
    }

    public String getMasterName() {
        return null;
    }

    public Class getModelClass() {
        return null;
    }

    public String getModelString(com.drarovan.ramona.core.ModelObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public String getModulePath() {
        return null;
    }

    public String getNamespace() {
        return null;
    }

    public Class getNodeClass() {
        return null;
    }

    public com.drarovan.ramona.core.ModelObject getNodeProperty(com.drarovan.ramona.core.ModelNode a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public Object getObject(com.drarovan.ramona.core.RamonaObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.ModelObject getObject(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.ModelObject getObject(StateOwner a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public Object getObjectClass() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getPackagePath() {
        return null;
    }

    public Class getPanelClass() {
        return null;
    }

    /**
     * getPanelModel and getPanelView return null, as do createPanelModel and createPanelView
     * above.
     */
    public com.drarovan.ramona.core.CoreObject getPanelModel() {
        return null;
    }

    public AbstractNode getPanelView() {
        return null;
    }

    public String getPresetPath() {
        return null;
    }

    public Object getProperty(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.ModelElement getProperty(StateOwner a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.ModelElement getPropertyValue(com.drarovan.ramona.core.ModelObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.RamonaObject getReference(com.drarovan.ramona.core.RamonaAtom a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public String getResourcePath() {
        return null;
    }

    public com.drarovan.ramona.core.CoreObject getResourceValue(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.CoreObject getResourceValue(StateOwner a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public Class getSectionClass() {
        return null;
    }

    /**
     * Returns null; this class holds no selection.
     */
    public Object getSelected() {
        return null;
    }

    public AtomDescriptor getSelectionProperties() {
        return null;
    }

    public com.drarovan.ramona.core.ModelObject getSelectionValue() {
        return null;
    }

    public Class getSettingsClass() {
        return null;
    }

    public boolean getSignalBoolean(SurfaceSignalObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public FieldDescriptor getSourceCursorField() {
        return null;
    }

    public boolean getStateBoolean(com.drarovan.ramona.core.StateObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public Class getStateClass() {
        return null;
    }

    public com.drarovan.ramona.core.ModelObject getStateObject(com.drarovan.ramona.core.StateObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.PropValue getStateProperty(StateOwner a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Both getString overloads, for a Component and for a SurfaceSignalState, throw for any id
     * rather than return a string.
     */
    public String getString(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public String getString(SurfaceSignalState a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public String getStringValue(com.drarovan.ramona.core.StateObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public String getTypeName() {
        return null;
    }

    public com.drarovan.ramona.core.Atom getValue(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Atom getValue(Control a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public Class getValueClass() {
        return null;
    }

    public Class getWidgetClass() {
        return null;
    }

    /**
     * Throws before the argument list is read, so requestFields plays no part in it; an id of 0
     * yields "unknown field 0".
     */
    public Object handleRequest(com.drarovan.ramona.core.StateObject a0, int a1, java.util.List a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Returns false with no state behind it.
     */
    public boolean hasDetailView() {
        return false;
    }

    public void init() {
    }

    /**
     * initComponentProperty, initHolderProperty and initStateProperty throw for any id, unlike the
     * no-argument init* hooks around them, which do nothing.
     */
    protected void initComponentProperty(Component a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void initDefaults() {
    }

    public void initDefinition() {
    }

    public void initFields() {
    }

    protected void initHolderProperty(com.drarovan.ramona.core.PropertyHolderHandle a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void initInheritance() {
    }

    public void initItems() {
    }

    public void initParams() {
    }

    public void initParents() {
    }

    public void initProperties() {
    }

    protected void initStateProperty(StateOwner a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void initSuperClass() {
    }

    public void initSuperDefinition() {
    }

    public void initSuperTypes() {
    }

    public void initSuperclass() {
    }

    public void initialize() {
    }

    public void initializeProperties() {
    }

    public void initializeStale() {
    }

    /**
     * Returns null; no instance is built.
     */
    protected com.drarovan.ramona.core.RamonaInstance instantiate() {
        return null;
    }

    protected AbstractNode instantiateNode() {
        return null;
    }

    /**
     * Throws for every id before inspecting the argument list; the message reads "unknown field"
     * followed by the id.
     */
    public Object invokeMethod(com.drarovan.ramona.core.ModelObject a0, int a1, java.util.List a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * isAbstract and isConcrete both return false, like the other is* flags below, so code that
     * branches on isConcrete alone treats every instance of this class as not concrete.
     */
    public boolean isAbstract() {
        return false;
    }

    public boolean isBuiltIn() {
        return false;
    }

    public boolean isCollapsible() {
        return false;
    }

    public boolean isConcrete() {
        return false;
    }

    public boolean isDefault() {
        return false;
    }

    public boolean isDefaultEnabled() {
        return false;
    }

    public boolean isDeprecated() {
        return false;
    }

    public boolean isDerived() {
        return false;
    }

    public boolean isEditable() {
        return false;
    }

    public boolean isFloating() {
        return false;
    }

    public boolean isFooterEnabled() {
        return false;
    }

    public boolean isInstantiable() {
        return false;
    }

    public boolean isMultiTrack() {
        return false;
    }

    public boolean isPersistent() {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isSettable() {
        return false;
    }

    public boolean isSimple() {
        return false;
    }

    public boolean isSingle() {
        return false;
    }

    public boolean isStandalone() {
        return false;
    }

    public boolean isTopLevel() {
        return false;
    }

    /**
     * Returns false with no field behind it, whatever the instance.
     */
    public boolean isVisible() {
        return false;
    }

    /**
     * loadBooleanValue and loadObjectValue throw for every id, like the other field accessors;
     * loadListenerForEntity does the same.
     */
    public boolean loadBooleanValue(com.drarovan.ramona.core.SettingsObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void loadListenerForEntity(com.drarovan.ramona.core.Entity a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.CoreObject loadObjectValue(com.drarovan.ramona.core.SettingsObject a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Returns null, like getModulePath.
     */
    public String moduleName() {
        return null;
    }

    /**
     * The new* factories mirror the create* ones: each returns null in this class.
     */
    protected AbstractNode newAbstractNode() {
        return null;
    }

    protected com.drarovan.ramona.core.Atom newAtom() {
        return null;
    }

    protected ContentFrame newContentFrame() {
        return null;
    }

    protected ZoneGroupPanel newGroupPanel() {
        return null;
    }

    protected Object newMetadataWidget() {
        return null;
    }

    protected com.drarovan.ramona.core.ModelObject newModelObject() {
        return null;
    }

    protected AbstractNode newNode() {
        return null;
    }

    protected Object newNoteClipMetadataWidget() {
        return null;
    }

    protected Object newObject() {
        return null;
    }

    protected Overlay newOverlay() {
        return null;
    }

    protected Object newPanel() {
        return null;
    }

    /**
     * onActivate and onCreate are empty callbacks.
     */
    public void onActivate() {
    }

    public void onCreate() {
    }

    /**
     * populate and populateSettings leave the given list as it was.
     */
    protected void populate(java.util.List a0) {
    }

    public void populateDefaults() {
    }

    protected void populateSettings(java.util.List a0) {
    }

    public void postInitialize() {
    }

    public void prepare() {
    }

    /**
     * Two overloads by target type, Component and Control; the argument's declared type picks one
     * at compile time, and both throw.
     */
    protected void putValue(Component a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void putValue(Control a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * The read* methods throw for any id and never return an atom.
     */
    public com.drarovan.ramona.core.Atom readAtom(StateOwner a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Atom readComponentAtom(Component a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Atom readField(com.drarovan.ramona.core.ObjectAtom a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public com.drarovan.ramona.core.Atom readNodeAtom(com.drarovan.ramona.core.AtomNode a0, int a1) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Unlike the public two-argument constructor, this no-argument register does not call
     * TypeRegistry; it has no effect here.
     */
    public void register() {
    }

    public void registerAtoms() {
    }

    public void registerParams() {
    }

    public void registerProperties() {
    }

    /**
     * The remove*Listener overloads mirror the add*Listener ones: every one throws for any id.
     */
    protected void removeAtomListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void removeAtomListener(SlotOwner a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void removeAtomListener(StateOwner a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void removeBooleanListener(com.drarovan.ramona.core.RamonaObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void removeBooleanListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void removeComponentListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void removeHolderListener(com.drarovan.ramona.core.PropertyHolderHandle a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void removeObjectListener(com.drarovan.ramona.core.RamonaObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void removePingListener(com.drarovan.ramona.core.StateObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void removeSignalListener(com.drarovan.ramona.core.RamonaAtom a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void removeSignalObserver(SurfaceSignalObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void removeStateListener(StateOwner a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void removeStateObserver(com.drarovan.ramona.core.StateObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * reset, resetParams and resetState do nothing, so name, id, superType, attributes and
     * requestFields keep their values.
     */
    public void reset() {
    }

    public void resetParams() {
    }

    public void resetState() {
    }

    /**
     * setAtomBinding, setAtomReference and setAtomValue each come in Component, SlotOwner and
     * StateOwner overloads, and all of them throw.
     */
    public void setAtomBinding(Component a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setAtomBinding(SlotOwner a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setAtomBinding(StateOwner a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setAtomReference(Component a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setAtomReference(SlotOwner a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setAtomReference(StateOwner a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setAtomValue(Component a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setAtomValue(SlotOwner a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setAtomValue(StateOwner a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setAtomValueForComponent(Component a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setAtomValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Three setBinding overloads, for a Target, a Component or an Overlay; each throws before the
     * listener is used.
     */
    public void setBinding(com.drarovan.ramona.core.Target a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBinding(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBinding(Overlay a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * setBoolField, setBoolFlag and setBoolOption each accept a Target, a Component or an Overlay,
     * and every combination throws.
     */
    protected void setBoolField(com.drarovan.ramona.core.Target a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBoolField(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBoolField(Overlay a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBoolFlag(com.drarovan.ramona.core.Target a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBoolFlag(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBoolFlag(Overlay a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBoolOption(com.drarovan.ramona.core.Target a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBoolOption(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBoolOption(Overlay a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBoolValueForComponent(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBoolValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Three setBoolean overloads, for an Entity, a core object or a Component; all throw for any
     * id.
     */
    public void setBoolean(com.drarovan.ramona.core.Entity a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBoolean(com.drarovan.ramona.core.RamonaObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBoolean(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBooleanField(com.drarovan.ramona.core.Entity a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBooleanField(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * setBooleanInternal and setBooleanRaw each come in core-object and Component overloads, and
     * all throw like setBoolean.
     */
    public void setBooleanInternal(com.drarovan.ramona.core.RamonaObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setBooleanInternal(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBooleanProperty(com.drarovan.ramona.core.SettingsObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBooleanProperty(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBooleanRaw(com.drarovan.ramona.core.RamonaObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setBooleanRaw(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * setComponentObject mirrors getComponentObject with ObjectRef, Component and StateOwner
     * overloads; all throw.
     */
    protected void setComponentObject(com.drarovan.ramona.core.ObjectRef a0, int a1, com.drarovan.ramona.core.Property a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setComponentObject(Component a0, int a1, com.drarovan.ramona.core.Property a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setComponentObject(StateOwner a0, int a1, com.drarovan.ramona.core.Property a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setEntityObject(com.drarovan.ramona.core.Entity a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setField(Component a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setField(View a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setFlagProperty(com.drarovan.ramona.core.SettingsObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setFlagProperty(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setIntValueForAtom(com.drarovan.ramona.core.Atom a0, int a1, int a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setIntValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, int a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Takes a field id and throws; it is a different method from the label setter that
     * SliderWidget calls on itself.
     */
    public void setLabel(Component a0, int a1, String a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * setListener comes in Target, Component and Overlay overloads; each throws before the
     * listener is stored.
     */
    public void setListener(com.drarovan.ramona.core.Target a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setListener(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setListener(Overlay a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setListenerDirectForComponent(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setListenerDirectForEntity(com.drarovan.ramona.core.Entity a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setListenerForEntity(com.drarovan.ramona.core.Entity a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * setModelLabel, setModelObject, setModelString and setModelValue all throw for any id,
     * whether the value is a String or a ValueListener.
     */
    public void setModelLabel(com.drarovan.ramona.core.ModelObject a0, int a1, String a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setModelObject(com.drarovan.ramona.core.ModelObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setModelString(com.drarovan.ramona.core.ModelObject a0, int a1, String a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setModelValue(com.drarovan.ramona.core.ModelObject a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setNodeProperty(com.drarovan.ramona.core.ModelNode a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setObject(com.drarovan.ramona.core.RamonaObject a0, int a1, Object a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setObject(Component a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Four setObject overloads: a core object with an Object, a Component with a model object, a
     * Component with a ValueListener, and a StateOwner with a model object. The declared argument
     * types pick one, and all throw.
     */
    public void setObject(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setObject(StateOwner a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setObjectInternal(com.drarovan.ramona.core.RamonaObject a0, int a1, Object a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setObjectProperty(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setObjectRaw(com.drarovan.ramona.core.RamonaObject a0, int a1, Object a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setPingResult(com.drarovan.ramona.core.StateObject a0, int a1, Object a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setProperty(Component a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setProperty(StateOwner a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setResourceProperty(Component a0, int a1, com.drarovan.ramona.core.CoreObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setResourceProperty(StateOwner a0, int a1, com.drarovan.ramona.core.CoreObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * setSignalBoolean, setSignalEnabled and setSignalFlag all take a SurfaceSignalObject and
     * throw for any id.
     */
    protected void setSignalBoolean(SurfaceSignalObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setSignalEnabled(SurfaceSignalObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setSignalFlag(SurfaceSignalObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * setStateBoolean, setStateEnabled and setStateFlag all take a state object and throw for any
     * id.
     */
    protected void setStateBoolean(com.drarovan.ramona.core.StateObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setStateEnabled(com.drarovan.ramona.core.StateObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setStateFlag(com.drarovan.ramona.core.StateObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setStateObject(com.drarovan.ramona.core.StateObject a0, int a1, com.drarovan.ramona.core.ModelObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Three setString overloads, for a state object, a Component and a SurfaceSignalState; the
     * Component one is public, the other two protected, and all throw.
     */
    protected void setString(com.drarovan.ramona.core.StateObject a0, int a1, String a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setString(Component a0, int a1, String a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void setString(SurfaceSignalState a0, int a1, String a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Both setToggleProperty overloads throw, like setFlagProperty above.
     */
    public void setToggleProperty(com.drarovan.ramona.core.SettingsObject a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setToggleProperty(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Does nothing, like finishSetUp and finishSetup.
     */
    public void setUp() {
    }

    /**
     * Unlike setValue(StateAccessor) above, this overload takes a component, a field id and a
     * listener, and throws instead of setting the parent.
     */
    public void setValue(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void setValueProperty(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * The store* methods throw for every id, so nothing is stored.
     */
    protected void storeModelString(com.drarovan.ramona.core.ModelObject a0, int a1, String a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void storeObjectValue(com.drarovan.ramona.core.SettingsObject a0, int a1, com.drarovan.ramona.core.CoreObject a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void storeProperty(com.drarovan.ramona.core.ModelObject a0, int a1, com.drarovan.ramona.core.ModelElement a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void storeString(Component a0, int a1, String a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * updateComponentProperty, updateHolderProperty and updateStateProperty throw for any id, as
     * do the matching write* methods below.
     */
    public void updateComponentProperty(Component a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void updateHolderProperty(com.drarovan.ramona.core.PropertyHolderHandle a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void updateStateProperty(StateOwner a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Returns without checking anything, so it never throws.
     */
    public void validate() {
    }

    /**
     * Returns null, the same as getWidgetClass.
     */
    public java.lang.Class widgetClass() {
        return null;
    }

    /**
     * The write* family below throws for any id, matching the read* family.
     */
    protected void writeAtom(StateOwner a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeAtomValueForComponent(Component a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeAtomValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeBoolValueForComponent(Component a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeBoolValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, boolean a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void writeComponentAtom(Component a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeComponentProperty(Component a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void writeField(com.drarovan.ramona.core.ObjectAtom a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeHolderProperty(com.drarovan.ramona.core.PropertyHolderHandle a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeIntValueForEntity(com.drarovan.ramona.core.Entity a0, int a1, int a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeListenerForComponent(Component a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    public void writeListenerForEntity(com.drarovan.ramona.core.Entity a0, int a1, ValueListener a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    protected void writeNodeAtom(com.drarovan.ramona.core.AtomNode a0, int a1, com.drarovan.ramona.core.Atom a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }

    /**
     * Like the other field accessors it throws IllegalArgumentException: an id of 5 gives "unknown
     * field 5".
     */
    public void writeStateProperty(StateOwner a0, int a1, com.drarovan.ramona.core.PropValue a2) {
        throw new IllegalArgumentException("unknown field " + a1);
    }
}
