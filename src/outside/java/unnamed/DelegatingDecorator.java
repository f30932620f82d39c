/*
 * Decorator that forwards to an optional delegate, or yields all-zero Bounds when there is none.
 */
package unnamed;

public class DelegatingDecorator extends Decorator {
    public Decorator delegate;

    public DelegatingDecorator(Decorator delegate) {
        this.delegate = delegate;
    }

    @Override
    public Result decorate(Params params) {
        Result result;
        if (this.delegate != null) {
            // The delegate receives params built by copyWith over the settings' defaults, with
            // enabled then set to true on them.
            Params delegateParams = params.copyWith(params.getSettings().getDefaults());
            delegateParams.getSettings().setEnabled(true);
            result = this.delegate.decorate(delegateParams);
        } else {
            result = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
        }
        return result;
    }
}
