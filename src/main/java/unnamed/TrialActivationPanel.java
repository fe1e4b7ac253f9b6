/*
 * Builds the trial activation panel on top of ObservableState. One row holds the title link and an
 * optional continue button; a second row holds the manage, demo and buy actions. The panel's value
 * is bound to the licensing's remaining trial days, and any change in value or active rewrites the
 * title text, which the link displays. The buttons route into the inherited click, press, demo and
 * trial actions.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.Licensing;
import com.drarovan.ramona.core.BooleanPropertyRef;

public class TrialActivationPanel
extends ObservableState
implements TrialPanelModel
{
    /**
     * Order matters: buildLayout sets the name, bindings and content before completeCreation, and
     * the assert checks that creation finished.
     */
    public static TrialActivationPanel buildActivationIcon(final boolean licensed) 
    {
        final TrialActivationPanel panel = new TrialActivationPanel();
        panel.buildLayout(licensed);
        panel.completeCreation();
        assert Invariants.check(panel.isCreated());
        return panel;
    }

    protected TrialActivationPanel() 
    {
    }

    protected final void buildLayout(final boolean licensed)
    {
        this.initWithName(Translations.get("activation.panel.trial.title"));
        
        this.setUp();
        
        final Licensing licensing = AppContext.get().getLicensing();
        
        // Binding the value means each change in remaining days calls onValueChanged, which
        // refreshes the title.
        bindValue(this.createValueHandle(), licensing.trialDaysLeft());
        
        setContent(this.buildLicenseButtons(licensed));
    }
    
    @Override
    public void dispose()
    {
        super.dispose();
    }
    
    @Override
    protected boolean isFocusable() { return true; }
    @Override
    protected boolean isVisible() { return true; }
    
    /**
     * Both rows share one handle to the active property. The continue button and the demo box take
     * their visibility from it, the demo box through a DerivedBooleanSource. Both exist only when
     * licensed is true.
     */
    private Component buildLicenseButtons( final boolean licensed ) 
    {
        final BooleanPropertyRef h = this.createHandle();
        final Component licencePan = this.buildLicenseRow( licensed, h );
        final Component trialPan = this.buildTrialRow( licensed, h );

        final Box mainPan = buildHeaderRow();
        mainPan.add(buildCardRow( licencePan ));
        mainPan.add(buildCardRow( trialPan ));
        mainPan.setAlignment(0.5f);
        return mainPan;
    }
    
    private Component buildLicenseRow( final boolean active, final BooleanSource dk ) 
    {
        // The row is twice the panel's preferred height.
        final Box row = Box.withHeight( 2 * this.getPreferredHeight() );

        row.addGlue();
        row.add(buildLinkByAction((DisplayName) this.createTitleHandle()));

        if( active )
        {
            final Component x = createContinueButton();
            bindVisibility(x.visibleProperty(), dk);
            row.add(x);
        }
        
        row.addGlue();
        
        return row;
    }

    private Component buildTrialRow( final boolean active, final BooleanSource dk )
    {
        final Row row = buildSpacedRow();
        row.setAlignment( 0.5f );

        // Row order is manage licenses, then the optional demo box, then buy.
        this.addActionRow( row, "activation.trial.manage_licenses.title", this::onPress );

        final DerivedBooleanSource modify = new DerivedBooleanSource( dk );

        if( active )
        {
            final ButtonWidget btn = this.buildAlertButton( "activation.demo_button.title", this::onDemo );
            final Label space = this.buildSeparator();
            final Box activeRow = Box.of( 7, new Component[]{space, btn} );
            bindVisibility( activeRow.visibleProperty(), modify );
            row.add( activeRow );
        }
        
        this.addActionRow( row, "activation.trial.buy.title", this::onTrial );

        return row;
    }

    private Component createContinueButton()
    {
        final ButtonWidget btn = ButtonWidget.create(Translations.get("activation.licence.continue"), this::onClick);
        btn.setBackground(Palette.ALERT);
        btn.setForeground(Palette.ALERT_TEXT);
        btn.setStyleName("Alert Button");
        btn.setAlignment( 0.5f );
        return btn;
    }

    /**
     * Runs before active listeners are notified, so the title is updated first.
     */
    @Override
    protected void onActiveChanged( final boolean previousValue ) 
    {
        super.onActiveChanged( previousValue );
        
        this.updateStatusText();
    }
    
    @Override
    protected void onValueChanged( final int previousValue ) 
    {
        super.onValueChanged( previousValue );
        
        this.updateStatusText();
    }

    /**
     * Shows the remaining trial days, or a failure message when the panel is inactive.
     */
    private void updateStatusText() {
        final int v = this.getValue();
        
        final String unitPrefix = "unit.day.";
        
        // Example: v = 1 picks unit.day.singular and v = 5 picks unit.day.plural, each formatted
        // with v.
        final String desc = Translations.format( (v == 1) ? "unit.day.singular" : "unit.day.plural", v );
        
        // When the panel is inactive, the message does not depend on the day count.
        this.setTitle( isActive() ? Translations.format( "activation.trial.valid.long", desc ) : Translations.get( "activation.trial.invalid.could_not_update" ) );
    }
}
