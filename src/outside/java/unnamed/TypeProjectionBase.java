/*
 * Gives type projections value equality over the star flag, the projection kind and the type, plus
 * a hash that agrees with it. toString gives "*" for a star projection, the bare type for
 * INVARIANT, and otherwise the kind followed by the type.
 */
package unnamed;

public abstract class TypeProjectionBase implements TypeProjection {
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TypeProjection)) {
			return false;
		}
		TypeProjection other = (TypeProjection) o;
		if (isStarProjection() != other.isStarProjection()) {
			return false;
		}
		if (getProjectionKind() != other.getProjectionKind()) {
			return false;
		}
		if (!getType().equals(other.getType())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = getProjectionKind().hashCode();
		boolean noExpectedType = TypeUtils.noExpectedType(getType());
		// Every type with no expected type hashes as 19, and every star projection as 17. Either
		// value is added to the kind's hash times 31.
		result = result * 31 + (noExpectedType ? 19 : isStarProjection() ? 17 : getType().hashCode());
		return result;
	}

	@Override
	public String toString() {
		return isStarProjection()
						? "*"
						: getProjectionKind() == Variance.INVARIANT
						? getType().toString()
						: getProjectionKind() + " " + getType();
	}
}
