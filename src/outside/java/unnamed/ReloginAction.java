package unnamed;

/**
 * Takes no arguments. Asks the shared ToDusAuth instance to log in again, then returns k74.a.
 */
public final class ReloginAction extends ep1 implements vz0 {
    public static final ReloginAction INSTANCE;

    public ReloginAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        relogin();
        return k74.a;
    }

    public final void relogin() {
        SingletonHolder holder = ToDusAuth.instanceHolder;
        fp2<Boolean, String> credentials = ((ToDusAuth) holder.getInstance()).getCredentials();
        boolean isUid = credentials.a();
        String pass = credentials.b();
        ToDusAuth instance2 = (ToDusAuth) holder.getInstance();
        instance2.login();
    }

    static {
        INSTANCE = new ReloginAction();
    }
}
