/*
 * Labels the source choice bar's options: true gives "MIDI" and false gives "Controller Script".
 */
package unnamed;

class SourceLabelProvider implements LabelProvider
{
  SourceLabelProvider( MappingsPanel panel )
  {
    this.panel = panel;
  }


  public DisplayName labelFor( Boolean isController )
  {
      return new NamedValue( isController.booleanValue() ? "MIDI" : "Controller Script" );
  }


  @Override
  public DisplayName getLabel( Object isController )
  {
    // A non-Boolean option throws ClassCastException, and null throws NullPointerException on
    // unboxing in labelFor.
    return labelFor( (Boolean) isController );
  }



  final MappingsPanel panel;
}
