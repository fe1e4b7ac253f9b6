package unnamed;

/**
 * Index-based observable access to a finite collection of choices.
 */
public class ChoiceIndexValue extends AbstractObservableValue implements NumericValue {

    private final SettableValue valueSource;

    final ChoiceList options;
    private final SourceListener sourceListener = new ChoiceIndexSourceListener(this);
    /**
     * Set when the first listener is added. While listeners exist, getCurrentIndex reads this
     * instead of searching the options.
     */
    int cachedIndex;

    public ChoiceIndexValue(final SettableValue source, final ChoiceList optionList) {
        this.valueSource = source;
        this.options = optionList;
    }

    /**
     * Get the current index value.
     *
     * @return The current index value.
     */
    public Integer getCurrentIndex()
    {
        final int i;
        // With no listeners the source is not observed, so the index is looked up on every call.
        if (getListenerCount() > 0) {
            i = cachedIndex;
        } else {
            i = options.indexOf((Choice) valueSource.getValue());
        }
        assert ValueChecks.check(i == options.indexOf((Choice) valueSource.getValue()));
        return i;
    }

    @Override
    public boolean isSettable()
    {
        return valueSource.isSettable();
    }

    /**
     * Get the minimal allowed index.
     *
     * @return The minimum.
     */
    public Integer getMinIndex()
    {
        return 0;
    }

    /**
     * Get the maximal allowed index.
     *
     * @return The maximum.
     */
    public Integer getMaxIndex()
    {
        // An empty option list gives a maximum of -1, below the minimum of 0.
        return options.size() - 1;
    }


    /**
     * Set a new index value. Indices outside the choice range are ignored.
     *
     * @param index The new index.
     */
    public void setIndex(final Integer index) {
        // An index outside 0 to size-1 leaves the source unchanged. A null index throws
        // NullPointerException when unboxed.
        if (index >= 0 && index < options.size()) {
            final Choice option = options.get(index);
            valueSource.setValue(option);
        }
        assert ValueChecks.check(getCurrentIndex().equals(index));
    }


    @Override
    public void setDoubleValue(final double rawValue)
    {
        // Math.round rounds half up, so 2.5 selects 3 and -0.5 selects 0.
        setIndex((int)Math.round(rawValue));
    }

    /**
     * Gets integer value.
     *
     * @return integer value
     */
    @Override
    public int getIntegerValue()
    {
        return getCurrentIndex();
    }

    /**
     * Gets double value.
     *
     * @return double value
     */
    @Override
    public double getDoubleValue()
    {
        return getCurrentIndex().intValue();
    }

    @Override
    public void setIntegerValue(final int integerValue)
    {
        setIndex(integerValue);
    }

    @Override
    public void setLongValue(final long value)
    {
        // The cast keeps only the low 32 bits, so 4294967296L becomes index 0.
        setIndex((int)value);
    }

    /**
     * Float values are rounded to the next integer if necessary
     */
    @Override
    public void setFloatValue(final float floatValue) {
        setIndex(Math.round(floatValue));
    }

    @Override
    public boolean isObservable()
    {
        return valueSource.isObservable();
    }

    @Override
    public void addListener(final ValueListener listener) {
        super.addListener(listener);
        // The source is observed only from the first listener on, and the cache is filled at that
        // point.
        if (getListenerCount() == 1) {
            valueSource.addListener(sourceListener);
            this.cachedIndex = options.indexOf((Choice) valueSource.getValue());
        }
    }

    @Override
    public void removeListener(final ValueListener listener) {
        super.removeListener(listener);
        // When the last listener is removed, the source listener is detached and the cache stops
        // being read.
        if (mListeners == null || mListeners.isEmpty()) {
            valueSource.removeListener(sourceListener);
        }
    }

    @Override
    public Number getMaxValue()
    {
        return getMaxIndex();
    }

    @Override
    public Number getMinValue()
    {
        return getMinIndex();
    }

    @Override
    public void setValue(final Object value)
    {
        // The value must be an Integer; anything else throws ClassCastException.
        setIndex((Integer)value);
    }

    @Override
    public Object getValue()
    {
        return getCurrentIndex();
    }

}
