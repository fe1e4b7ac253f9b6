/*
 * Component holding a value range that is 0 to 1 until setRange replaces the minimum, the maximum
 * and the number-display flag together. setRange stores the values as given and does not check
 * their order.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Component;

public class ValueAxis extends Component {
    private double min;
    private double max = 1.0;
    private boolean showNumbers;

    public void setRange(double min, double max, boolean showNumbers) {
        this.min = min;
        this.max = max;
        this.showNumbers = showNumbers;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}
