/*
 * Describes the mapping widget type to the framework and routes parameter access by numeric id to
 * MappingWidgetInstance members. It registers two parameters, a document setting named "mapping"
 * and a boolean named "should_highlight". It also handles reads, writes, change calls and listener
 * attach/detach for those parameters. The Component, StateOwner and Entity overrides all cast the
 * owner to MappingWidgetInstance and forward to typed helpers. The helpers handle the ids they
 * know and pass any other id to the superclass. Both parameter descriptors are created lazily in
 * static fields shared by every instance, and INSTANCE is the single shared definition.
 */
package unnamed;

import java.util.List;

public class MappingWidget extends WidgetDefinition
{
  /**
   * Used only to build INSTANCE; subclasses go through the protected constructor to supply their
   * own name and id.
   */
  private MappingWidget()
  {
    super( "mapping_widget", 3681 );
  }

  protected MappingWidget( String name, int id )
  {
    super( name, id );
  }

  @Override
  public void initialize()
  {
    setSuperType( SUPER_TYPE );
  }

  @Override
  protected void collectParameters( List list )
  {
    // The superclass adds its parameters first, so the list order is inherited parameters, then
    // mapping, then highlight.
    super.collectParameters( list );

    addParameter( getMappingParameter(), list );
    addParameter( getHighlightParameter(), list );
  }


  @Override
  public void validate()
  {
    super.validate();
  }



  @Override
  public Class getInstanceClass()
  {
    return MappingWidgetInstance.class;
  }

  @Override
  public boolean isPersistent()
  {
    return true;
  }

  @Override
  public String getModulePath()
  {
    return "core/mappings";
  }

  /**
   * Lazily builds the descriptor on the first call and returns that same static object on every
   * later call.
   */
  public AtomDescriptor getMappingParameter()
  {

    if ( mappingParameter == null )
    {
      // The id passed here is the one matched by the object-value switches in setObjectValue and
      // getObjectValue.
      mappingParameter =
        new DocumentSettingSpec(
            "mapping",
            10980,
            INSTANCE,
            "float_core.mapping",
            "mapping",
            false,
            257 );

      mappingParameter.setProperty( "not_engine", Boolean.TRUE );
    }
    
    assert Invariant.check( mappingParameter != null );
    return mappingParameter;
  }
  public BoolParameter getHighlightParameter()
  {

    if ( highlightParameter == null )
    {
      // The id passed here is the one matched by the boolean switches and the listener switches
      // below.
      highlightParameter =
        new BoolParameter(
            "should_highlight",
            10993,
            INSTANCE,
            false,
            394 );
    }

    assert Invariant.check( highlightParameter != null );
    return highlightParameter;
  }

  /**
   * Writes the shouldHighlight field directly rather than calling setShouldHighlight, so any logic
   * inside that setter is skipped on this path. Any other id goes to the superclass field setter.
   */
  protected void setBooleanValue(
                                  MappingWidgetInstance target,
                                  int paramId,
                                  boolean value )
  {
    assert Invariant.check( target != null );
    // A zero id is rejected only when assertions are enabled; with them off, zero falls through to
    // the superclass like any unknown id.
    assert Invariant.check( paramId != 0 );


    switch ( paramId )
    {
   
      case 10993:
        target.shouldHighlight = value;
        break;
      default:
        super.setBooleanField( target, paramId, value );
        break;
    }
  }

  /**
   * Ids 7600, 7601 and 7602 read visibility, shown state and enabled state from the instance, and
   * the highlight id reads getShouldHighlight. Any other id is answered by the superclass.
   */
  public boolean getBooleanValue(
                                  MappingWidgetInstance target,
                                  int paramId )
  {
    assert Invariant.check( target != null );
    assert Invariant.check( paramId != 0 );


    switch ( paramId )
    {
      case 7600:
        return target.isVisible();
      case 7601:
        return target.isShown();
      case 7602:
        return target.isEnabled();
      case 10993:
        return target.getShouldHighlight();
      default:
        return super.getBoolean( target, paramId );
    }
  }

