package unnamed;

import java.util.List;

/**
 * Surface signal that carries control messages: an action setting,
 * a ping and a ping request.
 */
public class ControlSurfaceSignal extends AbstractSurfaceSignal
{
    /**
     * Instance of this event type
     */
    public static final ControlSurfaceSignal INSTANCE = new ControlSurfaceSignal();

    /**
     * Default constructor
     * Only instantiated by static initialization
     */
    private ControlSurfaceSignal()
    {
        // Only the static INSTANCE is ever built, so this name and id are set once when the class
        // initializes.
        super("control_surface_signal_setting", 1344);
    }

    /**
     * Create all request fields of this class
     */
    @Override
    public void createRequestFields()
    {
        // This signal declares no request fields of its own.
        setRequestFields(AbstractSurfaceSignal.NO_REQUEST_FIELDS);
    }

    /**
     * Add all created fields of this class to the list
     *
     * @param fieldList The List this class should add its fields to
     */
    @Override
    protected void addFields(final List fieldList)
    {
        // Base fields go in first, then action, ping and request ping, in that order, so the field
        // list order follows these calls.
        super.addFields(fieldList);
        addField(getActionSetting(), fieldList);
        addField(getPingSetting(), fieldList);
        addField(getRequestPingSetting(), fieldList);
        // The signal itself is marked not_engine, like its ping and request ping settings.
        setAttribute("not_engine", Boolean.TRUE);
    }

    /**
     * Initialize all stale (modified) values of this class.
     */
    @Override
    public void initializeStale()
    {
        super.initializeStale();
    }

    /**
     * Get the value class represented by this type
     *
     * @return Value class
     */
    @Override
    public Class getValueClass()
    {
        return SignalState.class;
    }

    /**
     * Creates a new state carrier of this signal.
     */
    protected SignalState newState()
    {
        return new SignalState();
    }

    /**
     * Not externalized name of this object
     */
    @Override
    public String getInternalName()
    {
        return "control_surface";
    }

    /**
     * Action setting of this class
     *
     * @see ActionSetting
     */
    public ActionSetting getActionSetting()
    {
        // The setting is created on the first call and kept in a static field, so later calls
        // return the same object. INSTANCE is passed as owner, so this must not run before
        // INSTANCE is assigned, or the owner would be null.
        if (actionSetting == null) {
            // Id 5265 is the id that setStateString and getStateString map to the state's action.
            // Allowed range is 0 to Integer.MAX_VALUE.
            actionSetting = new ActionSetting("action", 5265,
                INSTANCE, "", null, 0, Integer.MAX_VALUE, 264);
        }
        // This check, like the others below, runs only when assertions are enabled.
        assert DeviceRegistry.isCodeGenAvailable(actionSetting != null);

        return actionSetting;
    }

