/*
 * Maps a boolean property onto the enabled flag in an item's state. getValue and setValue cast the
 * generic Node to EnableableItem, so any other node type throws ClassCastException.
 */
package unnamed;

class EnabledStateAdapter extends BooleanPropertyAdapter {
    final PropertyPanel owner;

    EnabledStateAdapter(PropertyPanel owner) {
        this.owner = owner;
    }

    public boolean isEnabled(EnableableItem item) {
        return item.state().isEnabled();
    }

    protected void setEnabled(EnableableItem item, boolean checked) {
        item.state().setEnabled(checked);
    }

    @Override
    protected void setValue(com.drarovan.ramona.core.Node item, boolean checked) {
        setEnabled((EnableableItem)item, checked);
    }

    @Override
    public boolean getValue(com.drarovan.ramona.core.Node item) {
        return isEnabled((EnableableItem)item);
    }
}
