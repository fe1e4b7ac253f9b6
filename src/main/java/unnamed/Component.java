/*
 * Acts as a generic UI node that keeps a child tree, a free-form settings map and a few shown
 * fields: text, value, enabled, visible and a click action. Named Prop objects, created lazily by
 * prop, hold observable values, and every write to one flows through apply into those fields or
 * into settings. connect binds a Prop to another value. A Follower evaluates the source while the
 * thread-local READS set records every Prop, list or device it touches, then subscribes to them
 * and evaluates again on any change. Setters named after layout or style options only store into
 * settings; click, getBounds and release work directly on the tree and the fields.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Component extends Property implements View, com.drarovan.ramona.core.Atom, com.drarovan.ramona.core.PropValue, UiComponent {
    /**
     * Ordered child list; add, insert, remove and setContent keep each child's parent field in
     * step with it, and getBounds derives positions from this order.
     */
    protected final List<Component> children = new ArrayList<>();
    /**
     * Free-form option store, written by put and by apply for keys that have no dedicated field;
     * limit reads minimum and maximum from here on each write, and with collects unrecognised
     * parts under args.
     */
    protected final Map<String, Object> settings = new HashMap<>();
    /**
     * Cache of Props by key, filled only through prop, so every accessor for one key shares one
     * instance and its bindings; click sees only props that have already been created.
     */
    private final Map<String, Prop> props = new HashMap<>();
    /**
     * Components that release also releases before detaching this one.
     */
    private final List<Component> linked = new ArrayList<>();
    protected Component parent;
    protected String shownText;
    protected Object shownValue;
    protected boolean enabledState = true;
    protected boolean visibleState = true;
    protected Runnable clickAction;
    /**
     * Dependency set of the Follower that is evaluating on this thread, or null when nothing is
     * being tracked, in which case read does nothing.
     */
    private static final ThreadLocal<java.util.Set<Object>> READS = new ThreadLocal<>();

    /**
     * Observable value cell. set runs the optional limit, stores the result, and passes it first
     * to the owning component's sink and then to the listeners. get reports the Prop to READS, so
     * a Follower that reads it subscribes to it.
     */
    public static class Prop extends Property implements DeviceView.Element, com.drarovan.ramona.core.ValueTarget, com.drarovan.ramona.core.ValueSource, TextSource, com.drarovan.ramona.core.StringValue, com.drarovan.ramona.core.BindableProperty, ReadableValue, com.drarovan.ramona.core.WritableValue, com.drarovan.ramona.core.Atom, com.drarovan.ramona.core.TextProperty, com.drarovan.ramona.core.PropertyValue, com.drarovan.ramona.core.CoreObject, BindingTarget, com.drarovan.ramona.core.PropValue, com.drarovan.ramona.core.Settable, com.drarovan.ramona.core.TextTarget {
        private final Consumer<Object> sink;
        private final List<Consumer<Object>> listeners = new ArrayList<>();
        private Object current;
        /**
         * True only for a component's clickAction prop, which connect sets once instead of
         * following.
         */
        private boolean action;
        /**
         * Clamping function that prop installs for value and position; null for every other key.
         */
        private java.util.function.UnaryOperator<Object> limit;

        public Prop(Consumer<Object> sink) {
            this.sink = sink;
        }

        /**
         * Only a false argument does anything, and it replaces the value with an empty list; true
         * leaves the value unchanged.
         */
        public void setAllSelected(boolean selected) {
            if (!selected) {
                set(java.util.List.of());
            }
        }

        public Object get() {
            // Recording the read before returning is what lets a tracking Follower subscribe to
            // this Prop.
            read(this);
            return current;
        }

        public Cell findCell(String name) {
            // Delegates only when the held value is itself an element; any other value, null
            // included, yields null.
            return current instanceof DeviceView.Element e ? e.findCell(name) : null;
        }

        public void set(Object value) {
            Object limited = limit == null ? value : limit.apply(value);
            // The write is skipped only when the value is equal to the current one, non-null, and
            // passed through limit as the same object. A null always propagates, and so does a
            // clamped value. With maximum 10 and current 10.0, set(12.0) yields a new Double 10.0,
            // which is not the object 12.0, so the sink and the listeners fire again.
            if (java.util.Objects.equals(current, limited) && current != null && limited == value) {
                return;
            }
            current = limited;
            // The sink runs before the listeners, so the component's fields are already updated
            // when bindings react.
            if (sink != null) {
                sink.accept(limited);
            }
            // Iterating over a copy lets a listener add or remove listeners during notification
            // without a ConcurrentModificationException.
            for (Consumer<Object> l : new ArrayList<>(listeners)) {
                l.accept(limited);
            }
        }

        protected void setLimit(java.util.function.UnaryOperator<Object> limit) {
            this.limit = limit;
        }

        public void addListener(Consumer<Object> listener) {
            listeners.add(listener);
        }

        public void removeListener(Consumer<Object> listener) {
            listeners.remove(listener);
        }
    }

    /**
     * Prop.get calls this to report a read to the active tracking set; outside a Follower
     * evaluation the call has no effect.
     */
    public static void read(Object source) {
        if (READS.get() != null) {
            READS.get().add(source);
        }
    }

    /**
     * Resolves a binding source to a plain value. Props, Suppliers and BooleanSuppliers are
     * evaluated, and null and basic values pass through. Any other object is tried reflectively
     * with the no-argument methods getValue, get, getAsBoolean and isTrue, in that order. If no
     * method works, the object itself is returned.
     */
    public static Object valueOf(Object source) {
        if (source instanceof Prop p) {
            return p.get();
        }
        if (source instanceof Supplier<?> s) {
            return s.get();
        }
        if (source instanceof BooleanSupplier s) {
            return s.getAsBoolean();
        }
        if (source == null || source instanceof String || source instanceof Number || source instanceof Boolean || source instanceof Enum) {
            return source;
        }
        for (String name : new String[] {"getValue", "get", "getAsBoolean", "isTrue"}) {
            try {
                // If access is refused or the method is missing or throws, the exception is caught
                // and the next name is tried.
                Method m = source.getClass().getMethod(name);
                m.setAccessible(true);
                return m.invoke(source);
            } catch (ReflectiveOperationException | RuntimeException e) {
                continue;
            }
        }
        return source;
    }

    /**
     * Binds target to source. A boolean or string ref backed by state is first replaced by its
     * current value, and a listener runs connect again on each active or title change. An int ref
     * target over state receives the source's number once, and keeps following it when the source
     * is a Prop. A Prop target is either set once, for the click action, or driven by a Follower.
     * When the source is also a Prop, writes to the target are copied back, which makes the
     * binding two-way.
     */
    public static void connect(Object target, Object source) {
        if (source instanceof com.drarovan.ramona.core.BooleanPropertyRef r && r.getSource() instanceof ObservableState s) {
            s.addActiveListener(c -> connect(target, c.getValue()));
            source = s.isActive();
        }
        if (source instanceof com.drarovan.ramona.core.StringPropertyRef r && r.getSource() instanceof ObservableState s) {
            s.addTitleListener(c -> connect(target, c.getValue()));
            source = s.getTitle();
        }
        if (target instanceof com.drarovan.ramona.core.IntPropertyRef r && r.getSource() instanceof ObservableState s) {
            // The source must resolve to a Number here, otherwise the cast throws.
            int first = ((Number) valueOf(source)).intValue();
            // When the state already holds the value, onValueChanged is invoked directly with it;
            // setValue is called either way.
            if (first == s.getValue()) {
                s.onValueChanged(first);
            }
            s.setValue(first);
            if (source instanceof Prop q) {
                q.addListener(v -> s.setValue(((Number) v).intValue()));
            }
        }
        // The click-action prop keeps a Runnable source as it is instead of evaluating it, and
        // gets no Follower, so later changes of the source are not followed.
        if (target instanceof Prop p && p.action) {
            p.set(source instanceof Runnable ? source : valueOf(source));
        } else if (target instanceof Prop p) {
            new Follower(p, source).update();
            if (source instanceof Prop q) {
                // The equality check ends the round trip. For connect(a, b) on two text props,
                // a.set("x") differs from b, so b.set("x") runs. The Follower on b then calls
                // a.set("x"), which returns early because the value is equal and non-null.
                p.addListener(v -> {
                    if (!java.util.Objects.equals(q.get(), v)) {
                        q.set(v);
                    }
                });
            }
        }
    }

    /**
     * Keeps one target Prop up to date with a source expression, evaluating it again whenever
     * anything it subscribed to reports a change.
     */
    private static final class Follower implements Consumer<Object>, ListListener {
        private final Prop target;
        private final Object source;
        /**
         * Every source ever subscribed, so repeated updates never add a listener twice. The set
         * only grows, so a source that was read once stays subscribed even if later evaluations no
         * longer read it.
         */
        private final java.util.Set<Object> followed = new java.util.HashSet<>();

        Follower(Prop target, Object source) {
            this.target = target;
            this.source = source;
        }

        void update() {
            java.util.Set<Object> reads = new java.util.LinkedHashSet<>();
            // Saving and restoring the enclosing set allows nested evaluations. Reads made here go
            // only into this Follower's set, not into the outer one.
            java.util.Set<Object> outer = READS.get();
            READS.set(reads);
            Object value;
            try {
                value = valueOf(source);
                // A source that yields another Prop is unwrapped at most eight levels deep and
                // never through the target itself. Chains of Props therefore resolve, and a cycle
                // cannot loop forever.
                for (int i = 0; i < 8 && value instanceof Prop p && p != target; i++) {
                    value = p.get();
                }
            } finally {
                READS.set(outer);
            }
            for (Object read : reads) {
                // The target is excluded so that its own writes do not trigger this Follower
                // again. Reads of other types are still recorded in followed but get no listener.
                if (read != target && followed.add(read)) {
                    if (read instanceof Prop p) {
                        p.addListener(this);
                    } else if (read instanceof com.drarovan.ramona.core.ObservableList<?> list) {
                        list.addListener(this);
                    } else if (read instanceof AbstractDevice device) {
                        device.addModulationListener(this);
                    }
                }
            }
            // The target is written only after the subscriptions are in place, so a change caused
            // by this write, such as a two-way write-back, is already observed.
            target.set(value);
        }

        public void itemsInserted(Object ref, int index, int count) {
            accept(ref);
        }

        public void itemsRemoved(Object ref, int index, int count) {
            // Removals are handled on a later run through Screens.runLater; insertions are handled
            // at once.
            Screens.runLater(() -> accept(ref));
        }

        public void accept(Object changed) {
            // A failing evaluation is logged and dropped. Otherwise the exception would escape
            // into the listener loop of Prop.set and stop the remaining listeners.
            try {
                update();
            } catch (RuntimeException e) {
                Checks.LOGGER.warn("Cannot update a binding from " + source + ": " + e);
            }
        }
    }

    /**
     * Creates each Prop at most once per key, and its sink routes writes to apply under the same
     * key. Only clickAction gets the action flag, and only value and position get clamping.
     */
    protected Prop prop(String key) {
        return props.computeIfAbsent(key, k -> {
            Prop p = new Prop(v -> apply(k, v));
            p.action = k.equals("clickAction");
            p.limit = k.equals("value") || k.equals("position") ? this::limit : null;
            return p;
        });
    }

    /**
     * Clamps numbers to the minimum and maximum settings as they are at the moment of the write,
     * so changing the bounds later does not clamp a held value again. An unchanged number is
     * returned as the same object. A clamped Integer or Long keeps its type, and anything else
     * becomes a Double. With minimum 0 and maximum 10, Integer 15 gives Integer 10 and Float 12.5
     * gives Double 10.0.
     */
    private Object limit(Object v) {
        if (!(v instanceof Number n)) {
            return v;
        }
        double d = n.doubleValue();
        if (settings.get("minimum") instanceof Number min) {
            d = Math.max(min.doubleValue(), d);
        }
        if (settings.get("maximum") instanceof Number max) {
            d = Math.min(max.doubleValue(), d);
        }
        return d == n.doubleValue() ? v : n instanceof Integer ? (Object) (int) d : n instanceof Long ? (Object) (long) d : (Object) d;
    }

    private void apply(String key, Object v) {
        switch (key) {
            // Any value other than Boolean.FALSE, null included, counts as visible or enabled.
            case "visible" -> visibleState = !Boolean.FALSE.equals(v);
            case "enabled" -> enabledState = !Boolean.FALSE.equals(v);
            // Text and label go only to shownText, never into settings.
            case "text", "label" -> shownText = v == null ? null : String.valueOf(v);
            case "value", "selected", "checked", "selection", "position" -> shownValue = v;
            case "clickAction" -> {
                if (v instanceof Runnable r) {
                    clickAction = r;
                }
                // The raw value is stored even when it is not a Runnable, and in that case
                // clickAction keeps its previous value.
                settings.put(key, v);
            }
            default -> settings.put(key, v);
        }
    }

    /**
     * Writes settings directly and bypasses any Prop for the same key, so that Prop's listeners
     * and bindings are not notified.
     */
    protected void put(String key, Object value) {
        settings.put(key, value);
    }

    /**
     * Builder-style intake for mixed parts. Components and component arrays become children, and
     * iterables are unpacked recursively. A String sets the shown text and a Runnable the click
     * action, the last one winning in each case. Nulls are skipped, and anything else is appended
     * to the args list in settings. For example, with("OK", 3, 4) sets the text to OK and args to
     * [3, 4]. The returned this is cast unchecked to the caller's T.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Component> T with(Object... parts) {
        for (Object part : parts) {
            if (part instanceof Component c) {
                add(c);
            } else if (part instanceof Component[] cs) {
                for (Component c : cs) {
                    add(c);
                }
            } else if (part instanceof Iterable<?> it) {
                for (Object o : it) {
                    with(o);
                }
            } else if (part instanceof String s) {
                shownText = s;
            } else if (part instanceof Runnable r) {
                clickAction = r;
            } else if (part != null) {
                // merge stores the fresh list on the first call and appends to the existing list
                // on later ones.
                settings.merge("args", new ArrayList<>(List.of(part)), (a, b) -> {
                    ((List<Object>) a).addAll((List<Object>) b);
                    return a;
                });
            }
        }
        return (T) this;
    }

    /**
     * Binds the component's text to each DisplayName part through a Supplier, so a Follower keeps
     * the text following the name; other parts are ignored.
     */
    protected static <T extends Component> T named(T component, Object... parts) {
        for (Object part : parts) {
            if (part instanceof DisplayName name) {
                connect(component.textProperty(), (Supplier<Object>) name::getValue);
            }
        }
        return component;
    }

    public List<Component> getChildren() {
        return children;
    }

    /**
     * Walks the parent chain upward from the parent, so a component is not its own descendant and
     * a null ancestor gives false.
     */
    public boolean isDescendantOf(Component ancestor) {
        for (Component p = parent; p != null; p = p.parent) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    public Component getParent() {
        return parent;
    }

    protected void bindVisibility(Prop target, BooleanSource source) {
        connect(target, source);
    }

    /**
     * Only logs the event type, the class name of the source and the class name of the event;
     * nothing is forwarded.
     */
    protected void dispatch(String type, Object source, Object event) {
        Logging.MAIN.info(type + " event of " + source.getClass().getSimpleName() + ": " + event.getClass().getSimpleName());
    }

    public Prop activeProperty() {
        return prop("active");
    }

    public Prop colorProperty() {
        return prop("color");
    }

    public void add(UiComponent child) {
        // The child must be a Component, otherwise the cast throws.
        add((Component) child);
    }

    public void add(Component child) {
        // Null is ignored. The child is not taken out of an earlier parent's list; only its parent
        // field is overwritten.
        if (child != null) {
            children.add(child);
            child.parent = this;
        }
    }

    public void insert(Component child, int index) {
        // An index past the end appends, and a negative index throws; unlike add, a null child is
        // not filtered.
        children.add(Math.min(index, children.size()), child);
        child.parent = this;
    }

    public void remove(Component child) {
        // The parent link is cleared only if the child was actually in this list.
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    public String getShownText() {
        return shownText;
    }

    public Object getShownValue() {
        return shownValue;
    }

    public void setShownValue(Object value) {
        shownValue = value;
    }

    public boolean isShownEnabled() {
        return enabledState;
    }

    public boolean isShownVisible() {
        return visibleState;
    }

    /**
     * Writes the field directly and bypasses the enabled Prop. A binding on enabledProperty is not
     * notified, and its next write replaces this value.
     */
    public void setEnabled(boolean enabled) {
        enabledState = enabled;
    }

    public void setVisible(boolean visible) {
        visibleState = visible;
    }

    public void setTooltip(String tooltip) {
        put("tooltip", tooltip);
    }

    public void setAction(Runnable action) {
        clickAction = action;
    }

    /**
     * Returns false for a disabled or hidden component. Otherwise the click action runs if there
     * is one. Failing that, an existing selected prop is toggled, where null counts as false and
     * becomes true. Failing that, a value prop that holds a Boolean is negated. If none of these
     * applies, nothing happens and false is returned.
     */
    public boolean click() {
        if (!enabledState || !visibleState) {
            return false;
        }
        if (clickAction != null) {
            clickAction.run();
        } else if (props.containsKey("selected")) {
            Prop selected = props.get("selected");
            selected.set(!Boolean.TRUE.equals(selected.get()));
        } else if (props.containsKey("value") && props.get("value").get() instanceof Boolean checked) {
            props.get("value").set(!checked);
        } else {
            return false;
        }
        return true;
    }

    public boolean scroll() {
        return false;
    }

    public Prop findProp(String key) {
        return props.get(key);
    }

    public Object getSetting(String key) {
        return settings.get(key);
    }

    public void setChild(Object value) {
        setContent(value);
    }

    /**
     * Detaches and drops all children, then adds the value only if it is a Component; any other
     * value, null included, just leaves the list empty.
     */
    public void setContent(Object value) {
        for (Component c : children) {
            c.parent = null;
        }
        children.clear();
        if (value instanceof Component c) {
            add(c);
        }
    }

    public void setHeight(Object value) {
        put("height", value);
    }

    public void setOpaque(boolean value) {
        put("opaque", value);
    }

    public void setAlignment(Object value) {
        put("alignment", value);
    }

    public void setAlignmentX(float value) {
        put("alignmentX", value);
    }

    public void setAlignmentY(float value) {
        put("alignmentY", value);
    }

    public void setColumns(int value) {
        put("columns", value);
    }

    public void setExpand(boolean value) {
        put("expand", value);
    }

    public void setFillsParent(boolean value) {
        put("fillsParent", value);
    }

    public void setGap(long value) {
        put("gap", value);
    }

    public void setGap(float value) {
        put("gap", value);
    }

    public void setHorizontalAlignment(float value) {
        put("horizontalAlignment", value);
    }

    public void setInset(Object value) {
        put("inset", value);
    }

    /**
     * Sets shownText directly instead of going through the text Prop, so text bindings are not
     * notified; setText behaves the same way.
     */
    public void setLabel(Object value) {
        shownText = value == null ? null : String.valueOf(value);
    }

    public void setSpacing(int value) {
        put("spacing", value);
    }

    public void setSpacing(Spacing value) {
        put("spacing", value);
    }

    public void setStyle(Object value) {
        put("style", value);
    }

    public void setVerticalAlignment(float value) {
        put("verticalAlignment", value);
    }

    public void setWeight(float value) {
        put("weight", value);
    }

    public void setWidth(Object value) {
        put("width", value);
    }

    public Prop visibleProperty() {
        return prop("visible");
    }

    public Prop enabledProperty() {
        return prop("enabled");
    }

    public Prop getIconColorTarget() {
        return prop("iconColor");
    }

    public Prop getTarget() {
        return prop("target");
    }

    public void setAlign(Object value) {
        put("align", value);
    }

    public void setBackground(Object value) {
        put("background", value);
    }

    public void setButtonStyle(Object value) {
        put("buttonStyle", value);
    }

    public void setEmphasized(boolean value) {
        put("emphasized", value);
    }

    public void setHorizontalSizing(Object value) {
        put("horizontalSizing", value);
    }

    public void setIcon(Object value) {
        put("icon", value);
    }

    public void setIconPath(Object value) {
        put("iconPath", value);
    }

    public void setListener(Object value) {
        put("listener", value);
    }

    public void setMargin(Object value) {
        put("margin", value);
    }

    public void setMode(Object value) {
        put("mode", value);
    }

    public void setName(Object value) {
        put("name", value);
    }

    public void setOpacity(float value) {
        put("opacity", value);
    }

    public void setSizing(Object value) {
        put("sizing", value);
    }

    public void setStyleName(Object value) {
        put("styleName", value);
    }

    public void setText(Object value) {
        shownText = value == null ? null : String.valueOf(value);
    }

    public Prop getEnabledProperty() {
        return prop("enabled");
    }

    public void setAlignX(float value) {
        put("alignX", value);
    }

    public void setAttribute(Object value) {
        put("attribute", value);
    }

    public void setNextFocus(Object value) {
        put("nextFocus", value);
    }

    public void setRatio(float value) {
        put("ratio", value);
    }

    public void setSkin(Object value) {
        put("skin", value);
    }

    public BindingTarget getBindingTarget() {
        return prop("bindingTarget");
    }

    public Prop getDisplay() {
        return prop("display");
    }

    public Prop getLayoutProperty() {
        return prop("layout");
    }

    public Prop getTooltipProperty() {
        return prop("tooltip");
    }

    public Prop getStyleProperty() {
        return prop("style");
    }

    public Prop getPressureSource() {
        return prop("pressureSource");
    }

    public void setButtonMode(Object value) {
        put("buttonMode", value);
    }

    public void setFillParent(boolean value) {
        put("fillParent", value);
    }

    public void setGrow(float value) {
        put("grow", value);
    }

    public void setScale(float value) {
        put("scale", value);
    }

    public void setStretch(boolean value) {
        put("stretch", value);
    }

    public void setExpandHorizontally(boolean value) {
        put("expandHorizontally", value);
    }

    public void setExpandVertically(boolean value) {
        put("expandVertically", value);
    }

    public void setFill(Object value) {
        put("fill", value);
    }

    public void setFill(boolean value) {
        put("fill", value);
    }

    public void setPadding(Spacing value) {
        put("padding", value);
    }

    public void setCursor(Object value) {
        put("cursor", value);
    }

    public void setTransition(Object value) {
        put("transition", value);
    }

    public void setPadding(int value) {
        put("padding", value);
    }

    public void setAlignY(float value) {
        put("alignY", value);
    }

    public void setTextStyle(Object value) {
        put("textStyle", value);
    }

    public Prop getTextProperty() {
        return prop("text");
    }

    public void setEditable(boolean value) {
        put("editable", value);
    }

    public Prop textProperty() {
        return prop("text");
    }

    protected boolean isVisible() {
        return visibleState;
    }

    /**
     * addStretch, addGlue, addFiller and addSpacer all set the same stretch flag, so calling
     * several of them is the same as calling one.
     */
    public void addStretch() {
        put("stretch", true);
    }

    public void addGlue() {
        put("stretch", true);
    }

    public void addFiller() {
        put("stretch", true);
    }

    public void addSpacer() {
        put("stretch", true);
    }

    /**
     * Records the current child count, which is the index the next added child will take; a second
     * call overwrites the first.
     */
    public void addBreak() {
        put("break", children.size());
    }

    /**
     * The three gap adders overwrite a single gap setting, the same key that setGap uses.
     */
    public void addGap(long gap) {
        put("gap", gap);
    }

    public void addSpace(long gap) {
        put("gap", gap);
    }

    public void addSpacing(long gap) {
        put("gap", gap);
    }

    public void addChild(Component child) {
        add(child);
    }

    /**
     * The weight is stored in the child's own settings. The child must be non-null, since add
     * ignores null and put would then throw.
     */
    public void addWithWeight(Component child, float weight) {
        add(child);
        child.put("weight", weight);
    }

    public void finish() {
        put("finished", true);
    }

    public void pack() {
        put("finished", true);
    }

    public int childCount() {
        return children.size();
    }

    public int size() {
        return children.size();
    }

    public int getCount() {
        return children.size();
    }

    public long getLength() {
        return children.size();
    }

    /**
     * Falls back to horizontal when there is no orientation setting or when it holds another type.
     */
    public com.drarovan.base.geom.Orientation getOrientation() {
        Object o = settings.get("orientation");
        return o instanceof com.drarovan.base.geom.Orientation or ? or : com.drarovan.base.geom.Orientation.HORIZONTAL;
    }

    public void link(Component other) {
        linked.add(other);
    }

    /**
     * Releases linked components depth-first before detaching this one from its parent; the link
     * list is then emptied, so a second release does not repeat them.
     */
    public void release() {
        for (Component c : linked) {
            c.release();
        }
        linked.clear();
        if (parent != null) {
            parent.remove(this);
        }
    }

    public Component getComponent() {
        return this;
    }

    public Component getLayoutItem() {
        return this;
    }

    /**
     * All three theme accessors return the default theme, whatever the settings hold.
     */
    public Theme getTheme() {
        return Theme.getDefault();
    }

    public Theme getBaseTheme() {
        return Theme.getDefault();
    }

    public Theme getSkins() {
        return Theme.getDefault();
    }



    /**
     * Uses the style setting only if it is a Style; a value of another type stored through
     * setStyle falls back to Style.INSTANCE.
     */
    public Style style() {
        Object s = settings.get("style");
        return s instanceof Style st ? st : Style.INSTANCE;
    }

    public void IM(boolean value) {
        put("IM", value);
    }

    public Prop stateProperty() {
        return prop("state");
    }

    public void setFillCrossAxis(boolean value) {
        put("fillCrossAxis", value);
    }

    public void setLabelProvider(Object value) {
        put("labelProvider", value);
    }

    public void setScrollable(boolean value) {
        put("scrollable", value);
    }

    public void setPlacement(Object value) {
        put("placement", value);
    }

    public void setLayoutHint(Object value) {
        put("layoutHint", value);
    }

    public void setFont(Object value) {
        put("font", value);
    }

    public void setColor(Object value) {
        put("color", value);
    }

    public void setDisplayMode(Object value) {
        put("displayMode", value);
    }

    public Prop visibleTarget() {
        return prop("visible");
    }

    public void setSize(float value) {
        put("size", value);
    }

    public void setSize(Sizes value) {
        put("size", value);
    }

    public void setWrap(boolean value) {
        put("wrap", value);
    }

    public void setWrapping(boolean value) {
        put("wrapping", value);
    }

    public Prop valueProperty() {
        return prop("value");
    }

    public Prop positionProperty() {
        return prop("position");
    }

    public void setHorizontalScroll(boolean value) {
        put("horizontalScroll", value);
    }

    public void setItemFactory(Object value) {
        put("itemFactory", value);
    }

    public void setTextAlignment(TextAlignment value) {
        put("textAlignment", value);
    }

    public void setTextAlignment(float value) {
        put("textAlignment", value);
    }

    public void setItems(Object value) {
        put("items", value);
    }

    /**
     * Resolves the value first, so a Prop or Supplier that holds an enum constant also works.
     * Every constant of its declaring class becomes an item. A non-enum value leaves the items
     * untouched and returns an empty array.
     */
    protected Object[] setEnumItems(Object value) {
        Object[] items = valueOf(value) instanceof Enum<?> e ? e.getDeclaringClass().getEnumConstants() : new Object[0];
        if (items.length > 0) {
            setItems(items);
        }
        return items;
    }

    /**
     * limit reads minimum and maximum on each write to the value and position props.
     */
    public void setMaximum(double value) {
        put("maximum", value);
    }

    public void setMinimum(double value) {
        put("minimum", value);
    }

    /**
     * A skin setting of another type is ignored, and the theme's skin entry is used instead.
     */
    public Skin getSkin() {
        Object skin = settings.get("skin");
        return skin instanceof Skin s ? s : getTheme().get("skin");
    }

    /**
     * Returns null when there is no routing setting; a value of another type makes the cast throw.
     */
    public com.drarovan.ramona.core.Routing getRouting() {
        return (com.drarovan.ramona.core.Routing) settings.get("routing");
    }

    public boolean contains(double x, double y) {
        return getBounds().contains(x, y);
    }

    /**
     * An explicit Rect stored under bounds takes priority. Otherwise start is the component's
     * preorder index in the tree and extent the size of its subtree. Take a root with children A
     * and B, where A has a child A1: extent(A) is 2, so B starts at 1 + 2 = 3. A1 starts at (1 +
     * 0) + (1 + 0) = 2, which matches the order root, A, A1, B.
     */
    public HitArea getBounds() {
        if (settings.get("bounds") instanceof com.drarovan.base.geom.Rect r) {
            return r;
        }
        int start = 0;
        for (Component c = this; c.parent != null; c = c.parent) {
            start += 1 + c.parent.children.subList(0, c.parent.children.indexOf(c)).stream().mapToInt(Component::extent).sum();
        }
        return new com.drarovan.base.geom.Rect(start, 0, extent(), 1);
    }

    /**
     * Counts this component plus all of its descendants.
     */
    private int extent() {
        return 1 + children.stream().mapToInt(Component::extent).sum();
    }

    public Clipboard getClipboard() {
        return Clipboard.getDefault();
    }

    public Prop DYX() {
        return prop("DYX");
    }

    public void Kgj(drx skin) {
        put("Kgj", skin);
    }

    public void Hgn(EQa size) {
        put("Hgn", size);
    }

    public void d_(Object label) {
        put("d_", label);
    }

    public void a_(EQa size) {
        put("a_", size);
    }

    public void setWidthMode(Object value) {
        put("widthMode", value);
    }

    public void setHeightMode(Object value) {
        put("heightMode", value);
    }

    public void setAutoHide(boolean value) {
        put("autoHide", value);
    }

    /**
     * The int, float and Spacing overloads share the spacing key, so the last call decides the
     * stored value and its type.
     */
    public void setSpacing(float spacing) {
        put("spacing", spacing);
    }

    public void add(Component child, float weight) {
        add(child);
        child.put("weight", weight);
    }

    /**
     * Shares the stretch key with setStretch(boolean) and the add stretch methods, so the stored
     * value may be an Integer or a Boolean.
     */
    public void setStretch(int stretch) {
        put("stretch", stretch);
    }

    public void setHorizontalAlignment(Object alignment) {
        put("horizontalAlignment", alignment);
    }

    public void setVerticalAlignment(Object alignment) {
        put("verticalAlignment", alignment);
    }
}
