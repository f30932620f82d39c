package unnamed;

/**
 * Passes failures to the exception handling of its context and reports them as handled.
 */
public class ErrorHandler extends CoroutineBase<Unit> {
	public ErrorHandler(CoroutineContext context, boolean callback) {
		// Always passes true as the second base argument.
		super(context, true, callback);
	}

	@Override
	public boolean handleError(Throwable throwable) {
		ExceptionHandling.handleException(getContext(), throwable);
		// Reports the failure as handled once the context handler has it.
		return true;
	}
}