    /**
     * Ping setting of this class
     *
     * @see PingSetting
     */
    public PingSetting getPingSetting()
    {
        if (pingSetting == null) {
            // Id 5100 is the ping id handled by newPingMessage, setPingMessage and the listener
            // methods. It has no signature and no parameters.
            pingSetting = new PingSetting("ping", 5100,
                INSTANCE, PingSignatures.none(), new PingParameter[0], false);
            pingSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        assert DeviceRegistry.isCodeGenAvailable(pingSetting != null);

        return pingSetting;
    }

    /**
     * Request ping setting of this class
     *
     * @see RequestPingSetting
     */
    public RequestPingSetting getRequestPingSetting()
    {
        if (requestPingSetting == null) {
            // Id 5130 is the request id that invokeRequest answers with requestPing.
            requestPingSetting = new RequestPingSetting("request_ping", 5130,
                INSTANCE, PingSignatures.none(), new PingParameter[0], false);
            requestPingSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        assert DeviceRegistry.isCodeGenAvailable(requestPingSetting != null);

        return requestPingSetting;
    }

    /**
     * Set state of String fields.
     *
     * @param state   State carrier
     * @param fieldId Field id
     * @param value   Actual value to set. Note that the value may be <code>null</code>
     */
    protected void setStateString(final SignalState state, final int fieldId,
        final String value)
    {
        assert DeviceRegistry.isCodeGenAvailable(state != null);
        assert DeviceRegistry.isCodeGenAvailable(fieldId != 0);
        // Only ids 5102 (message) and 5265 (action) are stored on the state; every other id goes
        // to the base type. A null value is stored as is.
        switch (fieldId) {
            case 5102:
                state.message = value;
                break;
            case 5265:
                state.action = value;
                break;
            default:
                super.setString(state, fieldId, value);
                break;
        }
    }

    /**
     * Get state of String fields.
     *
     * @param state   State carrier
     * @param fieldId Field id
     * @return Actual value to get. Note that the value may be <code>null</code>
     */
    public String getStateString(final SignalState state, final int fieldId)
    {
        assert DeviceRegistry.isCodeGenAvailable(state != null);
        assert DeviceRegistry.isCodeGenAvailable(fieldId != 0);
        // Reads the same two ids as setStateString; any other id is answered by the base type.
        switch (fieldId) {
            case 5102:
                return state.getMessage();
            case 5265:
                return state.getAction();
            default:
                return super.getString(state, fieldId);
        }
    }

    /**
     * Invoke an incoming request for this class and return
     * the result from it
     *
     * @param state        State carrier
     * @param methodId     Id of the request to invoke
     * @param argumentList List of arguments
     * @return Return value of request. May be <code>null</code> for no return value
     */
    public Object invokeRequest(final SignalState state, final int methodId,
        final List argumentList)
    {
        assert DeviceRegistry.isCodeGenAvailable(state != null);
        assert DeviceRegistry.isCodeGenAvailable(methodId != 0);
        // Request 5130 has no return value, so it returns null after calling requestPing. Any
        // other id goes to the base type.
        switch (methodId) {
            case 5130:
                state.requestPing();

                return null;
            default:
                return super.handleRequest(state, methodId, argumentList);
        }
    }

    /**
     * Create a new ping message for the given state object.
     *
     * @param state   State carrier.
     * @param pingId  Id of the ping to perform
     * @param message Signature arguments of the ping
     * @return New ping message object, or <code>null</code> for unknown ping ids
     */
    protected Object newPingMessage(final SignalState state, final int pingId,
        final Object[] message)
    {
        assert DeviceRegistry.isCodeGenAvailable(state != null);
        assert DeviceRegistry.isCodeGenAvailable(pingId != 0);
        // Unlike the other ping methods, an unknown id is not passed to the base type; it returns
        // null.
        switch (pingId) {
            case 5100:
                return new PingMessage(state);
            default:
                return null;
        }
    }

    /**
     * Set the received ping result for the given state object.
     *
     * @param state    State carrier
     * @param pingId   Id for the ping message
     * @param snapshot Snapshot to set
     */
    protected void setPingMessage(final SignalState state, final int pingId,
        final Object snapshot)
    {
        assert DeviceRegistry.isCodeGenAvailable(state != null);
        assert DeviceRegistry.isCodeGenAvailable(pingId != 0);
        assert DeviceRegistry.isCodeGenAvailable(snapshot != null);
        switch (pingId) {
            case 5100:
                // For id 5100 the snapshot must be a PingMessage, or the cast throws
                // ClassCastException.
                state.setPing((PingMessage) snapshot);
                break;
            default:
                super.setPingResult(state, pingId, snapshot);
                break;
        }
    }

    /**
     * Set a ping listener for the given state object.
     *
     * @param state    State carrier
     * @param pingId   Id of the ping
     * @param listener Listener to set
     */
    protected void setPingListener(final SignalState state, final int pingId,
        final ValueListener listener)
    {
        assert DeviceRegistry.isCodeGenAvailable(state != null);
        assert DeviceRegistry.isCodeGenAvailable(pingId != 0);
        switch (pingId) {
            case 5100:
                state.addPingListener(listener);
                break;
            default:
                super.addPingListener(state, pingId, listener);
                break;
        }
    }

    /**
     * Remove a previously set listener for the given ping.
     *
     * @param state    State carrier
     * @param pingId   Id of the ping
     * @param listener Listener to clear
     * @see #setPingListener
     */
    protected void clearPingListener(final SignalState state, final int pingId,
        final ValueListener listener)
    {
        assert DeviceRegistry.isCodeGenAvailable(state != null);
        assert DeviceRegistry.isCodeGenAvailable(pingId != 0);
        switch (pingId) {
            case 5100:
                state.removePingListener(listener);
                break;
            default:
                super.removePingListener(state, pingId, listener);
                break;
        }
    }

    @Override
    public String getString(final SurfaceSignalState state, final int fieldId)
    {
        // These overloads accept the base state types and cast to SignalState. Any other state
        // type throws ClassCastException.
        return getStateString((SignalState) state, fieldId);
    }

    @Override
    protected void setString(final SurfaceSignalState state, final int fieldId,
        final String value)
    {
        setStateString((SignalState) state, fieldId, value);
    }

    @Override
    protected SurfaceSignalState createState()
    {
        return newState();
    }

    @Override
    protected void removePingListener(final com.drarovan.ramona.core.StateObject state,
        final int pingId, final ValueListener listener)
    {
        clearPingListener((SignalState) state, pingId, listener);
    }

    @Override
    protected void addPingListener(final com.drarovan.ramona.core.StateObject state,
        final int pingId, final ValueListener listener)
    {
        setPingListener((SignalState) state, pingId, listener);
    }

    @Override
    protected void setPingResult(final com.drarovan.ramona.core.StateObject state,
        final int pingId, final Object snapshot)
    {
        setPingMessage((SignalState) state, pingId, snapshot);
    }

    @Override
    protected Object createPingMessage(final com.drarovan.ramona.core.StateObject state,
        final int pingId, final Object[] message)
    {
        return newPingMessage((SignalState) state, pingId, message);
    }

    @Override
    public Object handleRequest(final com.drarovan.ramona.core.StateObject state,
        final int methodId, final List argumentList)
    {
        return invokeRequest((SignalState) state, methodId, argumentList);
    }

    @Override
    protected void setString(final com.drarovan.ramona.core.StateObject state,
        final int fieldId, final String value)
    {
        setStateString((SignalState) state, fieldId, value);
    }

    @Override
    public String getStringValue(final com.drarovan.ramona.core.StateObject state,
        final int fieldId)
    {
        return getStateString((SignalState) state, fieldId);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance()
    {
        return newState();
    }

    /**
     * Action setting of this class
     * @see ActionSetting
     */
    private static ActionSetting actionSetting = null;

    /**
     * Ping setting of this class
     * @see PingSetting
     */
    private static PingSetting pingSetting = null;

    /**
     * Request ping setting of this class
     * @see RequestPingSetting
     */
    private static RequestPingSetting requestPingSetting = null;

}
