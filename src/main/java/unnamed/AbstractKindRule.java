/*
 * Matches a note context only when its target is a KindAtom whose kind equals the value each
 * subclass supplies through matchesKind; every other input yields NoMatch.
 */
package unnamed;

public abstract class AbstractKindRule extends AbstractMatcher
{
   protected AbstractKindRule( final String typeName )
   {
      super( typeName );
   }

   @Override
   public MatchResult evaluate( final MatchContext value, final MatchOptions options, final MatchScope scope,
            final boolean strict )
   {
      if( !( value instanceof NoteContext) )
      {
         return NoMatch.create();
      }
      final NoteContext noteContext = (NoteContext)value;
      final Object target = noteContext.getTarget();
      // A null target also fails this instanceof check, so it yields NoMatch before getKind is
      // ever called.
      if( !( target instanceof KindAtom) )
      {
         return NoMatch.create();
      }
      final KindAtom kindAtom = (KindAtom)target;
      if( kindAtom.getKind() != matchesKind() )
      {
         return NoMatch.create();
      }
      return Match.create();
   }

   /**
    * Supplies the kind value that getKind must equal for evaluate to return Match; it is consulted
    * on every evaluation.
    */
   protected abstract boolean matchesKind();
}
