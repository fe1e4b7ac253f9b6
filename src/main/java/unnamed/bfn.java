package unnamed;

/**
 * Combines pQe and KNA without adding any members of its own.
 */
public interface bfn extends com.drarovan.ramona.core.pQe, com.drarovan.ramona.core.KNA {
}
