/*
 * A Computation whose only dependency is its owner's observed value; collectDependencies adds that
 * single value and nothing else.
 */
package unnamed;

class MappingSurfaceRefresher extends com.drarovan.ramona.core.Computation
{
  MappingSurfaceRefresher( MappingHost owner )
  {
    this.owner = owner;
  }

  @Override
  protected void collectDependencies( com.drarovan.ramona.core.DependencySet dependencies )
  {
    dependencies.add( owner.getObservedValue() );
  }


  /**
   * Fixed at construction and read on every dependency collection, so the owner must be non-null
   * by the time dependencies are collected.
   */
  final MappingHost owner;
}
