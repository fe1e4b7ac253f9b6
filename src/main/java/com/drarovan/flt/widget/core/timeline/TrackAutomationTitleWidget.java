/*
 * Singleton descriptor that creates TrackAutomationTitleArea panels, lists them under
 * core/timeline and never hides them.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreObject;

import java.util.List;

import unnamed.PanelWidget;

public class TrackAutomationTitleWidget extends WidgetDescriptor {
   public static final TrackAutomationTitleWidget INSTANCE = new TrackAutomationTitleWidget();
   
   private TrackAutomationTitleWidget() {
      // Passes the descriptor's id string and number to the base descriptor.
      super( "track_automation_editor_title_area_widget", 2976);
   } //TrackAutomationTitleWidget
   
   @Override
   public void setUp() {
      // Only the base chain is appended.
      this.appendChains( WidgetDescriptor.BASE_CHAIN);
   } //setUp
   
   @Override
   protected void appendChains( List chain) {
      super.appendChains( chain);
   } //appendChains
   
   @Override
   public void deactivate() {
      super.deactivate();
   } //deactivate
   
   @Override
   public Class getInstanceClass() {
      return TrackAutomationTitleArea.class;
   } //getInstanceClass
   
   /**
    * Both creation hooks below call this method, so panel-widget creation and core-object creation
    * each return a new TrackAutomationTitleArea, which matches getInstanceClass.
    */
   protected TrackAutomationTitleArea createPanel() {
      return new TrackAutomationTitleArea();
   } //createPanel
   
   @Override
   public boolean isHidden() {
      return false;
   } //isHidden
   
   @Override
   public String getCategory() {
      return "core/timeline";
   } //getCategory
   
   @Override
   protected PanelWidget createPanelWidget() {
      return this.createPanel();
   } //createPanelWidget
   
   @Override
   protected CoreObject createCoreObject() {
      return this.createPanel();
   } //createCoreObject
} //class: TrackAutomationTitleWidget
