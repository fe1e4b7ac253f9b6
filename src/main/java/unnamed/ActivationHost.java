/*
 * Declares the host that activation-related code queries for its document, current and next
 * entries, item lookups and a long set of boolean state flags. It also edits a collection of core
 * objects through remove, addAll and clear, and resolves views and handles for them. Only the
 * contract is shown, so behaviour on null or unknown objects depends on each implementation.
 */
package unnamed;

import java.util.Collection;

public interface ActivationHost extends ObjectHost {
    com.drarovan.flt.document.core.iface.DocumentModel getDocument();

    boolean isAvailable(HostEntry entry);

    HostState getState();

    HostEntry getCurrent();

    HostEntry getNext();

    ResolvedItem resolve(com.drarovan.ramona.core.CoreObject object);

    DisplayName find(ItemKey key, LookupContext context);

    void remove(com.drarovan.ramona.core.CoreObject object);

    /**
     * The parameter is a raw Collection, so the compiler checks no element type; callers must pass
     * items the implementation accepts.
     */
    void addAll(Collection items);

    void clear();

    boolean isReady();

    boolean isBusy();

    boolean isEmpty();

    boolean canUndo();

    boolean canRedo();

    boolean isLocked();

    boolean isVisible();

    boolean isEnabled();

    boolean isSelected();

    boolean isFocused();

    boolean isActive();

    boolean isOpen();

    boolean isDirty();

    boolean hasSelection();

    boolean isModified();

    boolean isRecording();

    boolean isPlaying();

    boolean isValid();

    boolean isHidden();

    boolean isSupported();

    boolean isConnected();

    boolean isReadOnly();

    boolean isPinned();

    boolean isMuted();

    boolean isSoloed();

    boolean isArmed();

    boolean isFrozen();

    boolean isEditable();

    ItemView getView(boolean create);

    void refresh();

    ItemHandle getItem(com.drarovan.ramona.core.CoreObject object);

    ItemHandle getDefault();

    ItemHandle lookup(ItemKey key);
}
