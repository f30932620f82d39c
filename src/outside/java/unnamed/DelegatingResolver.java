/*
 * Resolver that hands each goal to a delegate as a copy whose state is a snapshot, marking that
 * copy's state active only around the delegate call and returning the delegate's result unchanged.
 */
package unnamed;

public class DelegatingResolver extends Resolver {

   public Resolver delegate;

   public DelegatingResolver(Resolver delegate) {
      this.delegate = delegate;
   }

   @Override
   public Resolution resolveWithFreshGoal(Goal goal) {
      Goal clonedGoal = goal.withState(goal.state().snapshot());

      clonedGoal.state().setActive(true);
      Resolution result = delegate.resolveWithFreshGoal(clonedGoal);

      clonedGoal.state().setActive(false);

      return result;
   }
}
