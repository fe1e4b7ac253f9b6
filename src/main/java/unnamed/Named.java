/*
 * An Item that exposes a name through getName.
 */
package unnamed;

public interface Named extends Item
{
   public String getName();
}
