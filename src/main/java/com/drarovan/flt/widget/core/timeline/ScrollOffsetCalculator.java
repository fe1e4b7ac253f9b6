/*
 * Computes a view's scroll offset from the owner's stored scroll setting and its content length.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.NumberUtil;
import unnamed.OffsetStrategy;

class ScrollOffsetCalculator extends OffsetStrategy {
   final ScrollableView owner;
   
   ScrollOffsetCalculator( ScrollableView o) {
      super();
      this.owner = o;
   } //ScrollOffsetCalculator
   
   @Override
   public long computeOffset( long clipLength) {
      int offset;
      long contentLength;
      offset = (Integer) this.owner.getViewSettings().getScrollOffset().getValue();
      contentLength = this.owner.getContentLength();
      if ( contentLength <= clipLength) return 0;
      if ( offset > 0) return NumberUtil.clamp( offset, 0, contentLength - clipLength);
      // no explicit offset: center the content
      return ( contentLength - clipLength)/2;
   } //computeOffset
} //class: ScrollOffsetCalculator
