/*
 * Sequence item made of other items, with a timeline, a count and indexed access.
 */
package unnamed;

import com.drarovan.ramona.core.Timeline;

import java.util.List;

public interface ItemSequence extends SequenceItem
{
    List getItems();
    
    Timeline getTimeline();
    
    int getCount();
    
    SequenceItem getItemAt(final int index);
}
