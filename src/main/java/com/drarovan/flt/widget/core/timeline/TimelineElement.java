/*
 * Abstract timeline widget base that is also a CoreElement; it adds no members.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreElement;

public abstract class TimelineElement extends TimelineWidgetBase implements CoreElement {
}
