/*
 * Immutable product name and version pair, plus a numeric comparison for dotted version strings.
 * CURRENT holds the running product's own values.
 */
package unnamed;

public final class ApplicationInfo
{
    public static final ApplicationInfo CURRENT = new ApplicationInfo( "Acme Workstation", "4.2.5" );

    private final String productName;
    private final String version;

    public ApplicationInfo( String productName, String version )
    {
        this.productName = productName;
        this.version = version;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getVersion()
    {
        return version;
    }

    /**
     * Compares numerically part by part, so a result below zero means a is older. For "4.2.5"
     * against "4.10", 4 equals 4 and then 2 is less than 10, so the result is negative. A missing
     * part counts as 0, so "1.0" equals "1". A null argument throws NullPointerException.
     */
    public int compareVersions( String a, String b )
    {
        String[] x = a.split( "\\." );
        String[] y = b.split( "\\." );
        for ( int i = 0; i < Math.max( x.length, y.length ); i++ )
        {
            int c = Integer.compare( part( x, i ), part( y, i ) );
            if ( c != 0 )
            {
                return c;
            }
        }
        return 0;
    }

    private static int part( String[] parts, int i )
    {
        if ( i >= parts.length )
        {
            return 0;
        }
        // Keeps only the leading digits: "3rc1" gives 3 and "rc" gives 0. A run of digits too
        // large for an int throws NumberFormatException.
        String digits = parts[i].replaceAll( "\\D.*", "" );
        return digits.isEmpty() ? 0 : Integer.parseInt( digits );
    }
}
