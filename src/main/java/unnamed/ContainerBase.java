/*
 * Base state for a container of choice options and child node references. It holds a name,
 * completed, enabled and open flags, an option list, a default option index and a playback flag.
 * isValid is true only after complete() has been called and a name is set. Child references are
 * exposed through a ChildList view over the same list, and adding a child sets multiple. append
 * runs three hooks in a fixed order; those hooks and the build and write methods are empty here,
 * so subclasses supply any behavior.
 */
package unnamed;

import com.drarovan.flt.document_view_settings.Settings;

import java.util.ArrayList;
import java.util.List;

public class ContainerBase {
    protected boolean multiple;
    /**
     * -1 means no default option; removeOption shifts this index down when an earlier option is
     * removed.
     */
    protected int defaultIndex = -1;
    private String name;
    private boolean completed;
    private boolean enabled = true;
    private boolean open;
    private List<Object> options = new ArrayList<>();
    private final List<NodeRef> children = new ArrayList<>();
    private final Playback playback = new Playback();
    /**
     * View backed by children, so size and get follow later addChild calls; getNodes returns the
     * backing list itself, not a copy.
     */
    private final ChildList childList = new ChildList() {
        public int size() {
            return children.size();
        }

        public NodeRef get(int index) {
            return children.get(index);
        }

        public List getNodes() {
            return children;
        }
    };

    public static class Playback {
        private boolean active;

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    protected void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the option list with a new empty list; a list returned earlier by getOptions keeps
     * its old contents.
     */
    protected void initOptions() {
        options = new ArrayList<>();
    }

    protected void complete() {
        completed = true;
    }

    public boolean isValid() {
        return completed && name != null;
    }

    public List getOptions() {
        return options;
    }

    /**
     * Throws IndexOutOfBoundsException for a bad index, and ClassCastException if the element was
     * added through the raw list from getOptions and is not a ChoiceOption.
     */
    public ChoiceOption getOption(int index) {
        return (ChoiceOption) options.get(index);
    }

    public void addOption(ChoiceOption option, int index) {
        options.add(index, option);
    }

    /**
     * Example: with options A, B, C, D and defaultIndex 3, removing index 1 without
     * preserveIndices makes it 2, so it still names D. Removing the default option itself leaves
     * the index unchanged, so it then names the following option.
     */
    protected void removeOption(ChoiceOption option, int index, boolean preserveIndices) {
        options.remove(index);
        if (!preserveIndices && defaultIndex > index) {
            defaultIndex--;
        }
    }

    public void setDefaultIndex(int index) {
        defaultIndex = index;
    }

    public void addChild(NodeRef child) {
        // Any added child sets multiple to true; nothing here resets it.
        children.add(child);
        multiple = true;
    }

    public ChildList getChildList() {
        return childList;
    }

    public ChoiceItem findChild(Class clazz, NodeRef ref) {
        return null;
    }

    protected String nameFor(String element) {
        return element;
    }

    /**
     * Visible only while at least one option exists.
     */
    protected boolean isVisible() {
        return !options.isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    protected boolean matches(NodeRef ownerRef) {
        // The name must be set, otherwise a non-null ref throws NullPointerException here.
        return ownerRef != null && name.equals(ownerRef.getName());
    }

    public Playback getPlayback() {
        return playback;
    }

    protected void buildItems(List output, Settings settings) {
    }

    protected void writeTo(XmlWriter writer) {
    }

    protected void writeSchema(XmlWriter writer) {
    }

    public void writeInstance(Serializer serializer, Context context, NodeRef ownerRef) {
    }

    public void writeChildren(Serializer serializer, Context context, NodeRef ownerRef) {
    }

    /**
     * The hooks run in the order enabled, open, closed, and all three are called whatever the
     * enabled and open flags hold.
     */
    public void append(EventList events, Context context, NodeRef ownerRef) {
        appendWhenEnabled(events, context, ownerRef);
        appendIfOpen(events, context);
        appendIfClosed(events, context);
    }

    protected void appendWhenEnabled(EventList events, Context context, NodeRef ownerRef) {
    }

    protected void appendIfOpen(EventList events, Context context) {
    }

    protected void appendIfClosed(EventList events, Context context) {
    }

    public Component createNode(Context ownerContext, boolean save) {
        // Delegates to NodeFactory with this container and the owner context.
        return NodeFactory.create(this, ownerContext);
    }

    protected void writeOption(ChoiceItem option, Settings settings) {
    }
}
