package unnamed;

/* Boolean value that forwards each change to the receivers of its owner */
class NotifyingBoolValue extends BoolValue {

    NotifyingBoolValue(final NotifyingGroup container, final boolean initialValue)
    {
        super(initialValue);
        this.owner = container;
    }
    
    @Override
    public void setBoolValue(final boolean value)
    {
        // Only an actual change is stored and forwarded. Setting the current value again notifies
        // no one.
        if (value != getBoolValue()) {
            super.setBoolValue(value);
            // Receivers are called after the value is stored, so they read the new value.
            for (final BoolReceiver receiver : (Iterable<BoolReceiver>) owner.receivers) {
                receiver.onValueChanged(value);
            }
        }
    }
    
    final NotifyingGroup owner;
}