  /**
   * Handles only the visible, enabled and highlight ids through their setters. Id 7601, which
   * getBooleanValue reads, is not matched here and falls to the superclass like any unknown id.
   */
  public void applyBooleanValue(
                                  MappingWidgetInstance target,
                                  int paramId,
                                  boolean value )
  {
    assert Invariant.check( target != null );
    assert Invariant.check( paramId != 0 );


    switch ( paramId )
    {
      case 7600:
        target.setVisible( value );
        break;
      case 7602:
        target.setEnabled( value );
        break;
      case 10993:
        target.setShouldHighlight( value );
        break;
      default:
        super.setBoolean( target, paramId, value );
        break;
    }
  }

  /**
   * For the highlight id this calls changeShouldHighlight, which is a different instance method
   * from the setter used by applyBooleanValue and the direct field write in setBooleanValue.
   */
  public void applyPrimaryBoolean(
                                  MappingWidgetInstance target,
                                  int paramId,
                                  boolean value )
  {
    assert Invariant.check( target != null );
    assert Invariant.check( paramId != 0 );


    switch ( paramId )
    {
      case 10993:
        target.changeShouldHighlight( value );
        break;
      default:
        super.changeBoolean( target, paramId, value );
        break;
    }
  }
 /**
  * Attaches the listener to the matching property on the instance; the same four ids are detached
  * in applyUserValue.
  */
 public void setUserValue(
                                  MappingWidgetInstance target,
                                  int paramId,
                                  ValueListener user )
  {
    assert Invariant.check( target != null );
    assert Invariant.check( paramId != 0 );


    switch ( paramId )
    {
      case 7600:
        target.attachVisibleListener( user );
        break;
      case 7601:
        target.attachShownListener( user );
        break;
      case 7602:
        target.attachEnabledListener( user );
        break;
      case 10993:
        target.attachShouldHighlightListener( user );
        break;
      default:
        super.attachListener( target, paramId, user );
        break;
    }
  }
  /**
   * Removes the listener that setUserValue attached for the same id; ids not listed go to the
   * superclass detachListener.
   */
  public void applyUserValue(
                                  MappingWidgetInstance target,
                                  int paramId,
                                  ValueListener user )
  {
    assert Invariant.check( target != null );
    assert Invariant.check( paramId != 0 );


    switch ( paramId )
    {
      case 7600:
        target.detachVisibleListener( user );
        break;
      case 7601:
        target.detachShownListener( user );
        break;
      case 7602:
        target.detachEnabledListener( user );
        break;
      case 10993:
        target.detachShouldHighlightListener( user );
        break;
      default:
        super.detachListener( target, paramId, user );
        break;
    }
  }
    
    /**
     * The cast to MappingTarget throws ClassCastException for a value of any other type, while a
     * null value passes the cast and is stored.
     */
    protected void setObjectValue(
                                  MappingWidgetInstance target,
                                  int paramId,
                                  com.drarovan.ramona.core.ModelObject value )
  {
    assert Invariant.check( target != null );
    assert Invariant.check( paramId != 0 );


    switch ( paramId )
    {
      case 10980:
        target.mapping = ( MappingTarget ) value;
        break;
      default:
        super.setObject( target, paramId, value );
        break;
    }
  }
    
  /**
   * Besides the mapping id, ids 7598, 7605 and 7661 return the parent, layout and style objects.
   */
  public com.drarovan.ramona.core.ModelObject getObjectValue(
                                  MappingWidgetInstance target,
                                  int paramId )
  {
    assert Invariant.check( target != null );
    assert Invariant.check( paramId != 0 );


    switch ( paramId )
    {
      case 10980:
        return  (com.drarovan.ramona.core.ModelObject) target.getMapping();
      case 7598:
        return target.getParentObject();
      case 7605:
        return target.getLayoutObject();
      case 7661:
        return target.getStyleObject();
      default:
        return super.getObject( target, paramId );
    }
  }

  /**
   * Each generic override below casts the owner to MappingWidgetInstance, so an owner of any other
   * class throws ClassCastException before any id is examined.
   */
  @Override
  public com.drarovan.ramona.core.ModelObject getObject( StateOwner owner, int paramId )
  {
    return getObjectValue( ( MappingWidgetInstance ) owner, paramId );
  }

