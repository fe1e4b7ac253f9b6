package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertSame;

class TransportTest
{
    @Test
    void configViewIsTheConfigItself()
    {
        TransportConfig config = new TransportConfig()
        {
        };
        ConfigurableTransport transport = new ConfigurableTransport()
        {
            @Override
            public TransportConfig getConfig()
            {
                return config;
            }

            @Override
            public void start()
            {
            }

            @Override
            public void stop()
            {
            }

            @Override
            public void refresh()
            {
            }
        };
        assertSame( config, transport.getConfigView() );
    }
}
