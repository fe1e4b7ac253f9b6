/*
 * Base for timeline views built on the scrollable view. Every type query across the inherited
 * hierarchy answers TimelineElementType.INSTANCE. Every copy method, clone included, goes through
 * copyTimelineElement, which copies this object with an ObjectCopier.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;

import unnamed.Component;
import unnamed.ComponentType;
import unnamed.CoreElementType;
import unnamed.CoreObjectType;
import unnamed.PanelWidget;
import unnamed.PanelWidgetType;
import unnamed.TimelineWidgetBaseApi;
import unnamed.UiObject;
import unnamed.UiObjectType;
import unnamed.Widget;
import unnamed.WidgetType;

public abstract class TimelineWidgetBase extends ScrollableView implements TimelineWidgetBaseApi {
   
   protected TimelineWidgetBase() {
   } //TimelineWidgetBase
   
   protected final void initialize() {
   } //initialize
   
   /**
    * The copy is cast to TimelineElement. Each copy override below returns this result as its own
    * declared type, so TimelineElement must be assignable to each of those types.
    */
   public TimelineElement copyTimelineElement() { return (TimelineElement) (new ObjectCopier()).copy( (TimelineElement) this); } //copyTimelineElement
   
   public TimelineElementType getTimelineElementType() {
      return TimelineElementType.INSTANCE;
   } //getTimelineElementType
   
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   } //checkInvariants
   
   @Override
   public CoreElementType getCoreElementType() {
      // The type getters below all delegate here, and the copy methods all delegate to
      // copyTimelineElement, so changing either method changes every level at once.
      return this.getTimelineElementType();
   } //getCoreElementType
   
   @Override
   public CoreElement copyCoreElement() {
      return this.copyTimelineElement();
   } //copyCoreElement
   
   @Override
   public ScrollableViewType getScrollableViewType() {
      return this.getTimelineElementType();
   } //getScrollableViewType
   
   @Override
   public ScrollableView copyScrollableView() {
      return this.copyTimelineElement();
   } //copyScrollableView
   
   @Override
   public PanelWidgetType getPanelWidgetType() {
      return this.getTimelineElementType();
   } //getPanelWidgetType
   
   @Override
   public PanelWidget copyPanelWidget() {
      return this.copyTimelineElement();
   } //copyPanelWidget
   
   @Override
   public WidgetType getWidgetType() {
      return this.getTimelineElementType();
   } //getWidgetType
   
   @Override
   public Widget copyWidget() {
      return this.copyTimelineElement();
   } //copyWidget
   
   @Override
   public ComponentType getComponentType() {
      return this.getTimelineElementType();
   } //getComponentType
   
   @Override
   public Component copyComponent() {
      return this.copyTimelineElement();
   } //copyComponent
   
   @Override
   public UiObjectType getUiObjectType() {
      return this.getTimelineElementType();
   } //getUiObjectType
   
   @Override
   public UiObject copyUiObject() {
      return this.copyTimelineElement();
   } //copyUiObject
   
   @Override
   public CoreObject copyCoreObject() {
      return this.copyTimelineElement();
   } //copyCoreObject
   
   @Override
   public CoreObjectType getCoreObjectType() {
      return this.getTimelineElementType();
   } //getCoreObjectType
   
   /**
    * Returns the ObjectCopier copy instead of calling Object.clone.
    */
   @Override
   public Object clone() {
      return this.copyTimelineElement();
   } //clone
} //class: TimelineWidgetBase