  @Override
  protected void setObject( StateOwner owner, int paramId, com.drarovan.ramona.core.ModelObject value )
  {
    setObjectValue( ( MappingWidgetInstance) owner, paramId, value);
  }

  @Override
  public com.drarovan.ramona.core.ModelObject getObject( Component owner, int paramId )
  {
    return getObjectValue( ( MappingWidgetInstance ) owner, paramId );
  }

  @Override
  protected void setObject( Component owner, int paramId, com.drarovan.ramona.core.ModelObject value )
  {
    setObjectValue( ( MappingWidgetInstance ) owner, paramId, value);
  }

  /**
   * The Component listener hooks map detach to applyUserValue and attach to setUserValue.
   */
  @Override
  public void detachListener( Component owner, int paramId,ValueListener value )
  {
    applyUserValue(( MappingWidgetInstance )owner, paramId, value);
  }
  
  @Override
  public void attachListener( Component owner, int paramId,ValueListener value )
  {
    setUserValue(( MappingWidgetInstance )owner, paramId, value);
  }

  @Override
  public void changeBoolean( Component owner, int paramId, boolean value )
  {
    applyPrimaryBoolean( ( MappingWidgetInstance ) owner, paramId, value);
  }

  @Override
  public void setBoolean( Component owner, int paramId, boolean value )
  {
    applyBooleanValue( ( MappingWidgetInstance ) owner, paramId, value);
  }

  @Override
  public boolean getBoolean( Component owner, int paramId )
  {
    return getBooleanValue( ( MappingWidgetInstance ) owner, paramId );
  }

  /**
   * This is the target of the default branch in setBooleanValue, so an instance-level call can
   * come back through here.
   */
  @Override
  protected void setBooleanField( Component owner, int paramId, boolean value )
  {
    setBooleanValue( ( MappingWidgetInstance ) owner, paramId, value);
  }
  
  
  
  /**
   * The Entity overloads mirror the Component ones and reach the same typed helpers.
   */
  @Override
  protected void setEntityObject( com.drarovan.ramona.core.Entity owner, int paramId, com.drarovan.ramona.core.ModelObject value )
  {
    setObjectValue( ( MappingWidgetInstance ) owner, paramId, value);
  }

  @Override
  public com.drarovan.ramona.core.ModelObject getEntityObject( com.drarovan.ramona.core.Entity owner, int paramId )
  {
    return getObjectValue( ( MappingWidgetInstance ) owner, paramId );
  }

  @Override
  public void detachEntityListener( com.drarovan.ramona.core.Entity owner, int paramId,ValueListener value )
  {
    applyUserValue(( MappingWidgetInstance )owner, paramId, value);
  }
  
  @Override
  public void attachEntityListener( com.drarovan.ramona.core.Entity owner, int paramId,ValueListener value )
  {
    setUserValue(( MappingWidgetInstance )owner, paramId, value);
  }

  @Override
  public void changeBoolean( com.drarovan.ramona.core.Entity owner, int paramId, boolean value )
  {
    applyPrimaryBoolean( ( MappingWidgetInstance ) owner, paramId, value);
  }

  @Override
  public void setBoolean( com.drarovan.ramona.core.Entity owner, int paramId, boolean value )
  {
    applyBooleanValue( ( MappingWidgetInstance ) owner, paramId, value);
  }

  @Override
  public boolean getEntityBoolean( com.drarovan.ramona.core.Entity owner, int paramId )
  {
    return getBooleanValue( ( MappingWidgetInstance ) owner, paramId );
  }

  @Override
  protected void setBooleanField( com.drarovan.ramona.core.Entity owner, int paramId, boolean value )
  {
    setBooleanValue( ( MappingWidgetInstance ) owner, paramId, value);
  }
 
  /**
   * Static fields initialize in text order, so this runs before the two descriptor fields below
   * are assigned null.
   */
  public static final MappingWidget INSTANCE = new MappingWidget();

    /**
     * The explicit null initializer runs after INSTANCE is built, so any descriptor cached during
     * that construction would be cleared here. The getters then rebuild it on the next call.
     */
    private static AtomDescriptor mappingParameter = null;

    private static BoolParameter highlightParameter = null;
}
