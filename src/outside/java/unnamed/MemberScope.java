/*
 * Declares lookups of functions and variables by Name and LookupLocation, plus the sets of
 * function, variable and classifier names a scope holds. COMPANION gives interface-level access to
 * Companion, whose ACCEPT_ALL is the AlwaysTruePredicate singleton. EmptyScope is a singleton that
 * overrides only the three name-set getters, answering each with SetUtils.emptySet().
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberScope extends ClassifierScope {
    Companion COMPANION = Companion.INSTANCE;

    Collection<? extends SimpleFunctionDescriptor> getContributedFunctions(Name name, LookupLocation lookupLocation);

    Set<Name> getFunctionNames();

    Collection<? extends PropertyDescriptor> getContributedVariables(Name name, LookupLocation lookupLocation);

    Set<Name> getVariableNames();

    Set<Name> getClassifierNames();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final Function1<Name, Boolean> ACCEPT_ALL = AlwaysTruePredicate.INSTANCE;

        private Companion() {
        }

        public final Function1<Name, Boolean> getAcceptAll() {
            return ACCEPT_ALL;
        }
    }

    final class EmptyScope extends MemberScopeImpl {
        public static final EmptyScope INSTANCE = new EmptyScope();

        private EmptyScope() {
        }

        @Override
        public Set<Name> getFunctionNames() {
            return SetUtils.emptySet();
        }

        @Override
        public Set<Name> getVariableNames() {
            return SetUtils.emptySet();
        }

        @Override
        public Set<Name> getClassifierNames() {
            return SetUtils.emptySet();
        }
    }
}
