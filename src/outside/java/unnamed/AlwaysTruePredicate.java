/*
 * Singleton Function1 that returns true for every argument; invoke casts the argument to Name and
 * passes it to accept, which calls Intrinsics.e first. MemberScope exposes INSTANCE as ACCEPT_ALL.
 */
package unnamed;

public final class AlwaysTruePredicate extends Lambda implements Function1 {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    public AlwaysTruePredicate() {
        super(1);
    }

    public final boolean accept(Name it) {
        Intrinsics.e(it, "it");
        return true;
    }

    @Override
    public Object invoke(Object name) {
        return accept((Name) name);
    }
}
