/*
 * Reports whether a lane is active and which Parameter it carries.
 */
package unnamed;

public interface Lane {
    boolean isActive();

    Parameter getParameter();
}
