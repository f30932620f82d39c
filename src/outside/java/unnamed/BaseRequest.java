/*
 * Abstract BaseTask subclass that also implements Task, adding no members.
 */
package unnamed;

public abstract class BaseRequest extends BaseTask implements Task {

}
