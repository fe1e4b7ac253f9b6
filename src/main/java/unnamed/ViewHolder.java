/*
 * Empty interface declaring nothing; it acts only as a type.
 */
package unnamed;

public interface ViewHolder {
}
