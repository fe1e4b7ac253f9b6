/*
 * Supplies a placeholder implementation of BrowserApi in which every accessor returns one of two
 * things: a Copier copy of this stub, or the object from getDefaultInstance, which is
 * Defaults.EMPTY. Accessors whose return type a copy can fill go through copy(), and the rest go
 * through getDefaultInstance(). Overriding either of those two public methods therefore changes
 * what its whole group of accessors returns. The constructor and markInitialized do no work.
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.EventNode;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.Target;

public abstract class BrowserStub extends StubBase implements BrowserApi {
    protected BrowserStub() {
    }

    protected final void markInitialized() {
    }

    /**
     * A new Copier is created on every call and nothing is cached, so each accessor backed by
     * copy() repeats the copy.
     */
    public Copyable copy() {
        return (Copyable) new Copier().copy((Copyable)this);
    }

    /**
     * Every default-backed accessor, such as getTreeModel, getConfig and getName, returns whatever
     * this yields, which is Defaults.EMPTY unless it is overridden.
     */
    public Defaults getDefaultInstance() {
        return Defaults.EMPTY;
    }

    @Override
    public StateAccessor getTreeModel() {
        return this.getDefaultInstance();
    }

    @Override
    public StateHolder getStateHolder() {
        return this.copy();
    }

    @Override
    public Config getConfig() {
        return this.getDefaultInstance();
    }

    @Override
    public Copyable getParent() {
        return this.copy();
    }

    @Override
    public Style getStyle() {
        return this.getDefaultInstance();
    }

    @Override
    public ChildHandle getChild() {
        return this.copy();
    }

    @Override
    public LayoutNode getLayout() {
        return this.getDefaultInstance();
    }

    @Override
    public Root getRoot() {
        return this.copy();
    }

    @Override
    public Focus getFocus() {
        return this.getDefaultInstance();
    }

    @Override
    public Primary getPrimary() {
        return this.copy();
    }

    @Override
    public Secondary getSecondaryNode() {
        return this.copy();
    }

    @Override
    public Renderer getRenderer() {
        return this.getDefaultInstance();
    }

    @Override
    public Theme getTheme() {
        return this.getDefaultInstance();
    }

    @Override
    public Target getTarget() {
        return this.copy();
    }

    @Override
    public Source getSource() {
        return this.getDefaultInstance();
    }

    @Override
    public Listener getListener() {
        return this.copy();
    }

    @Override
    public Title getName() {
        return this.getDefaultInstance();
    }

    @Override
    public AbstractSectionContent getOwner() {
        return this.copy();
    }

    @Override
    public Context getContext() {
        return this.getDefaultInstance();
    }

    @Override
    public ModelNode getModelNode() {
        return this.copy();
    }

    @Override
    public ValueHolder getValue() {
        return this.getDefaultInstance();
    }

    @Override
    public Holder getHolder() {
        return this.copy();
    }

    @Override
    public EventNode getEventNode() {
        return this.copy();
    }

    @Override
    public ModelAccessor getEventModel() {
        return this.getDefaultInstance();
    }

    /**
     * clone bypasses Object.clone and returns the Copier result, the same as getParent and the
     * other copy-backed accessors.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
