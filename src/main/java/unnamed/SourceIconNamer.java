/*
 * Supplies icon names for the source choice bar, casting each option to Boolean and wrapping the
 * result of nameFor in a NamedValue.
 */
package unnamed;

class SourceIconNamer implements ChildAccess
{
  SourceIconNamer( MappingsPanel panel )
  {
    this.panel= panel;
  }

  public DisplayName nameFor( Boolean idController )
  {
      return new NamedValue( idController.booleanValue() ? "" : "" );
  }

  @Override
  public DisplayName getIconName( Object idController )
  {
    // A non-Boolean option throws ClassCastException here, and a null one throws
    // NullPointerException when nameFor unboxes it.
    return nameFor( (Boolean) idController );
  }


  final MappingsPanel panel;
}
