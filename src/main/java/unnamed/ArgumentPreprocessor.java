/*
 * Cleans an argument list in place. Entries are trimmed before empty ones are removed, so entries
 * made only of whitespace are dropped too; the list must be mutable.
 */
package unnamed;

import java.util.List;

public final class ArgumentPreprocessor
{
    private ArgumentPreprocessor()
    {
    }

    public static void process( List<String> args )
    {
        args.replaceAll( String::trim );
        args.removeIf( String::isEmpty );
    }
}
