/*
 * Produces a label string for a labeled item, with a variant that takes a fallback.
 */
package unnamed;

public interface LabelResolver {

  String resolveLabel(LabeledItem pack);

  String resolveLabelOr(LabeledItem pack, String dfault);
}
