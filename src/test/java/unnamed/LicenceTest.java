package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LicenceTest
{
    @Test
    void instanceLimitAllowsUpToMaxAndRefusesBeyond()
    {
        InstanceLimiter limiter = new InstanceLimiter( "sampler", new LimitSpec( 2 ) );
        limiter.increment();
        assertDoesNotThrow( () -> limiter.checkLimit( "device", new Described( "Demo" ) ) );
        limiter.increment();
        LimitException e = assertThrows( LimitException.class, () -> limiter.checkLimit( "device", new Described( "Demo" ) ) );
        assertEquals( "Demo only allows 2 instances of the sampler device", e.getMessage() );
    }

    @Test
    void missingLimitSpecAllowsNone()
    {
        InstanceLimiter limiter = new InstanceLimiter( "sampler", null );
        LimitException e = assertThrows( LimitException.class, () -> limiter.checkLimit( "device", new Described( "Demo" ) ) );
        assertEquals( "Demo does not support the sampler device", e.getMessage() );
    }

    @Test
    void previewPanelIsNonModalAndNamedAfterItsTitle()
    {
        PreviewActivationPanel panel = PreviewActivationPanel.create( "Licence" );
        assertFalse( panel.isModal() );
        assertEquals( "Licence", panel.getShownText() );
        assertEquals( "Licence preview", panel.label );
    }
}
