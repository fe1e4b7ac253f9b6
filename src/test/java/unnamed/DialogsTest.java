package unnamed;

import com.drarovan.windowing_system.LayoutDirection;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DialogsTest
{
    private static List<String> buttonTexts( DialogPanel dialog )
    {
        List<String> texts = new ArrayList<>();
        for ( Component c : dialog.getContentModel().getChildren().get( 0 ).getChildren() )
        {
            texts.add( c.getShownText() );
        }
        return texts;
    }

    private static Component button( DialogPanel dialog, String key )
    {
        return dialog.getContentModel().getChildren().get( 0 ).getChildren().stream()
                .filter( c -> ( "dialog." + key ).equals( c.getShownText() ) ).findFirst().orElseThrow();
    }

    @Test
    void pressingAButtonFiresItsOrdinalAndClosesTheDialog()
    {
        DialogPanel dialog = DialogPanel.create();
        assertEquals( List.of( "dialog.ok", "dialog.yes", "dialog.no", "dialog.apply", "dialog.hide", "dialog.continue", "dialog.close", "dialog.cancel" ),
                buttonTexts( dialog ) );
        assertTrue( button( dialog, "apply" ).click() );
        assertEquals( DialogButton.APPLY.ordinal(), dialog.getLastButton() );
        assertFalse( dialog.isOpen() );
    }

    @Test
    void escapePicksTheFirstEnabledOfCancelNoOkCloseHide()
    {
        DialogPanel dialog = DialogPanel.create();
        dialog.handleEscape();
        assertEquals( -1, dialog.getLastButton() );

        dialog.setHideEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.HIDE.ordinal(), dialog.getLastButton() );
        dialog.setCloseEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.CLOSE.ordinal(), dialog.getLastButton() );
        dialog.setOkEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.OK.ordinal(), dialog.getLastButton() );
        dialog.setNoEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.NO.ordinal(), dialog.getLastButton() );
        dialog.setCancelEnabled( true );
        dialog.handleEscape();
        assertEquals( DialogButton.CANCEL.ordinal(), dialog.getLastButton() );
    }

    @Test
    void hideAndCloseFlagsSwitchTheirOwnButtons()
    {
        DialogPanel dialog = DialogPanel.create();
        dialog.setHideEnabled( false );
        assertFalse( button( dialog, "hide" ).isShownEnabled() );
        assertTrue( button( dialog, "close" ).isShownEnabled() );
        dialog.setCloseEnabled( false );
        assertFalse( button( dialog, "close" ).isShownEnabled() );
        assertFalse( button( dialog, "yes" ).isShownEnabled() );
    }

    @Test
    void keyboardAnswersFireOnlyWhenTheirFlagIsSet()
    {
        DialogPanel dialog = DialogPanel.create();
        assertTrue( ParamKey.lookup( "Dialog: OK" ).run() );
        assertEquals( -1, dialog.getLastButton() );
        dialog.setYesEnabled( true );
        assertTrue( ParamKey.lookup( "Dialog: Yes" ).run() );
        assertEquals( DialogButton.YES.ordinal(), dialog.getLastButton() );
        dialog.setNoEnabled( true );
        assertTrue( ParamKey.lookup( "Cancel Dialog" ).run() );
        assertEquals( DialogButton.NO.ordinal(), dialog.getLastButton() );
    }

    @Test
    void closeHandlerDecidesPerButton()
    {
        DialogPanel dialog = DialogPanel.create();
        dialog.setCloseHandler( ( panel, button ) -> button == DialogButton.CANCEL.ordinal() );
        dialog.clickOk();
        assertTrue( dialog.isOpen() );
        dialog.updateButtons();
        assertEquals( Boolean.FALSE, button( dialog, "ok" ).getSetting( "closeAllowed" ) );
        assertEquals( Boolean.TRUE, button( dialog, "cancel" ).getSetting( "closeAllowed" ) );
        dialog.clickCancel();
        assertFalse( dialog.isOpen() );
    }

    @Test
    void alternateDirectionPutsCancelFirstAndCloseLast()
    {
        DialogPanel dialog = new DialogPanel()
        {
            @Override
            protected LayoutDirection getLayoutDirection()
            {
                return LayoutDirection.ALTERNATE;
            }
        };
        dialog.init();
        dialog.postInit();
        assertTrue( Validator.validate( dialog.getRoot() ) );
        assertEquals( List.of( "dialog.cancel", "dialog.ok", "dialog.no", "dialog.yes", "dialog.apply", "dialog.hide", "dialog.continue", "dialog.close" ),
                buttonTexts( dialog ) );
    }
}
