/*
 * Exposes Level.MAJOR under the package-private constant MAJOR.
 */
package unnamed;

final class G1q {
    static final Level MAJOR = Level.MAJOR;
}
